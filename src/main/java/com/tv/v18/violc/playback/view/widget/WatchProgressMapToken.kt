/*
 * Gson type token for HashMap<String, Long>?, so the generic type is kept when deserializing.
 */
package com.tv.v18.violc.playback.view.widget

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class WatchProgressMapToken : TypeToken<HashMap<String, Long>?>() {}
