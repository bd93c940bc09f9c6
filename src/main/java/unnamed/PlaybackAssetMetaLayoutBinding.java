// Generated data-binding base of ViewHolderPlaybackAssetMetaLayoutBinding for R.layout.view_holder_playback_asset_meta_layout: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlaybackAssetMetaLayoutBinding extends ViewDataBinding {

    protected PlaybackAssetMetaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
