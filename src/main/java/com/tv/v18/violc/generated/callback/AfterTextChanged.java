package com.tv.v18.violc.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A callback that the text changed listener attached to a View via data binding expressions in a
 * layout file will call. It forwards the edited text to the listener together with its callback id.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    /**
     * One listener can serve several bound text fields, and callbackId is what tells them apart.
     */
    public final Listener listener;
    public final int callbackId;
    public AfterTextChanged(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void afterTextChanged(android.text.Editable param0) {
        // Needs a non-null listener, or every text change throws NullPointerException.
        listener._internalCallbackAfterTextChanged(callbackId , param0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int callbackId, android.text.Editable param0);
    }
}
