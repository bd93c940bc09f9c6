// The DFP native-ad view model of the player's asset-meta rail.
package com.tv.v18.violc.ads

typealias SVDFPAdViewModel = unnamed.AdViewModel
