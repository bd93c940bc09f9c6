// Generated per app by the data-binding compiler; empty because this app's binding adapters are all static.
package androidx.databinding;

public interface DataBindingComponent {
}
