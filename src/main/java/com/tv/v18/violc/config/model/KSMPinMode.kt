// Written from callers: what a kids-safe-mode PIN entry is asked for.
package com.tv.v18.violc.config.model

enum class KSMPinMode { ENABLE, DISABLE, DISABLE_FOR_1_HOUR, AGE_RESTRICTION }
