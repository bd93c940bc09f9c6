/*
 * Shows a bottom sheet with two vertical lists: audio-language options in the first list and
 * caption options in the second. Each list gets its own QualityOptionsAdapter, and both share the
 * screen type and selection listener given to the constructor. onCreateDialog fixes how the sheet
 * opens and how big it is. onViewCreated builds the lists from the options map. The sheet closes,
 * and enableFullScreen runs, either when a selection event arrives whose screen type is not MIXED
 * or when the close button is tapped.
 */
package com.tv.v18.violc.playback.view.fragment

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
import com.tv.v18.violc.common.isTablet
import com.tv.v18.violc.common.rxbus.events.RXEventPlaybackOptionSelected
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionListItemType
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister
import unnamed.QualityOptionsAdapter
import unnamed.lifecycleActivity

class PlaybackOptionDualListDialogFragment(screenType: PlaybackOptionScreenType, listener: PlaybackOptionSelectionLister, map:HashMap<PlaybackOptionListItemType, ArrayList<PlaybackControlOption>>) : SVBaseBottomDialogFragment(){

    /**
     * Passed to both adapters in onViewCreated, so picks in either list reach the same callback.
     */
    private var listener: PlaybackOptionSelectionLister
    /**
     * The empty default is replaced in init by the map given to the constructor.
     */
    var optionsMap : Map<PlaybackOptionListItemType, ArrayList<PlaybackControlOption>> = HashMap()
    var screenType : PlaybackOptionScreenType

    init {
        this.listener = listener
        this.screenType = screenType
        this.optionsMap = map
    }

    // The framework recreates the sheet with this after a rotation or a restored process; the lists
    // it was shown with are not kept, so it comes back empty and only closes.
    constructor() : this(PlaybackOptionScreenType.AUDIO_LANGUAGE, PlaybackOptionSelectionLister { _, _ -> }, HashMap())
    interface Listener {
        fun refreshList()
    }

    /**
     * Only RXEventPlaybackOptionSelected is handled and other events are ignored. A MIXED
     * selection leaves the sheet open so the user can still pick in the other list.
     */
    override fun handleRxEvents(event: Any) {
        when(event) {
            is RXEventPlaybackOptionSelected -> {
                if(event.screenType != PlaybackOptionScreenType.MIXED) {
                    dismiss()
                    enableFullScreen()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Taken from the system display metrics, so it is the full display height rather than the
        // window height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Sheet setup runs once the dialog is shown, when the design_bottom_sheet container can be
        // found; the !! throws if it is missing.
        dialog.setOnShowListener {
            val bDialog = it as BottomSheetDialog
            val sheetInternal = bDialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(sheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
            val bottomSheetBehaviour = BottomSheetBehavior.from(sheetInternal)
            bottomSheetBehaviour.skipCollapsed = true
            bottomSheetBehaviour.isHideable = false
            // Peek height is half the display height in portrait and 80% otherwise. For example, a
            // 2000 px display gives 1000 px in portrait and 1600 px in landscape.
            BottomSheetBehavior.from(sheetInternal).peekHeight = (screenHeight * if ((lifecycleActivity as AppCompatActivity).isPortrait()) .5 else .8).toInt()
            // On tablets in landscape, the window takes a fixed width and height from dimens and
            // is pinned to the bottom edge.
            if (!(lifecycleActivity as AppCompatActivity).isPortrait() && (lifecycleActivity as AppCompatActivity).isTablet()) {
                val width = this.resources.getDimension(R.dimen.playack_option_dialog_width).toInt()
                val height = this.resources.getDimension(R.dimen.playack_option_dialog_height).toInt()
                dialog.window?.setLayout(width, height)
                dialog.window?.setGravity(Gravity.BOTTOM)
            }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_option_dual_list_dialog, container, false)


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw if the layout lacks these ids or they are not RecyclerViews.
        val leftList = view.findViewById<View>(R.id.first_list) as RecyclerView
        val rightList = view.findViewById<View>(R.id.second_list) as RecyclerView
        // The title is always the language string, whatever screenType holds.
        view.findViewById<TextView>(R.id.screen_title).text = resources.getString(R.string.language)
        leftList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rightList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        optionsMap.let {
            // Adapters depend on key presence: an audio-language entry fills the audio list, and
            // a caption entry fills the caption list.
            if(it.containsKey(PlaybackOptionListItemType.TYPE_AUDIO_LANGUAGE)){
                // The key check above means the lookup is not null here. Both adapters receive the
                // same screenType.
                leftList.adapter = QualityOptionsAdapter(it[PlaybackOptionListItemType.TYPE_AUDIO_LANGUAGE] as ArrayList<PlaybackControlOption>, screenType,listener)
            }
            if(it.containsKey(PlaybackOptionListItemType.TYPE_CAPTION)){
                rightList.adapter = QualityOptionsAdapter(it[PlaybackOptionListItemType.TYPE_CAPTION] as ArrayList<PlaybackControlOption>, screenType,listener)
            }
        }

        // The close button follows the same steps as a non-MIXED selection: dismiss first, then
        // enableFullScreen.
        view.findViewById<View>(R.id.dismiss_qd).setOnClickListener {
            dismiss()
            enableFullScreen()
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
