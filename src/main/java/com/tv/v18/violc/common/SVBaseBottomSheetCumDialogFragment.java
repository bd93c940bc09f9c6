// Base of the sheets shown as a bottom sheet on phones and as a centred dialog on tablets, written from the injector and subclasses.
package com.tv.v18.violc.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.DeviceUtils;
import unnamed.SessionUtils;
import unnamed.UserPreferences;

/**
 * Shows a sheet as the material bottom sheet on phones and as a plain themed Dialog on tablets. In
 * both cases the back key goes to onBackPressed first, and the sheet closes only when the subclass
 * declines it. Fields are injected in onAttach, and the bus subscription lives from
 * onActivityCreated to onDestroyView.
 */
public abstract class SVBaseBottomSheetCumDialogFragment extends BottomSheetDialogFragment {
    @Inject public RxBus rxBus;
    @Inject public SVConfigHelper configHelper;
    @Inject public SessionUtils sessionUtils;
    @Inject public UserPreferences appProperties;
    @Inject public SVMixpanelEvent mixpanelEvent;

    private Disposable eventDisposable;

    public abstract void handleRxEvents(Object event);

    /** Back key: true when the subclass consumed it; otherwise the sheet is dismissed. */
    public boolean onBackPressed() {
        // The default declines the key, so back dismisses the sheet.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here sets the fields before onCreateDialog and onActivityCreated use them.
        VootApplication.appComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = isTablet() ? new Dialog(requireContext(), getTheme()) : super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Back's key-down and every other key are passed on (false). Back's key-up is consumed
            // below, so the dialog's own back handling does not also cancel it.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            if (!onBackPressed()) dismissDialog();
            return true;
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each new view gets a fresh subscription, and onDestroyView disposes it.
        eventDisposable = rxBus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRxEvents, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) eventDisposable.dispose();
        super.onDestroyView();
    }

    public boolean isTablet() {
        return DeviceUtils.INSTANCE.isTablet(getContext());
    }

    public void setDialogWidthPercentForTablet(int percent) {
        // Does nothing on phones, or before the dialog has a window.
        if (isTablet() && getDialog() != null && getDialog().getWindow() != null) {
            // Integer math multiplies first, so a small percent does not truncate to zero; for
            // example, 1080 px at 80 gives 1080 * 80 / 100 = 864 px.
            int width = getResources().getDisplayMetrics().widthPixels * percent / 100;
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismissDialog() {
        // Skips fragments that are no longer added. Allowing state loss lets the sheet close even
        // after the host has saved its state.
        if (isAdded()) dismissAllowingStateLoss();
    }
}
