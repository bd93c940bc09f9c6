// Rail row of a native performance ad (FANPerformanceAdRail): asks for the tray's native ad through AdViewModel, which drops the rail when no ad is filled.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.ads.model.AdMetaModel;
import com.tv.v18.violc.common.SVBaseViewHolder;
import com.tv.v18.violc.dagger.SVAppComponent;
import com.tv.v18.violc.home.model.SVTraysItem;
import javax.inject.Inject;

public class AdViewHolder extends SVBaseViewHolder {
    @Inject public Context context;
    private final FanPerformanceBinding binding;
    private final LifecycleOwner owner;

    public AdViewHolder(FanPerformanceBinding binding, LifecycleOwner owner) {
        super(binding);
        this.binding = binding;
        this.owner = owner;
        SVAppComponent component = VootApplication.Companion.getAppComponent();
        if (component != null) component.inject(this);
    }

    @Override
    public <T> void onBindData(T data) {
        SVTraysItem tray = (SVTraysItem) data;
        // The row has no ad views of its own; it stays collapsed while the request runs.
        binding.getRoot().setVisibility(View.GONE);
        AdMetaModel adMeta = tray.getAdMeta();
        AdViewModel viewModel = ViewModelProviders.of((AppCompatActivity) binding.getRoot().getContext()).get(AdViewModel.class);
        viewModel.loadDfpAd(binding.getRoot().getContext(), tray, tray.getParentAsset(), tray.isHomePageForAds(), adMeta != null ? adMeta.getSubType() : "");
    }
}
