// Rail row of a Facebook Audience Network performance ad; no placement is requested here (no external ad network), so the row stays collapsed.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.common.SVBaseViewHolder;
import com.tv.v18.violc.dagger.SVAppComponent;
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
        binding.getRoot().setVisibility(View.GONE);
    }
}
