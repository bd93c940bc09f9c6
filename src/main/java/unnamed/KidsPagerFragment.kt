/*
 * Shows one upsell page built from a parcelable model: an image, an image description, and header
 * and footer texts. newInstance stores the model in the arguments bundle. onCreate reads it back,
 * and onActivityCreated binds its fields to the views of the layout this fragment reports.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.kidsUpSell.model.SVKidsPagerModel

class KidsPagerFragment : SVBaseFragment() {

  private var model: SVKidsPagerModel? = null

  override fun supportsDataBindind(): Boolean {
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments the model stays null. The views then get null texts and a null image URL.
    arguments?.let {
      model = it.getParcelable(ARG_MODEL_DATA)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // If no view was created, view is null and nothing is bound.
    view?.also {
      ImageLoader.load(it, model?.imageUrl, it.findViewById<ImageView>(R.id.iv_kids_pager))
      it.findViewById<TextView>(R.id.tv_kids_pager_ImageDesc).text = model?.imageDescription
      it.findViewById<TextView>(R.id.tv_kids_pager_header).text = model?.headerDescription
      it.findViewById<TextView>(R.id.tv_kids_pager_footer).text = model?.footerDescription
    }
  }

  override fun getFragmentLayoutId(): Int {
    return R.layout.fragment_tab_kids_upsell
  }

  override fun handleRxEvents(event: Any) {
  }

  override fun initViews(view: View) {
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    const val ARG_MODEL_DATA = "model_data"

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     */
    fun newInstance(model: SVKidsPagerModel): KidsPagerFragment {
      return KidsPagerFragment().apply {
        arguments = Bundle().apply {
          // The model travels in the arguments bundle, so it is restored with the arguments when
          // the fragment is recreated.
          putParcelable(ARG_MODEL_DATA, model)
        }
      }
    }
  }
}
