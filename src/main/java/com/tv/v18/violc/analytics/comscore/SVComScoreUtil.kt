/*
 * Wraps comScore reporting by building string maps keyed by the label constants in the nested
 * interfaces. Section views go to the global Analytics view event, while ad and content playback
 * go to a streaming analytics object that the caller supplies. The streaming calls do nothing when
 * that object is null, so callers must create and keep the instance themselves.
 */
package com.tv.v18.violc.analytics.comscore

import com.comscore.Analytics
import com.comscore.streaming.ReducedRequirementsStreamingAnalytics

class SVComScoreUtil {

    interface ClassificationTags {
        companion object ClassificationTagValues {
            const val CLASSIFICATION_3 = "c3"
            const val CLASSIFICATION_4 = "c4"
            const val CLASSIFICATION_6 = "c6"
        }
    }

    interface Tags {
        companion object TagValues {
            const val CATEGORY = "ns_category"
        }
    }

    interface StreamingTags {
        companion object StreamingTagValues {
            const val CONTENT_ID = "ns_st_ci"
            const val CLIP_LENGTH = "ns_st_cl"
            const val PUBLISHER = "ns_st_pu"
            const val PROGRAM = "ns_st_pr"
            const val EPISODE = "ns_st_ep"
            const val SEASON = "ns_st_sn"
            const val EPISODE_NAME = "ns_st_en"

            const val GENRE = "ns_st_ge"
            const val STATION_TITLE = "ns_st_st"


            const val INITIAL_ASSET = "ns_st_ia"
            const val CLIP_EVENT = "ns_st_ce"

            const val DIGITAL_DATE = "ns_st_ddt"
            const val TRANSMISSION_DATE = "ns_st_tdt"
        }
    }

    /**
     * The ad map carries only the clip length label, with the length written as decimal text, so
     * no other ad metadata is sent.
     */
    fun trackAd(streamingAnalytics:ReducedRequirementsStreamingAnalytics?, type:Int, length:Long){
            val map = HashMap<String,String>()
            map.put(StreamingTags.CLIP_LENGTH,length.toString())
            streamingAnalytics?.playVideoAdvertisement(map,type)

    }

    /**
     * The caller's metadata map is passed through unchanged, so the caller builds it with the
     * StreamingTags labels.
     */
    fun trackContent(streamingAnalytics:ReducedRequirementsStreamingAnalytics?, metaData:HashMap<String,String?> , type:Int){
        streamingAnalytics?.playVideoContentPart(metaData,type)
    }

    fun trackSection(sectionName:String){
        val map = HashMap<String, String>()
        map.put(Tags.CATEGORY, sectionName)
        Analytics.notifyViewEvent(map)
    }
}
