/*
 * Exposes MenuFragment's viewModel as a mutable property reference, reading and writing it through
 * MenuFragment's static accessors on the bound receiver.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BrowseTabViewModelReference(receiver: MenuFragment) : MutablePropertyReference0Impl(receiver, MenuFragment::class.java, "viewModel", "getViewModel()Lcom/tv/v18/violc/browse/viewmodel/SVBrowseTabViewModel;", 0) {
    override fun get(): Any? {
        return MenuFragment.getViewModelOf(this.receiver as MenuFragment)
    }

    override fun set(value: Any?) {
        // Any value that is not a ListViewModel throws ClassCastException.
        MenuFragment.setViewModelOf(this.receiver as MenuFragment, value as ListViewModel)
    }
}
