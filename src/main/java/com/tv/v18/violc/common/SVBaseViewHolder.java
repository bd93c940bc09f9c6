// Base of the app's RecyclerView holders, written from the injector and subclasses: injected helpers and onBindData.
package com.tv.v18.violc.common;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.home.model.SVAssetItem;
import com.tv.v18.violc.setting.model.SVKidSafeModeModel;

import javax.inject.Inject;

import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.ContinueWatchingUtils;
import unnamed.DfpAdManager;
import unnamed.DownloadManager;
import unnamed.SessionUtils;
import unnamed.UserPreferences;

public abstract class SVBaseViewHolder extends RecyclerView.ViewHolder {
    @Inject public ContentManager2 svContentManager;
    @Inject public UserPreferences appProperties;
    @Inject public RxBus rxBus;
    @Inject public DownloadManager downloadManager;
    @Inject public SVConfigHelper configHelper;
    @Inject public SVDatabase database;
    @Inject public SessionUtils sessionUtils;
    @Inject public SVMixpanelEvent mixPanelEvent;
    @Inject public CleverTapEvent cleverTapEvent;
    @Inject public SVMixpanelUtil svMixpanelUtil;
    @Inject public ContinueWatchingUtils continueWatchingUtils;
    @Inject public DfpAdManager svDFPAdUtil;

    public final FirebaseCrashlytics firebaseCrashlytics = VootApplication.crashlytics();

    public SVBaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        VootApplication.appComponent().inject(this);
    }

    public abstract <T> void onBindData(T data);

    /** Called by the adapter when the holder is recycled; holders reset their views here. */
    public void onViewRecycled() { }

    public Context getContext() { return itemView.getContext(); }

    /** The asset's image path for an aspect ratio ("16x9", "4x3", ...), or null. */
    public String getImageURL(SVAssetItem item, String ratio) { return item == null ? null : item.getImageURL(ratio); }

    /** False when kid-safe mode is on (PIN not verified) and the asset's age rating reaches the allowed restriction. */
    public boolean isKsmNotRestricted(SVAssetItem item) {
        SVKidSafeModeModel ksm = sessionUtils.getKidSafeModeModel();
        if (item == null || !"enabled".equals(ksm.getStatus()) || sessionUtils.isParentalPinVerified()) return true;
        String age = item.age == null ? "" : item.age.replaceAll("\\D", "");
        return ksm.getContentRestriction() != null && (age.isEmpty() ? 0 : Integer.parseInt(age)) < ksm.getContentRestriction();
    }

    public ContentManager2 getSvContentManager() { return svContentManager; }

    public SVConfigHelper getConfigHelper() { return configHelper; }

    public RxBus getRxBus() { return rxBus; }

}
