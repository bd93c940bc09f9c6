/*
 * Wraps one RSTokenRequest as its result field, exposed through a getter and setter.
 */
package com.tv.v18.violc.playback.model;

public class RSTokenURLModel {
    public RSTokenRequest result;

    public RSTokenRequest getResult() {
        return result;
    }

    public void setResult(RSTokenRequest result) {
        this.result = result;
    }
}
