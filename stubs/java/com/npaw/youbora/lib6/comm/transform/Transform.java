// Stand-in for Youbora's lib6 (not served by any registry): a request transform, busy (b) until it is done; keeps the obfuscated member names the app calls.
package com.npaw.youbora.lib6.comm.transform;

import com.npaw.youbora.lib6.comm.Request;

public class Transform {
    protected boolean b = true;

    /** Whether the request has to wait for this transform. */
    public boolean e(Request request) {
        return b;
    }

    /** Applies the transform to the request. */
    public void f(Request request) {
    }
}
