/*
 * Sets the visibility of a subscription banner's progress view, image, layout, player container
 * and player skin, and the text of its title and button. The inputs are three boolean variables,
 * two view models and seven LiveData values read from those view models. Each setter or LiveData
 * change ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears that
 * mask, works out each view's value, and writes only the views whose input bits are set. During a
 * pass, higher bits are added to the local copy to record which branch each condition took, and
 * these bits decide which LiveData are read next.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tv.v18.violc.common.SVBindingAdapterKt;
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class SubscribeBannerBinding extends SubscriptionBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // One bit per variable or observed field that still has to be bound.
    public long mDirtyFlags = -1L;

    public SubscribeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array. The constructor casts indexes 0 through 7, one per
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each local field id matches the id given to updateLiveDataRegistration in executeBindings
     * and sets one low bit: 0 subscription logged-in 0x1, 1 trial active 0x2, 2 title 0x4, 3 free
     * 0x8, 4 auto-renew 0x10, 5 cancelled 0x20, 6 premium 0x40. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsTrialActive((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeIsFree((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsAutoRenew((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeIsCancelled((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeIsPremium((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoggedIn(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0 counts as a change of the value. Any other property id returns false and
        // leaves the flags as they were.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeIsTrialActive(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeIsFree(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeIsPremium(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeIsAutoRenew(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeIsCancelled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    public SubscribeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 through 6, that onFieldChange handles.
        super(bindingComponent, root, 7, (SVCustomProgress) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[1]
                , (SVPlayerSkinView) bindings[3]
                , (Button) bindings[7]
        );
        this.progressView.setTag(null);
        this.bannerRoot.setTag(null);
        this.bannerImage.setTag(null);
        this.bannerLayout.setTag(null);
        this.titleText.setTag(null);
        this.playerContainer.setTag(null);
        this.playerSkin.setTag(null);
        this.subscribeButton.setTag(null);
        setRootTag(root);

        // This replaces the initial -1 with the invalidate bit, so the first pass recomputes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is in every view mask that executeBindings tests (0x2100, 0x3242, 0x363b,
            // 0x3240, 0x2f01, 0x3004 and 0x3020), so the next pass rewrites every view.
            mDirtyFlags = 1L << 13;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids go to the setters below, which set bits 0x100 (logged in), 0x200 (premium),
        // 0x400 (subscription view model), 0x800 (free) and 0x1000 (offer view model). An unknown
        // id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setTitle((String) variable);
        } else if (10 == variableId) {
            // The Boolean cast is unboxed into a boolean parameter, so a null variable here throws
            // NullPointerException.
            setIsLoggedIn((Boolean)variable);
        } else if (12 == variableId) {
            setIsPremium((Boolean)variable);
        } else if (1 == variableId) {
            setSubscriptionViewModel((PlayerUpSellViewModel)variable);
        } else if (14 == variableId) {
            setIsFree((Boolean)variable);
        } else if (40 == variableId) {
            setOfferViewModel((PlayerViewModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.isLoggedIn = IsLoggedIn;
        synchronized(this) {
            // 0x100 is in masks 0x2100 and 0x2f01, so it changes the button text and the banner
            // layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.isPremium = IsPremium;
        synchronized(this) {
            // 0x200 is in masks 0x3242, 0x363b, 0x3240 and 0x2f01, so it changes the player skin,
            // banner image, progress view and banner layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsFree(boolean IsFree) {
        this.isFree = IsFree;
        synchronized(this) {
            // 0x800 is only in mask 0x2f01, so only the banner layout is recomputed. The free
            // LiveData bit 0x8 feeds the banner image instead.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOfferViewModel(@Nullable PlayerViewModel OfferViewModel) {
        this.offerViewModel = OfferViewModel;
        synchronized(this) {
            // 0x1000 is in masks 0x3242, 0x363b, 0x3240, 0x3004 and 0x3020, so it affects every
            // view except the banner layout and the button. These views re-read their LiveData
            // from the new view model.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionViewModel(@Nullable PlayerUpSellViewModel SubscriptionViewModel) {
        this.subscriptionViewModel = SubscriptionViewModel;
        synchronized(this) {
            // 0x400 is in masks 0x363b and 0x2f01, the banner image and layout, which both read
            // the logged-in LiveData of this view model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits added later in this pass go only into the local copy. The mDirtyFlags field is
        // cleared here and is never written with them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsLoggedIn = this.isLoggedIn;
        boolean IsPremium = this.isPremium;
        boolean IsFree = this.isFree;
        PlayerViewModel OfferViewModel = this.offerViewModel;
        PlayerUpSellViewModel SubscriptionViewModel = this.subscriptionViewModel;
        // 0x2100 is the logged-in variable bit or the invalidate bit. For example, with isLoggedIn
        // true the button reads btn_subscribe_now, otherwise btn_sign_up_now.
        long buttonTextFlags = dirtyFlags & 0x2100L;
        String buttonText;
        boolean loggedIn;
        if (buttonTextFlags != 0L) {
            loggedIn = ViewDataBinding.safeUnbox(IsLoggedIn);
            if (buttonTextFlags != 0L) {
                if (loggedIn) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            buttonText = loggedIn ? subscribeButton.getResources().getString(com.tv.v18.violc.R.string.btn_subscribe_now)
                    : subscribeButton.getResources().getString(com.tv.v18.violc.R.string.btn_sign_up_now);
        } else {
            buttonText = null;
            loggedIn = false;
        }
        boolean notPremium;
        // 0x3f7b covers every input bit except the title bit 0x4 and 0x80. Inside it, each view
        // mask that is dirty records one IsPremium branch bit.
        if ((dirtyFlags & 0x3f7bL) != 0L) {
            // These pairs are 0x80000/0x40000 for the skin mask, 0x200000000/0x100000000 for the
            // image mask and 0x2000000000/0x1000000000 for the progress mask. Later steps read
            // LiveData only when the premium bit of a pair is set.
            if ((dirtyFlags & 0x3242L) != 0L) {
                if (IsPremium) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x363bL) != 0L) {
                if (IsPremium) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3240L) != 0L) {
                if (IsPremium) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // notPremium is only computed for the layout mask. The premium branch, bit 0x400000,
            // is what later allows IsFree to be read.
            long notPremiumFlags = dirtyFlags & 0x2f01L;
            if (notPremiumFlags != 0L) {
                notPremium = !ViewDataBinding.safeUnbox(IsPremium);
                if (notPremiumFlags != 0L) {
                    if (notPremium) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                notPremium = false;
            }
        } else {
            notPremium = false;
        }
        String offerTitle;
        LiveData<Boolean> cancelledLiveData;
        Boolean cancelledValue;
        boolean notCancelled;
        // The title and cancelled LiveData are read only for their own bit, the offer view model
        // bit or the invalidate bit. Each one is registered again on whatever LiveData the current
        // view model returns.
        if ((dirtyFlags & 0x3024L) != 0L) {
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData<String> titleLiveData;
                if (OfferViewModel != null) {
                    titleLiveData = OfferViewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(2, titleLiveData);
                if (titleLiveData != null) {
                    offerTitle = titleLiveData.getValue();
                } else {
                    offerTitle = null;
                }
            } else {
                offerTitle = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                if (OfferViewModel != null) {
                    cancelledLiveData = OfferViewModel.getIsCancelled();
                } else {
                    cancelledLiveData = null;
                }
                updateLiveDataRegistration(5, cancelledLiveData);
                if (cancelledLiveData != null) {
                    cancelledValue = cancelledLiveData.getValue();
                } else {
                    cancelledValue = null;
                }
                // safeUnbox turns a null value into false, so with no view model or no value the
                // player container counts as not cancelled and is shown.
                notCancelled = !ViewDataBinding.safeUnbox(cancelledValue);
            } else {
                cancelledLiveData = null;
                cancelledValue = null;
                notCancelled = false;
            }
        } else {
            offerTitle = null;
            cancelledLiveData = null;
            cancelledValue = null;
            notCancelled = false;
        }
        Boolean loggedInValue;
        boolean subscriptionLoggedIn;
        LiveData<Boolean> loggedInLiveData;
        // The subscription view model's logged-in LiveData is read here only when IsPremium is
        // true and the image mask is dirty.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (SubscriptionViewModel != null) {
                loggedInLiveData = SubscriptionViewModel.getIsLoggedIn();
            } else {
                loggedInLiveData = null;
            }
            updateLiveDataRegistration(0, loggedInLiveData);
            if (loggedInLiveData != null) {
                loggedInValue = loggedInLiveData.getValue();
            } else {
                loggedInValue = null;
            }
            subscriptionLoggedIn = ViewDataBinding.safeUnbox(loggedInValue);
        } else {
            subscriptionLoggedIn = false;
            loggedInValue = null;
            loggedInLiveData = null;
        }
        // notFree is only worked out on the premium branch of the layout mask. Its true bit,
        // 0x2000000, later causes IsLoggedIn to be read again.
        long notFreeFlags = dirtyFlags & 0x400000L;
        boolean notFree;
        if (notFreeFlags != 0L) {
            notFree = !ViewDataBinding.safeUnbox(IsFree);
            if (notFreeFlags != 0L) {
                if (notFree) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            notFree = false;
        }
        LiveData<Boolean> trialActiveLiveData;
        boolean notTrialActive;
        Boolean trialActiveValue;
        Boolean premiumValue;
        boolean premiumUnboxed;
        LiveData<Boolean> premiumLiveData;
        // The trial LiveData is read when IsPremium is set under the skin mask. The premium
        // LiveData is read when IsPremium is set under the progress mask.
        if ((dirtyFlags & 0x2000080000L) != 0L) {
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (OfferViewModel != null) {
                    trialActiveLiveData = OfferViewModel.getIsTrialActive();
                } else {
                    trialActiveLiveData = null;
                }
                updateLiveDataRegistration(1, trialActiveLiveData);
                if (trialActiveLiveData != null) {
                    trialActiveValue = trialActiveLiveData.getValue();
                } else {
                    trialActiveValue = null;
                }
                notTrialActive = !ViewDataBinding.safeUnbox(trialActiveValue);
            } else {
                trialActiveValue = null;
                trialActiveLiveData = null;
                notTrialActive = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (OfferViewModel != null) {
                    premiumLiveData = OfferViewModel.getIsPremium();
                } else {
                    premiumLiveData = null;
                }
                updateLiveDataRegistration(6, premiumLiveData);
                if (premiumLiveData != null) {
                    premiumValue = premiumLiveData.getValue();
                } else {
                    premiumValue = null;
                }
                premiumUnboxed = ViewDataBinding.safeUnbox(premiumValue);
            } else {
                premiumLiveData = null;
                premiumValue = null;
                premiumUnboxed = false;
            }
        } else {
            premiumLiveData = null;
            premiumValue = null;
            trialActiveLiveData = null;
            trialActiveValue = null;
            premiumUnboxed = false;
            notTrialActive = false;
        }
        // premiumAndNotTrialActive is IsPremium and not trial active. Its true bit, 0x800000000,
        // controls whether the premium LiveData is read for the player skin.
        long skinFlags = dirtyFlags & 0x3242L;
        boolean premiumAndNotTrialActive;
        if (skinFlags != 0L) {
            if (IsPremium) {
                premiumAndNotTrialActive = notTrialActive;
            } else {
                premiumAndNotTrialActive = false;
            }
            if (skinFlags != 0L) {
                if (premiumAndNotTrialActive) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            premiumAndNotTrialActive = false;
        }
        // premiumAndLoggedIn is IsPremium and the subscription logged-in value. Its true bit,
        // 0x20000, controls whether auto-renew is read.
        long premiumLoggedInFlags = dirtyFlags & 0x363bL;
        boolean premiumAndLoggedIn;
        if (premiumLoggedInFlags != 0L) {
            if (IsPremium) {
                premiumAndLoggedIn = subscriptionLoggedIn;
            } else {
                premiumAndLoggedIn = false;
            }
            if (premiumLoggedInFlags != 0L) {
                if (premiumAndLoggedIn) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            premiumAndLoggedIn = false;
        }
        // The progress view is visible only when IsPremium is true and the offer's premium
        // LiveData is true. For example, IsPremium true with a LiveData value of null gives false.
        boolean progressVisible = (dirtyFlags & 0x3240L) != 0L ? !IsPremium ? false : premiumUnboxed : false;
        // This is reached only when IsPremium is true and IsFree is false in a layout pass, and
        // then loggedIn takes the IsLoggedIn value.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            loggedIn = ViewDataBinding.safeUnbox(IsLoggedIn);
            if ((dirtyFlags & 0x2100L) != 0L) {
                if (loggedIn) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean autoRenew;
        boolean skinVisible;
        if ((dirtyFlags & 0x800020000L) != 0L) {
            long autoRenewFlags = dirtyFlags & 0x20000L;
            if (autoRenewFlags != 0L) {
                LiveData<Boolean> autoRenewLiveData;
                if (OfferViewModel != null) {
                    autoRenewLiveData = OfferViewModel.getIsAutoRenew();
                } else {
                    autoRenewLiveData = null;
                }
                updateLiveDataRegistration(4, autoRenewLiveData);
                autoRenew = ViewDataBinding.safeUnbox(autoRenewLiveData != null ? autoRenewLiveData.getValue() : null);
                if (autoRenewFlags != 0L) {
                    // When auto-renew is false, bit 0x10000000 causes the free LiveData to be read
                    // below as the other way to satisfy the condition.
                    dirtyFlags |= autoRenew ? 0x20000000L : 0x10000000L;
                }
            } else {
                autoRenew = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (OfferViewModel != null) {
                    premiumLiveData = OfferViewModel.getIsPremium();
                }
                updateLiveDataRegistration(6, premiumLiveData);
                // When OfferViewModel is null, premiumLiveData keeps its earlier value, and
                // premiumValue from the earlier read is used as the fallback.
                skinVisible = !ViewDataBinding.safeUnbox(premiumLiveData != null ? premiumLiveData.getValue() : premiumValue);
            } else {
                skinVisible = false;
            }
        } else {
            skinVisible = false;
            autoRenew = false;
        }
        // From here loggedIn holds the banner layout condition. It stays true only if IsPremium is
        // true, IsFree is false and IsLoggedIn is true.
        if ((dirtyFlags & 0x400000L) == 0L || !notFree) {
            loggedIn = false;
        }
        if ((dirtyFlags & 0x3242L) == 0L || !premiumAndNotTrialActive) {
            skinVisible = false;
        }
        long layoutFlags = dirtyFlags & 0x2f01L;
        if (layoutFlags != 0L) {
            // So loggedIn ends as !IsPremium || (!IsFree && IsLoggedIn). For example, IsPremium
            // false makes it true whatever the other two values are.
            if (notPremium) {
                loggedIn = true;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= loggedIn ? 0x8000000L : 0x4000000L;
            }
        } else {
            loggedIn = false;
        }
        boolean imageVisible;
        // Bit 0x8000000 marks loggedIn as true, so the subscription view model's logged-in
        // LiveData is read again and registered under field 0.
        if ((0x8000000L & dirtyFlags) != 0L) {
            LiveData<Boolean> subscriptionLoggedInLiveData = SubscriptionViewModel != null ? SubscriptionViewModel.getIsLoggedIn() : loggedInLiveData;
            imageVisible = false;
            updateLiveDataRegistration(0, subscriptionLoggedInLiveData);
            subscriptionLoggedIn = ViewDataBinding.safeUnbox(subscriptionLoggedInLiveData != null ? subscriptionLoggedInLiveData.getValue() : loggedInValue);
        } else {
            imageVisible = false;
        }
        boolean freeOrAutoRenew;
        if ((0x10000000L & dirtyFlags) != 0L) {
            LiveData<Boolean> freeLiveData;
            if (OfferViewModel != null) {
                freeLiveData = OfferViewModel.getIsFree();
            } else {
                freeLiveData = null;
            }
            updateLiveDataRegistration(3, freeLiveData);
            freeOrAutoRenew = ViewDataBinding.safeUnbox(freeLiveData != null ? freeLiveData.getValue() : null);
        } else {
            freeOrAutoRenew = false;
        }
        // The banner layout is visible only when the condition above holds and the subscription
        // logged-in LiveData is true.
        if ((dirtyFlags & 0x2f01L) == 0L || !loggedIn) {
            subscriptionLoggedIn = false;
        }
        // freeOrAutoRenew becomes auto-renew or the free LiveData, but only when
        // premiumAndLoggedIn was true.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (autoRenew) {
                freeOrAutoRenew = true;
            }
        } else {
            freeOrAutoRenew = false;
        }
        long freeFlags = dirtyFlags & 0x363bL;
        if (freeFlags != 0L) {
            if (!premiumAndLoggedIn) {
                freeOrAutoRenew = false;
            }
            if (freeFlags != 0L) {
                dirtyFlags |= freeOrAutoRenew ? 0x200000L : 0x100000L;
            }
        } else {
            freeOrAutoRenew = false;
        }
        // Bit 0x200000 means free or auto-renew is true, so the trial LiveData is read again for
        // the banner image.
        if ((0x200000L & dirtyFlags) != 0L) {
            if (OfferViewModel != null) {
                trialActiveLiveData = OfferViewModel.getIsTrialActive();
            }
            updateLiveDataRegistration(1, trialActiveLiveData);
            notTrialActive = !ViewDataBinding.safeUnbox(trialActiveLiveData != null ? trialActiveLiveData.getValue() : trialActiveValue);
        }
        long trialFlags = dirtyFlags & 0x363bL;
        // notTrialActive stays true only if freeOrAutoRenew is true. Its true bit, 0x8000, causes
        // the cancelled LiveData to be read again.
        if (trialFlags != 0L) {
            if (!freeOrAutoRenew) {
                notTrialActive = false;
            }
            if (trialFlags != 0L) {
                dirtyFlags |= notTrialActive ? 0x8000L : 0x4000L;
            }
        } else {
            notTrialActive = false;
        }
        if ((0x8000L & dirtyFlags) != 0L) {
            if (OfferViewModel != null) {
                cancelledLiveData = OfferViewModel.getIsCancelled();
            }
            updateLiveDataRegistration(5, cancelledLiveData);
            notCancelled = !ViewDataBinding.safeUnbox(cancelledLiveData != null ? cancelledLiveData.getValue() : cancelledValue);
        }
        long imageVisibilityFlags = dirtyFlags & 0x363bL;
        // The banner image is visible only when IsPremium, subscription logged in, auto-renew or
        // free, not in trial and not cancelled all hold. If any one fails, it stays false.
        if (imageVisibilityFlags != 0L && notTrialActive) {
            imageVisible = notCancelled;
        }

        // Each view is written only when a bit of its own mask is set. For example, a change to
        // the free LiveData alone (0x8) rewrites only the banner image.
        if ((dirtyFlags & 0x3240L) != 0L) {
            SVBindingAdapterKt.setBindingViewVisibility(this.progressView, progressVisible, null, null);
        }
        if (imageVisibilityFlags != 0L) {
            SVBindingAdapterKt.setBindingViewVisibility(this.bannerImage, imageVisible, null, null);
        }
        if ((dirtyFlags & 0x2f01L) != 0L) {
            SVBindingAdapterKt.setBindingViewVisibility(this.bannerLayout, subscriptionLoggedIn, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, offerTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            SVBindingAdapterKt.setBindingViewVisibility(this.playerContainer, notCancelled, null, null);
        }
        if ((dirtyFlags & 0x3242L) != 0L) {
            SVBindingAdapterKt.setBindingViewVisibility(this.playerSkin, skinVisible, null, null);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            TextViewBindingAdapter.setText(this.subscribeButton, buttonText);
        }
    }
}
