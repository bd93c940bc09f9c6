// Base of the app's activities, written from the injector and subclasses: injected helpers, layout/data-binding, RxBus events.
package com.tv.v18.violc.common;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;

import javax.inject.Inject;
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AppsFlyerUtils;
import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.ContinueWatchingUtils;
import unnamed.DownloadDialogHelper;
import unnamed.FragmentNavigator;
import unnamed.MixPanelTweakUtil;
import unnamed.SVDownloadManager;
import unnamed.SVInterstitialAdUtil;
import unnamed.SessionUtils;
import unnamed.UpdateUtils;
import unnamed.UserPreferences;
import unnamed.UserPropertiesTracker;

/**
 * Gives each activity its injected helpers, a requested orientation, its content view and a
 * main-thread feed of bus events. onCreate runs these steps in a fixed order: inject, set the
 * orientation, inflate getLayoutId (through data binding or plain setContentView), subscribe to
 * RxBus, and only then call initViews. Because of that order, initViews can rely on the injected
 * fields and on getDataBinder. The bus subscription lasts until onDestroy, and a sign-out event
 * ends the session before the subclass sees it.
 */
public abstract class SVBaseActivity extends AppCompatActivity {
    /** getActivityConfiguration() value for an activity locked to portrait; any other value follows the sensor. */
    public static final int PORTRAIT = 1;

    @Inject public DownloadDialogHelper dialogUtils;
    @Inject public SessionUtils sessionUtils;
    @Inject public FragmentNavigator navigator;
    @Inject public ContentManager2 svContentManager;
    @Inject public UserPreferences appProperties;
    @Inject public SVConfigHelper configHelper;
    @Inject public SVMixpanelEvent mixpanelEvent;
    @Inject public UserPropertiesTracker cleverTapUtils;
    @Inject public CleverTapEvent cleverTapEvent;
    @Inject public SVDatabase database;
    @Inject public UpdateUtils updateUtils;
    @Inject public SVMixpanelUtil svMixpanelUtil;
    @Inject public SVDownloadManager downloadManager;
    @Inject public ContinueWatchingUtils continueWatchingUtils;
    @Inject public MixPanelTweakUtil mixPanelTweakUtil;
    @Inject public AppsFlyerUtils appsFlyerUtils;
    @Inject public RxBus rxBus;
    @Inject public SVInterstitialAdUtil SVBLSAdUtil;

    /**
     * Only the data-binding branch of onCreate assigns this, so it stays null when
     * supportsDataBindind returns false.
     */
    private ViewDataBinding binder;
    private Disposable eventDisposable;

    /**
     * Compared with PORTRAIT in onCreate: 1 locks the screen to portrait, and any other value,
     * such as 0 or 2, leaves the orientation unspecified.
     */
    public abstract int getActivityConfiguration();

    public abstract int getLayoutId();

    public abstract Integer getContainerId();

    public abstract boolean supportsDataBindind();

    public abstract void initViews();

    public abstract void handleRxEvents(Object event);

    public ViewDataBinding getDataBinder() {
        return binder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads the @Inject fields; rxBus and sessionUtils are used a few
        // lines below.
        VootApplication.appComponent().inject(this);
        setRequestedOrientation(getActivityConfiguration() == PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (supportsDataBindind()) {
            // The data-binding call sets the content view and returns the binding, which
            // getDataBinder then hands to subclasses.
            binder = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            setContentView(getLayoutId());
        }
        // Events arrive on the main thread, so handlers can touch views. In RxJava an exception
        // thrown in onNext, here by signOut or handleRxEvents, goes to the error consumer and ends
        // the subscription, so this activity receives no later events.
        eventDisposable = rxBus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A sign-out, the user's own or forced (the server refused the refresh token), ends the session on any screen.
                    if (event instanceof RXEventSignOutPressed) sessionUtils.signOut();
                    // For a sign-out event, signOut has already been called before the subclass's
                    // handler runs.
                    handleRxEvents(event);
                }, Throwable::printStackTrace);
        // Runs last, once the content view and the bus subscription both exist.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that never reached the subscription; disposing here
        // stops events reaching a destroyed activity.
        if (eventDisposable != null && !eventDisposable.isDisposed()) eventDisposable.dispose();
        super.onDestroy();
    }
}
