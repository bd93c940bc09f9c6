// Base of the app's dialog fragments, written from the injector and subclasses: injected helpers and RxBus events.
package com.tv.v18.violc.common;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.DeviceUtils;
import unnamed.SessionUtils;

/**
 * Gives dialog fragments their injected helpers and a main-thread bus feed. Fields are injected in
 * onAttach, and the subscription lives from onActivityCreated until onDestroyView.
 */
public abstract class SVBaseDialogFragment extends DialogFragment {
    @Inject public RxBus rxBus;
    @Inject public SVConfigHelper configHelper;
    @Inject public SessionUtils sessionUtils;

    private Disposable eventDisposable;

    public abstract void handleRxEvents(Object event);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must precede onActivityCreated, which reads rxBus.
        VootApplication.appComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An exception thrown by handleRxEvents goes to printStackTrace and ends this
        // subscription.
        eventDisposable = rxBus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRxEvents, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops events reaching a fragment whose view is gone; the null check
        // covers a view destroyed before subscribing.
        if (eventDisposable != null && !eventDisposable.isDisposed()) eventDisposable.dispose();
        super.onDestroyView();
    }

    public boolean isTablet() {
        return DeviceUtils.INSTANCE.isTablet(getContext());
    }
}
