/*
 * Gson type token for HashMap<String, Long>?, so the generic type is kept when parsing.
 */
package com.tv.v18.violc.playback.view.widget

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ResumeProgressMapToken : TypeToken<HashMap<String, Long>?>() {}
