/*
 * Shows a dialog that lists viewing restrictions as radio items and saves the one the user picks.
 * onCreateView inflates the binding and hands this fragment to the layout. onActivityCreated then
 * observes the view model's restriction data and, on each emission, fills the title, button labels
 * and radio group. Checking any item hides the error text. saveSelectedRestriction reads the
 * checked item's own binding to get its restriction and passes it to the view model. Incoming
 * RXUpdateKSMEvent bus events then either show the error text or dismiss the dialog, depending on
 * their mode.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.common.setDialogWidthPercent
import com.tv.v18.violc.config.model.SVKSMViewingRestriction
import com.tv.v18.violc.views.SVCustomRadioGroup

/**
 * A dialog UI element for the user to change/set viewing restrictions.
 */
class KsmRestrictionDialogFragment : SVBaseDialogFragment() {

    /**
     * Set in onCreateView and only used through safe calls, so calls made before the view exists
     * do nothing.
     */
    private var binding: DialogKsmRestrictionBinding? = null

    /**
     * Created on first access and scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(RestrictionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogKsmRestrictionBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.setFragment(this)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new choice hides any error text left from an earlier save.
        binding?.rgKsmRestriction?.setOnCheckedChangeListener(object : SVCustomRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(button: View?) {
                setTitleVisible(false)
            }
        })
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.getViewingRestriction().observe(viewLifecycleOwner, Observer { restriction ->
            binding?.let {
                it.tvKsmRestrictionTitle.text = restriction.editViewingRestriction.title
                it.btnKsmRestrictionSave.text = restriction.editViewingRestriction.saveCTA
                it.btnKsmRestrictionCancel.text = restriction.editViewingRestriction.cancelCTA
                populateRadioGroup(it.rgKsmRestriction, restriction)
            }
        })
    }

    private fun populateRadioGroup(group: SVCustomRadioGroup, restriction: SVKSMViewingRestriction) {
        val inflater = LayoutInflater.from(context)
        val restrictionList = restriction.restrictions
        restrictionList.forEach {
            val itemBinding = ItemKsmViewingRestrictionBinding.inflate(inflater, group, false)
            // A fresh id per item lets the radio group tell the inflated buttons apart.
            itemBinding.rbKsmRestrictionItem.id = View.generateViewId()
            itemBinding.setKsmRestriction(it)
            // The escaped dollar sign keeps "${age}" literal, so the placeholder is swapped for
            // the age plus a plus sign, e.g. age 13 gives "13+".
            itemBinding.setMessage(restriction.message.replace("\${age}", String.format("%d+", it.age)))
            group.addView(itemBinding.root)
        }
        // Pre-select the saved restriction, or the default one when none is saved
        val selectedAge = sessionUtils.getUserPreferences().contentRestriction
        val selectedRestriction = if (selectedAge != null) {
            restrictionList.firstOrNull { it.age == sessionUtils.getUserPreferences().contentRestriction }
        } else {
            restrictionList.firstOrNull { it.isDefault }
        }
        // indexOf returns -1 when nothing matched, for example a saved age that is not in the
        // list, and that -1 is passed to checkAt unchanged.
        group.checkAt(restrictionList.indexOf(selectedRestriction))
    }

    override fun onDestroyView() {
        // Detaches the listener so the group cannot call back into this fragment once its view is
        // gone.
        binding?.rgKsmRestriction?.setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Dialog width is 59 percent of the screen on tablets and 86 percent otherwise.
        setDialogWidthPercent(this, if (isTablet()) 59 else 86)
    }

    fun close() {
        dismiss()
    }

    private fun setTitleVisible(visible: Boolean) {
        binding?.tvKsmRestrictionError?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun saveSelectedRestriction() {
        binding?.let {
            setTitleVisible(false)
            it.rgKsmRestriction.getCheckedView()?.run {
                // The checked row's binding holds its restriction. Nothing is saved if no row is
                // checked or the row has no binding, and the non-null assertion throws if the
                // binding has no restriction.
                val currentBinding = DataBindingUtil.getBinding<ItemKsmViewingRestrictionBinding>(this)
                currentBinding?.run {
                    viewModel.saveRestriction(ksmRestriction!!)
                }
            }
        }
    }

    override fun handleRxEvents(toHandle: Any) {
        if (toHandle is RXUpdateKSMEvent) {
            // Mode 107 shows the error text and mode 105 closes the dialog. All other modes and
            // event types are ignored.
            when (toHandle.mode) {
                107 -> setTitleVisible(true)
                105 -> dismiss()
            }
        }
    }

    companion object {
        private val TAG: String = KsmRestrictionDialogFragment::class.java.simpleName
        fun getTag() = TAG
        fun newInstance() = KsmRestrictionDialogFragment()
    }
}
