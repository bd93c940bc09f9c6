// Stand-in for Youbora's lib6 (not served by any registry): a resource parser that finds nothing; keeps the obfuscated member names the app calls.
package com.npaw.youbora.lib6.comm.transform.resourceparse;

public class Parser {
    /** Parses the resource at url. */
    public void g(String url, String method, String transform) {
        b();
    }

    /** Whether parsing of url is to be skipped. */
    public boolean m(String url) {
        return false;
    }

    /** Handles a fetched response. */
    public void i(String response) {
        b();
    }

    /** Finishes parsing. */
    public void b() {
    }
}
