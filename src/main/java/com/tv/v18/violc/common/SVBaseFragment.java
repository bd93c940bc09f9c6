// Base of the app's fragments, written from the injector and subclasses: injected helpers, layout/data-binding inflation, RxBus events.
package com.tv.v18.violc.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AppsFlyerUtils;
import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.ContinueWatchingUtils;
import unnamed.DownloadDialogHelper;
import unnamed.DownloadManager;
import unnamed.FragmentNavigator;
import unnamed.MixPanelTweakUtil;
import unnamed.OfflineDownloadHelper;
import unnamed.SVPlaybackConfigHelper;
import unnamed.SessionUtils;
import unnamed.UserPreferences;
import unnamed.UserPropertiesTracker;

/**
 * Gives fragments injected helpers, a layout inflated with or without data binding, and a
 * main-thread bus feed tied to the view's lifetime. onAttach injects the fields, and onCreateView
 * inflates getFragmentLayoutId. onViewCreated subscribes to the bus before calling initViews, and
 * onDestroyView disposes both the bus subscription and the subclass's eventDisposable. It also
 * offers a one-callback activity-result launcher and a paging listener. That listener reads mPage,
 * mTotalItem and itemPerPage and calls loadMore.
 */
public abstract class SVBaseFragment extends Fragment {
    @Inject public UserPreferences appProperties;
    @Inject public AppsFlyerUtils appsFlyerUtils;
    @Inject public SVCastManager castManager;
    @Inject public CleverTapAPI cleverTapAPI;
    @Inject public CleverTapEvent cleverTapEvent;
    @Inject public UserPropertiesTracker cleverTapUtil;
    @Inject public SVConfigHelper configHelper;
    @Inject public SVConnectivityManager connectivityManager;
    @Inject public ContinueWatchingUtils continueWatchingUtils;
    @Inject public SVDatabase database;
    @Inject public DownloadDialogHelper dialogUtils;
    @Inject public DownloadManager downloadManager;
    @Inject public OfflineDownloadHelper downloadutils;
    @Inject public MixPanelTweakUtil mixPanelTweakUtil;
    @Inject public SVMixpanelEvent mixpanelEvent;
    @Inject public FragmentNavigator navigator;
    @Inject public SVPlaybackConfigHelper playbackConfigHelper;
    @Inject public RxBus rxBus;
    @Inject public SessionUtils sessionUtils;
    @Inject public SVMixpanelUtil svMixpanelUtil;
    @Inject public ContentManager2 svcontentManager;

    /**
     * Set on each data-bound onCreateView; onDestroyView does not clear it.
     */
    protected ViewDataBinding binder;
    /**
     * The base class's own bus subscription; eventDisposable is left to subclasses.
     */
    private Disposable busDisposable;
    /** A subscription a fragment keeps for its view's lifetime; disposed with the view. */
    protected Disposable eventDisposable;

    public abstract int getFragmentLayoutId();

    public abstract boolean supportsDataBindind();

    public abstract void initViews(View view);

    public abstract void handleRxEvents(Object event);

    public ViewDataBinding getBinder() { return binder; }

    public ViewDataBinding getDataBinder() {
        return binder;
    }

    /**
     * True once a data-bound view has been inflated, and still true after that view is destroyed.
     */
    public boolean isDataBinderInitialized() { return binder != null; }

    /**
     * Holds a single callback: a second launch before the first result arrives replaces it, so
     * both results go to the second callback.
     */
    private ActivityResultContractCallback resultCallback;
    /**
     * Registered as a field initialiser, so registration happens while the fragment is
     * constructed. The Activity Result API requires registration before the fragment is started.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> { if (resultCallback != null) resultCallback.onActivityResult(result); });

    /** Starts the activity; its result goes to the callback. */
    public void launchActivityForResult(Intent intent, ActivityResultContractCallback callback) {
        resultCallback = callback;
        resultLauncher.launch(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        VootApplication.appComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (supportsDataBindind()) {
            // Passing false leaves attaching the view to the fragment manager, which adds the
            // returned root itself.
            binder = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false);
            return binder.getRoot();
        }
        return inflater.inflate(getFragmentLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view gets its own subscription, so events posted while no view exists are not seen.
        busDisposable = rxBus.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRxEvents, Throwable::printStackTrace);
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        if (busDisposable != null && !busDisposable.isDisposed()) busDisposable.dispose();
        // Subclasses that store a subscription here have it disposed with the view and need not
        // dispose it themselves.
        if (eventDisposable != null && !eventDisposable.isDisposed()) eventDisposable.dispose();
        super.onDestroyView();
    }

    public UserPreferences getAppProperties() { return appProperties; }

    public SVConfigHelper getConfigHelper() { return configHelper; }

    public RxBus getRxBus() { return rxBus; }

    public SessionUtils getSessionUtils() { return sessionUtils; }

    public SVMixpanelEvent getMixpanelEvent() { return mixpanelEvent; }

    public void showInternetCheckToast() {
        // The toast is skipped when the fragment is detached and getContext returns null.
        if (getContext() != null) android.widget.Toast.makeText(getContext(), com.tv.v18.violc.R.string.offline_error_message, android.widget.Toast.LENGTH_SHORT).show();
    }
    public SVMixpanelUtil getSvMixpanelUtil() { return svMixpanelUtil; }
    public int getColor(int colorRes, Context context) { return androidx.core.content.ContextCompat.getColor(context, colorRes); }
    /** Paging of the fragment's list: the last page asked for, the server's item count, items per page. */
    public int mPage = 0;
    public int mTotalItem = 0;
    /**
     * With the default of 1, the page count equals mTotalItem until a subclass sets the real page
     * size.
     */
    public int itemPerPage = 1;
    public boolean isDataLoading = false;
    public PaginationImpl mPaginationListener;

    /** Asks for the next page (mPage + 1); fragments with paged lists override it. */
    public void loadMore() { }

    /** Calls loadMore at the end of the list until mTotalItem is reached; a page counts as loading until the list grows. */
    public class PaginationImpl extends PaginationScrollListener {
        private final LinearLayoutManager layoutManager;
        /**
         * -1 never equals an item count, so no page counts as loading before the first request.
         */
        private int requestedAt = -1;

        public PaginationImpl(LinearLayoutManager layoutManager) {
            super(layoutManager);
            this.layoutManager = layoutManager;
        }

        /**
         * Gives the page count: 45 items at 20 per page gives ceil(2.25) = 3. Math.max turns an
         * itemPerPage of 0 into 1, avoiding division by zero.
         */
        @Override public int getTotalPageCount() { return (int) Math.ceil(mTotalItem / (double) Math.max(itemPerPage, 1)); }
        /**
         * With mTotalItem 0 there are 0 pages, so even mPage 0 counts as last and nothing loads;
         * with 3 pages, loading stops once mPage reaches 3.
         */
        @Override public boolean isLastPage() { return mPage >= getTotalPageCount(); }
        /**
         * Requested at 20 items: the list counts as loading while it holds 20 and stops at 40. A
         * page that adds nothing keeps it loading until the item count changes.
         */
        @Override public boolean isLoading() { return layoutManager.getItemCount() == requestedAt; }
        /**
         * Records the count before calling loadMore, so the scroll listener waits for the list to
         * grow before asking again.
         */
        @Override public void loadMoreItems() { requestedAt = layoutManager.getItemCount(); loadMore(); }
    }
}
