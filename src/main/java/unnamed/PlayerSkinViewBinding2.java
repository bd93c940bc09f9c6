// Generated data binding of R.layout/player_skin_view (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import com.tv.v18.violc.views.SVCustomProgress;
import com.tv.v18.violc.views.SVSeekBar;
import com.tv.v18.violc.views.SVUpNextProgress;

/**
 * The concrete skin binding wires the superclass's typed view fields from the inflated tree. It
 * tracks which bound variables changed through bits in mDirtyFlags, which are read and written
 * under this object's lock.
 */
public class PlayerSkinViewBinding2 extends PlayerSkinViewBinding {
    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id of the layout to its slot in the bindings array. Slots run from 1 to 44,
     * and slot 0 is the root, which is why 45 slots are requested below.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.background_image, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.buffer_progress, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.play_button, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.rewind_button, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.captions_button, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.forward_button, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.next_button, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.previous_button, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.share_button, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.settings_button, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fullscreen_button, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.lock_button, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.volume_button, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.back_button, 14);
        sViewsWithIds.put(com.tv.v18.violc.R.id.close_button, 15);
        sViewsWithIds.put(com.tv.v18.violc.R.id.cast_button, 16);
        sViewsWithIds.put(com.tv.v18.violc.R.id.controls_container, 17);
        sViewsWithIds.put(com.tv.v18.violc.R.id.title_text, 18);
        sViewsWithIds.put(com.tv.v18.violc.R.id.seek_progress, 19);
        sViewsWithIds.put(com.tv.v18.violc.R.id.seek_bar, 20);
        sViewsWithIds.put(com.tv.v18.violc.R.id.thumbnail_image, 21);
        sViewsWithIds.put(com.tv.v18.violc.R.id.logo_image, 22);
        sViewsWithIds.put(com.tv.v18.violc.R.id.elapsed_time_text, 23);
        sViewsWithIds.put(com.tv.v18.violc.R.id.duration_text, 24);
        sViewsWithIds.put(com.tv.v18.violc.R.id.live_badge_text, 25);
        sViewsWithIds.put(com.tv.v18.violc.R.id.next_title_text, 26);
        sViewsWithIds.put(com.tv.v18.violc.R.id.next_subtitle_text, 27);
        sViewsWithIds.put(com.tv.v18.violc.R.id.skip_label_text, 28);
        sViewsWithIds.put(com.tv.v18.violc.R.id.ad_label_text, 29);
        sViewsWithIds.put(com.tv.v18.violc.R.id.episode_text, 30);
        sViewsWithIds.put(com.tv.v18.violc.R.id.season_text, 31);
        sViewsWithIds.put(com.tv.v18.violc.R.id.rating_text, 32);
        sViewsWithIds.put(com.tv.v18.violc.R.id.cast_label_text, 33);
        sViewsWithIds.put(com.tv.v18.violc.R.id.error_text, 34);
        sViewsWithIds.put(com.tv.v18.violc.R.id.bitrate_text, 35);
        sViewsWithIds.put(com.tv.v18.violc.R.id.language_text, 36);
        sViewsWithIds.put(com.tv.v18.violc.R.id.subtitle_label_text, 37);
        sViewsWithIds.put(com.tv.v18.violc.R.id.up_next_label_text, 38);
        sViewsWithIds.put(com.tv.v18.violc.R.id.bottom_bar, 39);
        sViewsWithIds.put(com.tv.v18.violc.R.id.top_bar, 40);
        sViewsWithIds.put(com.tv.v18.violc.R.id.up_next_progress, 41);
        sViewsWithIds.put(com.tv.v18.violc.R.id.ad_container, 42);
        sViewsWithIds.put(com.tv.v18.violc.R.id.dim_view, 43);
        sViewsWithIds.put(com.tv.v18.violc.R.id.watermark_image, 44);
    }
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public PlayerSkinViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 45-slot array using the id table. The
        // private constructor then casts each slot to the type its superclass field expects; for
        // example, slot 5 (captions_button) becomes a Button and slot 16 (cast_button) a
        // MediaRouteButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private PlayerSkinViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so no observable is registered. The
        // arguments must follow the superclass constructor's order exactly. A view of another
        // class in the layout throws ClassCastException here, and a slot moved in the id table
        // without moving its cast binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SVCustomProgress) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (Button) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (MediaRouteButton) bindings[16], (FrameLayout) bindings[17], (TextView) bindings[18], (SVCustomProgress) bindings[19], (SVSeekBar) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (LinearLayout) bindings[39], (RelativeLayout) bindings[40], (SVUpNextProgress) bindings[41], (RelativeLayout) bindings[42], (View) bindings[43], (ImageView) bindings[44]);
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root so the
        // view can be mapped back to its binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any earlier bits are dropped and only 0x4 stays pending.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings zeroes the flags.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 40 is handled, and its value is cast to PlayerUpSellViewModel, so
        // another type for that id throws ClassCastException. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (40 == variableId) { setViewModel((PlayerUpSellViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable PlayerUpSellViewModel viewModel) {
        this.mViewModel = viewModel;
        // ORs in bit 0x1 without clearing others. After the constructor's 0x4, for example, the
        // flags read 0x5 until the next executeBindings.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Notifies observers registered for property 40, then schedules the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * These three setters store their value and schedule a rebind, but they set no dirty bit. On
     * their own, they do not make hasPendingBindings return true.
     */
    public void setShowControls(boolean showControls) { this.mShowControls = showControls; super.requestRebind(); }

    public void setCastEnabled(boolean castEnabled) { this.mCastEnabled = castEnabled; super.requestRebind(); }

    public void setPlayerState(int playerState) { this.mPlayerState = playerState; super.requestRebind(); }

    public void setPlaybackStatus(@Nullable PlayerViewModel playbackStatus) {
        this.mPlaybackStatus = playbackStatus;
        // Bit 0x2 marks the playback status as changed. If the constructor, setViewModel and this
        // setter all run before a rebind, the flags hold 0x4 | 0x1 | 0x2 = 0x7.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered this is never given a field to track, and returning
        // false means no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit but writes nothing to the views, so the variables set above are
        // only stored on the binding.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
