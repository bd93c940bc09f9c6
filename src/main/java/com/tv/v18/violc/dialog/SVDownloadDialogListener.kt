// Written from its callers: the quality picked in the download quality dialog.
package com.tv.v18.violc.dialog

interface SVDownloadDialogListener {
    fun onQualitySelected(selectedText: String)
}
