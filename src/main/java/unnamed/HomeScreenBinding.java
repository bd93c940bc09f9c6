/*
 * Binds a home-screen layout to a title, a profile flag and a PlayerUpSellViewModel, and pushes
 * their values into views when they change. Setters and LiveData observers only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, then updates only the views whose bits were set. Three LiveData from the view model use
 * observer slots 0 to 2 and are registered again whenever the view model changes. Clicks from four
 * views come back through one callback keyed by a source id, which forwards them to the view model
 * when one is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tv.v18.violc.R;
import com.tv.v18.violc.common.SVBindingAdapterKt;
import com.tv.v18.violc.generated.callback.OnClickListener;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;

public class HomeScreenBinding extends HomeScreenBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expression to slots 7 to 25 of the
        // bindings array; slots 0 to 6 hold the tagged, bound views that mapBindings finds.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_toolbar, 7);
        viewsWithIds.put(R.id.iv_voot_logo, 8);
        viewsWithIds.put(R.id.divider_upgrade, 9);
        viewsWithIds.put(R.id.media_route_button, 10);
        viewsWithIds.put(R.id.fragment_container, 11);
        viewsWithIds.put(R.id.videoLayoutContainer, 12);
        viewsWithIds.put(R.id.frame_video_player_container, 13);
        viewsWithIds.put(R.id.guidelineVideoLayoutVertical, 14);
        viewsWithIds.put(R.id.mini_player_meta_layout, 15);
        viewsWithIds.put(R.id.mini_player_touch_view, 16);
        viewsWithIds.put(R.id.cast_mini_controller_container, 17);
        viewsWithIds.put(R.id.cast_media_buffer_state, 18);
        viewsWithIds.put(R.id.frame_video_details_container, 19);
        viewsWithIds.put(R.id.guidelineVideoTopHorizontal, 20);
        viewsWithIds.put(R.id.guidelineVertical, 21);
        viewsWithIds.put(R.id.guidelineVideoBottomHorizontal, 22);
        viewsWithIds.put(R.id.bottom_navigation, 23);
        viewsWithIds.put(R.id.guidelineBottom, 24);
        viewsWithIds.put(R.id.guidelineMarginEnd, 25);
    }
    
    

    /**
     * The four listeners are built once in the constructor with source ids 2, 4, 1 and 3, and each
     * one reports its id to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener playerTouchListener;
    @Nullable
    public final View.OnClickListener detailsClickListener;
    @Nullable
    public final View.OnClickListener mediaClickListener;
    @Nullable
    public final View.OnClickListener fullscreenClickListener;

    // Dirty bits: 0x1-0x4 live data fields, 0x8 title, 0x10 hasProfile, 0x20 viewModel, 0x40 full rebind
    public long dirtyFlags = -1;

    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 26-slot array from viewsWithIds and from the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots, matching localFieldId 0 to 2 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (BottomNavigationView) bindings[23]
                , (TextView) bindings[18]
                , (RelativeLayout) bindings[17]
                , (View) bindings[9]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[13]
                , (Guideline) bindings[24]
                , (Guideline) bindings[25]
                , (Guideline) bindings[21]
                , (Guideline) bindings[22]
                , (Guideline) bindings[14]
                , (Guideline) bindings[20]
                , (Toolbar) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (MediaRouteButton) bindings[10]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[16]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[12]
                );
        // Clears the binding tags on the bound views once mapBindings has located them.
        this.profileNameView.setTag(null);
        this.fullscreenView.setTag(null);
        this.playPauseView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardLayout.setTag(null);
        this.playerTouchView.setTag(null);
        // Links root to this binding so the binding can be found again from the root view.
        setRootTag(root);
        playerTouchListener = new OnClickListener(this, 2);
        detailsClickListener = new OnClickListener(this, 4);
        mediaClickListener = new OnClickListener(this, 1);
        fullscreenClickListener = new OnClickListener(this, 3);
        // Starts with a full rebind, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, because bit 0x40 alone satisfies
            // every mask in executeBindings, since each mask includes it.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 the field starts with, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot chosen in executeBindings: 0 is the identity LiveData,
        // 1 the access token and 2 the up-sell flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVisibleObservable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(MutableLiveData<String> localFieldObservable, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1;
        }
        return true;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2 so that only subtitleView is refreshed.
     */
    private boolean onChangeSubtitleObservable(MutableLiveData<String> localFieldObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 2;
        }
        return true;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes only the play/pause state.
     */
    private boolean onChangeVisibleObservable(MutableLiveData<Boolean> localFieldObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 24, 12 and 40 select title, hasProfile and viewModel, and the same ids are passed to
        // notifyPropertyChanged in the setters.
        boolean variableSet = true;
        if (24 == variableId) {
            setTitle((String) variable);
        }
        else if (12 == variableId) {
            setHasProfile((Boolean) variable);
        }
        else if (40 == variableId) {
            setViewModel((PlayerUpSellViewModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHasProfile(boolean hasProfile) {
        this.hasProfile = hasProfile;
        synchronized(this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayerUpSellViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables once into locals, so one pass works on a single consistent set of
        // values.
        String title = this.title;
        boolean hasProfile = this.hasProfile;
        PlayerUpSellViewModel viewModel = this.viewModel;
        boolean viewModelUpSellFlagZeroViewGONEViewVISIBLE = false;
        String viewModelIdentityLiveValue = null;
        String viewModelAccessTokenLiveValue = null;
        Drawable drawable_hasProfile = null;

        // 0x58 matches a full rebind, a title change or a hasProfile change.
        if ((dirtyFlags & 0x58L) != 0) {
            dirtyFlags |= hasProfile ? 256L : 128L;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasProfile ? 1024L : 512L;
            }
            // Only the background depends on hasProfile alone: after setHasProfile(false) the
            // flags are 0x10, so ic_avatar is loaded and applied and the emptied title is written
            // as well.
            if ((dirtyFlags & 0x50L) != 0) {
                if(hasProfile) {
                        drawable_hasProfile = AppCompatResources.getDrawable(profileNameView.getContext(), R.drawable.bg_profile);
                } else {
                        drawable_hasProfile = AppCompatResources.getDrawable(profileNameView.getContext(), R.drawable.ic_avatar);
                }
            }
        }
        // 0x67 matches a full rebind, a new view model or a change in any of the three LiveData
        // slots.
        if ((dirtyFlags & 0x67L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<String> viewModelIdentityLive = null;
                    if (viewModel != null) {
                        viewModelIdentityLive = viewModel.getIdentityLive();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when there is
                    // none, so later value changes arrive through onFieldChange.
                    updateLiveDataRegistration(0, viewModelIdentityLive);

                    // With no LiveData the text stays null.
                    if (viewModelIdentityLive != null) {
                        viewModelIdentityLiveValue = viewModelIdentityLive.getValue();
                    }
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<String> viewModelAccessTokenLive = null;
                    if (viewModel != null) {
                        viewModelAccessTokenLive = viewModel.getAccessTokenLive();
                    }
                    updateLiveDataRegistration(1, viewModelAccessTokenLive);

                    if (viewModelAccessTokenLive != null) {
                        viewModelAccessTokenLiveValue = viewModelAccessTokenLive.getValue();
                    }
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<Boolean> viewModelUpSellFlag = null;
                    if (viewModel != null) {
                        viewModelUpSellFlag = viewModel.getUpSellFlag();
                    }
                    updateLiveDataRegistration(2, viewModelUpSellFlag);

                    java.lang.Boolean viewModelUpSellFlagZero = null;
                    if (viewModelUpSellFlag != null) {
                        viewModelUpSellFlagZero = viewModelUpSellFlag.getValue();
                    }
                    // safeUnbox turns a null value into false.
                    viewModelUpSellFlagZeroViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelUpSellFlagZero);
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Without a profile the title text is cleared
            if(!hasProfile) {
                    title = "";
            }
        }
        // Example: setTitle("Home") with hasProfile true gives flags 0x8. That matches 0x58, so
        // the text is set, but it matches neither 0x50 nor 0x67, so the background and the
        // LiveData views stay untouched.
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.profileNameView, title);
        }
        // Listeners are attached only on a full rebind because the listener objects never change:
        // profileNameView gets source 1, fullscreenView 3, playPauseView 4 and playerTouchView 2.
        if ((dirtyFlags & 0x40L) != 0) {
            this.profileNameView.setOnClickListener(mediaClickListener);
            this.fullscreenView.setOnClickListener(fullscreenClickListener);
            this.playPauseView.setOnClickListener(detailsClickListener);
            this.playerTouchView.setOnClickListener(playerTouchListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setBackground(this.profileNameView, drawable_hasProfile);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the unboxed up-sell flag, which is false when the view model, its LiveData or
            // the value is null.
            SVBindingAdapterKt.togglePlayPause(this.playPauseView, viewModelUpSellFlagZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelIdentityLiveValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelAccessTokenLiveValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once per click; with none set, every click is ignored.
        PlayerUpSellViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            // Source 2 comes from playerTouchView and is the only handler that receives the
            // clicked view.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpgradeClicked(callbackArg_0);
                }
                break;
            }
            // Source 4 comes from playPauseView.
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleUpSellFlag();
                }
                break;
            }
            // Source 1 comes from profileNameView.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubscribeClicked();
                }
                break;
            }
            // Source 3 comes from fullscreenView.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetPlayerState();
                }
                break;
            }
            default: {
            }
        }
    }
}
