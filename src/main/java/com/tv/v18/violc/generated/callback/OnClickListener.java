package com.tv.v18.violc.generated.callback;

/**
 * A callback that an on click listener attached to a View via data binding
 * expressions will call. It forwards the clicked view to the listener
 * together with its callback id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * One listener can serve several bound views, and callbackId is the only value that says which
     * one was clicked.
     */
    public final Listener listener;
    public final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View param0) {
        listener._internalCallbackOnClick(callbackId , param0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View param0);
    }
}
