// Base of the app's RecyclerView holders, written from the injector and subclasses: injected helpers and onBindData.
package com.tv.v18.violc.common;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.recyclerview.widget.RecyclerView;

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

    public Context getContext() { return itemView.getContext(); }

    /** False while kid-safe mode is on and the asset's age is at or above the restriction (its animated preview is then not shown). */
    public boolean isKsmNotRestricted(SVAssetItem asset) {
        SVKidSafeModeModel ksm = sessionUtils.getKidSafeModel();
        if (asset == null || asset.ageNumeric == null || !"enabled".equals(ksm.getStatus())) return true;
        return ksm.getContentRestriction() != null && ksm.getContentRestriction() > asset.ageNumeric;
    }

    public ContentManager2 getSvContentManager() { return svContentManager; }

    public SVConfigHelper getConfigHelper() { return configHelper; }

    public RxBus getRxBus() { return rxBus; }
}
