// The masthead view model under the name and calls of the DFP masthead rail: request the tab's native ad, observe the tray.
package unnamed

import android.content.Context
import com.tv.v18.violc.home.model.SVTraysItem

typealias NativeAdViewModel = MastheadAdViewModel

fun MastheadAdViewModel.requestNativeAd(context: Context, tabName: String, tray: SVTraysItem) = fetchDfpMasthead(context, tabName, tray)

fun MastheadAdViewModel.getAdModelLiveData() = getMastheadAdLiveData()
