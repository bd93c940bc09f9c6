// Base of the stand-in screens whose layouts are not in the tree: an SVBaseFragment (as FragmentRegistry builds) showing an empty view.
package com.tv.v18.violc.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class SVBlankFragment : SVBaseFragment() {
    override fun getFragmentLayoutId() = 0
    override fun supportsDataBindind() = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)
    override fun initViews(view: View) {}
    override fun handleRxEvents(event: Any) {}
}
