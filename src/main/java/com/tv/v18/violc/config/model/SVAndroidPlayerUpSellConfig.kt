/*
 * Immutable player upsell settings: an enable flag, two message texts, per-day and per-media count
 * caps, and timing durations.
 */
package com.tv.v18.violc.config.model

/**
 * As a data class, equals, hashCode and copy cover all eleven constructor properties.
 */
data class SVAndroidPlayerUpSellConfig(val isPlayerUpSellEnabled_android:Boolean,val playerUpsellCtaMessage:String,val playerUpsellMessage:String,val maxPerDayCount:Long,
                                       val hideCtaMessageDuration:Long,val ctaMessageDuration:Long,val slideOutDuration:Long,val visibleDuration:Long,
                                       val playerUpsellTriggerDuration:Long,val maxPerMediaCount:Long,val hideUpsellMessageDuration:Long
)
