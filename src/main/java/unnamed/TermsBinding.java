// Generated data-binding base of DialogFragTncBinding for R.layout.dialog_frag_t_n_c: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base: the concrete binding maps the layout and passes each view into the constructor,
 * after which the fields never change.
 */
public abstract class TermsBinding extends ViewDataBinding {
    @NonNull public final TextView frTvTncBody;
    @NonNull public final Button frBtnContinue;
    @NonNull public final TextView frTvTncTitle;
    @NonNull public final TextView frTvTncConfirmText;
    @NonNull public final CheckBox cbAgree;
    /**
     * The bound view model; it stays null until the subclass's setViewModel stores one.
     */
    @Bindable protected TncDialogViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding for observable fields; the view arguments must come
     * in this exact order, since a swap of two TextViews would still compile but wire the wrong
     * views.
     */
    protected TermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView frTvTncBody, Button frBtnContinue, TextView frTvTncTitle, TextView frTvTncConfirmText, CheckBox cbAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frTvTncBody = frTvTncBody;
        this.frBtnContinue = frBtnContinue;
        this.frTvTncTitle = frTvTncTitle;
        this.frTvTncConfirmText = frTvTncConfirmText;
        this.cbAgree = cbAgree;
    }

    @Nullable public TncDialogViewModel getViewModel() { return mViewModel; }
    /**
     * Left to the generated subclass, which decides how the model is stored and how the rebind is
     * requested.
     */
    public abstract void setViewModel(@Nullable TncDialogViewModel viewModel);
}
