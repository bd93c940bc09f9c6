// Snap helper of the spotlight feature rail: with an offset of half the side gutter, the settled card sits centred.
package com.tv.v18.violc.common

class SVSpotlightFeatureRailSnapHelper : SVStartSnapHelper()
