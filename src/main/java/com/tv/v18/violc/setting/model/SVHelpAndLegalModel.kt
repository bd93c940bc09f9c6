/*
 * Holds one optional title, which is set only through the String constructor.
 */
package com.tv.v18.violc.setting.model

class SVHelpAndLegalModel {


    private var title: String? = null




    constructor()

    constructor(title: String) {
        this.title = title
    }

    fun getTitle(): String? {
        return title
    }

}
