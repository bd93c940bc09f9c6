// Base of the app's view models, written from the injector and subclasses: injected helpers and the crash reporter.
package com.tv.v18.violc.common;

import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.home.model.SVTraysItem;
import com.tv.v18.violc.search.SVRecentSearchItemManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import unnamed.AlgoliaManager;
import unnamed.AppsFlyerUtils;
import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.ContinueWatchingUtils;
import unnamed.DownloadManager;
import unnamed.FrbEventLogger;
import unnamed.MixPanelTweakUtil;
import unnamed.SVInterstitialAdUtil;
import unnamed.SVPlaybackConfigHelper;
import unnamed.SessionUtils;
import unnamed.UpdateUtils;
import unnamed.UserPreferences;

public abstract class SVBaseViewModel extends ViewModel {
    @Inject public RxBus rxBus;
    @Inject public SessionUtils sessionutils;
    @Inject public ContentManager2 svContentManager;
    @Inject public SVDatabase database;
    @Inject public UserPreferences appProperties;
    @Inject public AlgoliaManager algoliaManager;
    @Inject public SVConfigHelper configHelper;
    @Inject public DownloadManager downloadManager;
    @Inject public UpdateUtils updateUtils;
    @Inject public SVMixpanelEvent mixPanelEvent;
    @Inject public SVMixpanelUtil svMixpanelUtil;
    @Inject public CleverTapEvent cleverTapEvent;
    @Inject public ContinueWatchingUtils continueWatchingUtils;
    @Inject public SVRecentSearchItemManager recentSearchItemManager;
    @Inject public SVPlaybackConfigHelper playbackConfigHelper;
    @Inject public SessionUtils sessionUtils;
    @Inject public MixPanelTweakUtil mixPanelTweakUtil;
    @Inject public AppsFlyerUtils svAppsFlyerUtils;
    @Inject public SVInterstitialAdUtil SVBLSAdUtil;
    @Inject public FrbEventLogger firebaseEvent;

    public final FirebaseCrashlytics firebaseCrashlytics = VootApplication.crashlytics();

    public SVBaseViewModel() {
        VootApplication.appComponent().inject(this);
    }

    public RxBus getRxBus() { return rxBus; }

    public SVConfigHelper getConfigHelper() { return configHelper; }

    /** The base URL the config gives for a view/tray type. */
    public String getBaseURL(String viewType) { return configHelper.getBaseURL(viewType); }

    public SessionUtils getSessionutils() { return sessionutils; }

    public SVMixpanelEvent getMixPanelEvent() { return mixPanelEvent; }

    public SVMixpanelUtil getSvMixpanelUtil() { return svMixpanelUtil; }

    /** Asks the page showing the tray to drop it (no content, failed load). */
    public void removeRail(SVTraysItem trayItem) { rxBus.publish(new RXRemoveItemEvent(trayItem)); }

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Keeps a subscription until the view model is cleared. */
    public void addDisposable(Disposable disposable) { disposables.add(disposable); }

    @Override
    protected void onCleared() { disposables.clear(); }
}
