// Written from callers: fragment ids to instances and tags (the tag is the fragment's class name), over FragmentRegistry.
package unnamed

import com.tv.v18.violc.common.SVBaseFragment

object SVFragmentRegistry {
    @JvmStatic fun getFragment(fragmentId: Int): SVBaseFragment = FragmentRegistry.createFragment(fragmentId)

    @JvmStatic fun getFragmentTag(fragmentId: Int): String = FragmentRegistry.getFragmentClassName(fragmentId)
}
