/*
 * Event bundling a request code, permission names and grant results; the request code is also
 * passed to RXBaseEvent.
 */
package com.tv.v18.violc.common.rxbus.events

data class RXEventPermissionsCallback(internal val requestCode: Int, internal val permissions: Array<String>, internal val grantResults: IntArray) : RXBaseEvent(requestCode)
