/*
 * Shows a list of playback options, such as quality, audio language or captions, in a bottom sheet
 * built from a screen type and an option list passed as fragment arguments. newInstance packs both
 * into a Bundle and onCreate unpacks them. onViewCreated then hands them, with the optional
 * selection listener, to a QualityOptionsAdapter. The sheet opens fully expanded and is sized by
 * orientation, and in landscape it restores full screen when it closes. An option-selected event
 * reaching handleRxEvents closes it unless that event's screen type is MIXED.
 */
package unnamed

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseBottomDialogFragment
import com.tv.v18.violc.common.isPortrait
import com.tv.v18.violc.common.rxbus.events.RXEventPlaybackOptionSelected
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister

class PlaybackOptionDialogFragment : SVBaseBottomDialogFragment() {


    /**
     * Null until onCreate reads the arguments; a null or empty list leaves the RecyclerView
     * without an adapter.
     */
    private var optionList: ArrayList<PlaybackControlOption>? = null
    /**
     * Set in onCreate from the arguments; reading it before then, or when arguments are null,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mScreenType: PlaybackOptionScreenType
    /**
     * The adapter takes this value when the view is created, so setOptionListener must run before
     * onViewCreated for selections to reach it.
     */
    private var optionListener: PlaybackOptionSelectionLister? = null

    companion object {
        /**
         * Stores the screen type as Serializable and the list as Parcelable under the same keys
         * onCreate reads back, so both survive fragment recreation.
         */
        fun newInstance(
            screenType: PlaybackOptionScreenType, optionList: ArrayList<PlaybackControlOption>
        ): PlaybackOptionDialogFragment {
            val args = Bundle()
            args.putSerializable("screenType", screenType)
            args.putParcelableArrayList("optionList", optionList)
            return PlaybackOptionDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mScreenType = it.getSerializable("screenType") as PlaybackOptionScreenType
            optionList = it.getParcelableArrayList("optionList")

        }
    }




    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventPlaybackOptionSelected -> {
                // The event's own screen type is checked, not mScreenType; MIXED selections keep
                // the sheet open, any other type restores full screen and dismisses.
                if (event.screenType != PlaybackOptionScreenType.MIXED) {
                    enableFullScreen()
                    dismiss()
                }
            }

        }
    }

    /**
     * Builds the bottom sheet dialog and sizes it for the current orientation once shown
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Height of the whole device display rather than the activity window; portrait uses half
        // of it as peek height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        dialog.setOnShowListener {
            val sheetDialog = it as BottomSheetDialog
            val bottomSheet =
                sheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            // Expanded, with collapse skipped and hiding disabled, so the sheet opens at full
            // height and cannot be dragged away.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = false

            //Go into immersive mode WRT Landscape mode
            if (!isPortrait(lifecycleActivity as AppCompatActivity)) {
                sheetDialog.window?.decorView?.systemUiVisibility = 5894
            }
            // Portrait uses half the display height, e.g. 1920 px gives a peek height of 960;
            // landscape uses a fixed dimension resource instead.
            BottomSheetBehavior.from(bottomSheet).peekHeight =
                if (isPortrait(lifecycleActivity as AppCompatActivity)) (screenHeight * 0.5).toInt()
                else (resources.getDimension(R.dimen.playack_option_dialog_height)).toInt()

            //Set width in landscape mode
            if (!isPortrait(lifecycleActivity as AppCompatActivity) && mScreenType != PlaybackOptionScreenType.MIXED) {
                // Only landscape sheets that are not MIXED get a fixed width and bottom gravity;
                // MIXED ones keep the dialog's default width.
                dialog.window?.setLayout(
                    resources.getDimension(R.dimen.playack_option_dialog_width).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setGravity(Gravity.BOTTOM)
            }
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_option_single_list_dialog, container, false)
    }

    /**
     * Any screen type without its own case, MIXED included, gets an empty title.
     */
    private fun getTitleFor(screenType: PlaybackOptionScreenType): String {
        return when (screenType) {
            PlaybackOptionScreenType.QUALITY -> resources.getString(R.string.quality)
            PlaybackOptionScreenType.AUDIO_LANGUAGE -> resources.getString(R.string.audio)
            PlaybackOptionScreenType.CAPTION -> resources.getString(R.string.sub_title)
            else -> ""


        }
    }

    /**
     * Runs however the sheet closes, so landscape full screen is restored even when neither the
     * dismiss view nor an option event closed it.
     */
    override fun onDestroyView() {
        //Go into immersive mode WRT Landscape mode
        if (!isPortrait(lifecycleActivity as AppCompatActivity)) {
            enableFullScreen()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val optionListView = view.findViewById<RecyclerView>(R.id.list)
        val title = view.findViewById<TextView>(R.id.screen_title)
        title.text = getTitleFor(mScreenType)

        optionListView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        optionList?.run {
            if (this.size > 0) {
                // An empty list sets no adapter, so only the title is shown.
                optionListView.adapter = QualityOptionsAdapter(this, mScreenType, optionListener)
            }
        }
        super.onViewCreated(view, savedInstanceState)
        val dismissView = view.findViewById<View>(R.id.dismiss_qd)
        // Null-checked, so a layout without the dismiss view still works; when present it closes
        // the sheet and restores full screen.
        if (dismissView != null) {
            dismissView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    dismiss()
                    enableFullScreen()
                }
            })
        }
    }

    fun setOptionListener(optionListener: PlaybackOptionSelectionLister) {
        this.optionListener = optionListener
    }


}
