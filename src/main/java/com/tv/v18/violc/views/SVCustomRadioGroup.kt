// Radio group whose rows are whole item layouts, each holding its radio button somewhere inside; one row is checked at a time (KsmRestrictionDialogFragment).
package com.tv.v18.violc.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

class SVCustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: View?)
    }

    private var listener: OnCheckedChangeListener? = null
    private var checkedView: View? = null

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** The checked row (the item layout's root), or null. */
    fun getCheckedView(): View? = checkedView

    /** Checks the row at index; an index outside the rows clears the selection. */
    fun checkAt(index: Int) = check(getChildAt(index))

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child.setOnClickListener { check(child) }
        buttonOf(child)?.setOnClickListener { check(child) }
    }

    private fun check(row: View?) {
        for (i in 0 until childCount) getChildAt(i).let { buttonOf(it)?.isChecked = it === row }
        if (checkedView === row) return
        checkedView = row
        listener?.onCheckedChanged(row)
    }

    private fun buttonOf(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { buttonOf(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
