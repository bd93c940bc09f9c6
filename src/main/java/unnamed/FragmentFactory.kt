// Screen-id lookups over FragmentRegistry, as the view models call them; a fragment's tag is its class name.
package unnamed

object FragmentFactory {
    fun createFragment(fragmentId: Int) = FragmentRegistry.createFragment(fragmentId)

    fun getFragmentTag(fragmentId: Int): String = FragmentRegistry.getFragmentClassName(fragmentId)

    fun getFragmentName(fragmentId: Int) = FragmentRegistry.createFragment(fragmentId)
}
