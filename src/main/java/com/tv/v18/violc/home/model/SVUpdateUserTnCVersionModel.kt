// Body of update-account when the user accepts a T&C version (keys as the profile stores them).
package com.tv.v18.violc.home.model

class SVUpdateUserTnCVersionModel(val tncVersion: String?, val tncAcceptTime: Long)
