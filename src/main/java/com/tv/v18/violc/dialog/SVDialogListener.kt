// Written from callers: button callbacks of the app's dialogs (dialog id, the dialog, any user input).
package com.tv.v18.violc.dialog

import android.app.Dialog

interface SVDialogListener {
    fun onPositiveButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String> = HashMap())

    fun onNegativeButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String> = HashMap())

    fun onPositiveButtonClicked(dialogId: Int, dialog: Dialog, message: Map<String, String>) =
        onPositiveButtonClicked(dialogId, dialog, HashMap(message))

    fun onNegativeButtonClicked(dialogId: Int, dialog: Dialog, message: Map<String, String>) =
        onNegativeButtonClicked(dialogId, dialog, HashMap(message))
}
