/*
 * Wraps one KSResult in the field result, which may be null.
 */
package com.tv.v18.violc.playback.model;

public class RSKSTokenModel {

    public KSResult result;


    public KSResult getResult() {
        return result;
    }


    public void setResult(KSResult result) {
        this.result = result;
    }
}
