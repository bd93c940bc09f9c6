/*
 * Shows the kids upsell screen. It asks the view model to load content, then on each non-null
 * response builds a tabbed pager from the response pages, fills the call-to-action button and
 * loads the icon. Page images and the icon get URLs chosen for the screen density. The
 * call-to-action opens the response's cta link with ACTION_VIEW and then backs out of the screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.kidsUpSell.model.KidsUpSellPageModel
import com.tv.v18.violc.kidsUpSell.model.SVKidsPagerModel

class KidsUpSellFragment: SVBaseFragment() {
    /**
     * Created on first access, so the fragment must be attached before viewModel is read.
     */
    val viewModel: KidsUpSellViewModel by lazy { obtainViewModel() }
    var adapter: KidsPagerAdapter? = null
    private fun obtainViewModel(): KidsUpSellViewModel {
        return ViewModelProviders.of(
            this
        ).get(KidsUpSellViewModel::class.java)
    }

    /**
     * Maps the header text to the tab label and the footer text to the footer; an empty page list
     * yields an empty pager.
     */
    private fun toPagerModels(pagesModels: List<KidsUpSellPageModel>): List<SVKidsPagerModel> {
        val pagerModels = mutableListOf<SVKidsPagerModel>()
        pagesModels.forEach {
            pagerModels.add(SVKidsPagerModel(
                imageUrl = ImageLoader.getImageUrl(
                    it.imageUrl,
                    DeviceUtils.getImgUrlForDensity(binder.root.context)
                ),
                imageDescription = it.imageDescription,
                footerText = it.footerDescription,
                tabLabel = it.headerDescription
            ))
        }
        return pagerModels
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_kids_upsell
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun initViews(view: View) {
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        dataBinder.setViewModel(viewModel)
        dataBinder.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getDataBinder(): FragmentKidsUpsellBinding {
        return super.getDataBinder() as FragmentKidsUpsellBinding
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinder.toolbar.setNavigationOnClickListener {
            getLifecycleActivity()?.onBackPressed()
        }
        viewModel.loadKidsUpSell()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; each
        // emission replaces the adapter.
        viewModel.kidsUpSellResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            adapter = KidsPagerAdapter(childFragmentManager, toPagerModels(response.pages))
            dataBinder.upSellPager.adapter = adapter
            dataBinder.tabLayout.setupWithViewPager(dataBinder.upSellPager)
            // The adapter doubles as the page transformer, with reverse drawing order.
            dataBinder.upSellPager.setPageTransformer(true, adapter)
            if (!TextUtils.isEmpty(response.ctaButtonTitle)){
                dataBinder.ctaButton.text = response.ctaButtonTitle
            }
            dataBinder.ctaButton.setOnClickListener {
                // An empty cta leaves the tap doing nothing, not even closing the screen.
                if (!TextUtils.isEmpty(response.cta)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.cta)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Runs whether or not the link opened, e.g. when no app handles it and the
                        // exception is only printed.
                        getLifecycleActivity()?.onBackPressed()
                    }
                }
            }
            dataBinder.root.context.run {
                ImageLoader.loadImage(
                    dataBinder.root,
                    ImageLoader.getImageUrl(response.icon, DeviceUtils.getImgUrlForDensity(binder.root.context)),
                    dataBinder.fragKidsIcon
                )
            }

        })
    }

    override fun handleRxEvents(obj: Any) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
