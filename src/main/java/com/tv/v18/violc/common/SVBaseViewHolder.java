// Base of the app's RecyclerView holders, written from the injector and subclasses: injected helpers and onBindData.
package com.tv.v18.violc.common;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.home.model.SVAssetItem;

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

    public SVBaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        VootApplication.appComponent().inject(this);
    }

    public abstract <T> void onBindData(T data);

    public Context getContext() { return itemView.getContext(); }

    public ContentManager2 getSvContentManager() { return svContentManager; }

    public SVConfigHelper getConfigHelper() { return configHelper; }

    public RxBus getRxBus() { return rxBus; }

    /** Called by the adapter when the row is recycled; holders clear their views here. */
    public void onViewRecycled() { }

    /** The item's image path for an aspect ratio (16x9 when none is given); null when it has none. */
    public String getImageURL(SVAssetItem item, String ratio) {
        return item == null ? null : item.getImageURL(ratio == null || ratio.isEmpty() ? "16x9" : ratio);
    }

    /** False only while kids safe mode is on (PIN not verified) and the item's age reaches the restriction. */
    public boolean isKsmNotRestricted(SVAssetItem item) {
        if (!sessionUtils.isRestricted() || sessionUtils.isParentalPinVerified()) return true;
        Integer limit = sessionUtils.getKidSafeModeModel().getContentRestriction();
        Integer age = item == null ? null : item.getAgeNumeric();
        return limit != null && age != null && age < limit;
    }
}
