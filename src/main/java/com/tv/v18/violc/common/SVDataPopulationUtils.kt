/*
 * Builds the display strings (titles and metadata lines) for asset cards and player screens from
 * one SVAssetItem. The text is chosen by the item's mediaType and, in getTitle, also by the rail
 * layout name and the largeCard flag. Every method is a stateless companion function that reads
 * the item and returns a String. Missing fields and unhandled media types or layouts mostly give
 * an empty string. Season and episode tags are built as "S<season>" and " E<episode>" from
 * non-empty fields, durations come from DurationFormatter, and getCacTitle and getCacMetadata fall
 * back to the content card methods for items that are not CAC.
 */
package com.tv.v18.violc.common

import com.tv.v18.violc.home.model.SVAssetItem

class SVDataPopulationUtils {
    companion object {
        /**
         * Joins five fields with " | ": formatted duration, first language, first genre, release
         * year and age. A missing language or genre leaves an empty slot, so the separators stay
         * in place, e.g. "<duration> |  | Drama | 2020 | 13+".
         */
        fun getPlayerMetadata(item: SVAssetItem): String {
            return "${unnamed.DurationFormatter.formatDuration(item.duration)} | ${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear} | ${item.age}"
        }

        /**
         * Produces a tag like "S2 E5-Pilot". Each of the season and episode parts appears only
         * when its field is non-empty, and the dash is added when at least one is present. Season
         * "" with episode "3" gives " E3-Pilot", keeping the leading space; with both missing only
         * shortTitle is returned.
         */
        fun getMiniPlayerMetadata(item: SVAssetItem): String {
            val seasonTitle = if (item.season.isNullOrEmpty()) "" else "S${item.season}"
            val episodeTitle =
                if (item.episode.isNullOrEmpty()) "" else " E${item.episode}"
            val episodeTaglineTitle =
                if (item.season.isNullOrEmpty() && item.episode.isNullOrEmpty()) "" else "-"
            return "${seasonTitle}${episodeTitle}${episodeTaglineTitle}${item.shortTitle}"
        }

        /**
         * Picks the title from the layout name first and then from the media type. largeCard only
         * handles WatchNextRail, so every other layout returns "" for large cards. Unknown layouts
         * and unknown media types also return "".
         */
        fun getTitle(
            layout: String,
            item: SVAssetItem,
            largeCard: Boolean = false
        ): String {
            if (largeCard) {
                when (layout) {
                    "WatchNextRail" -> {
                        return when (item.mediaType) {
                            "EPISODE", "CAC" -> {
                                // For episodes and CAC items on a large Watch Next card the season
                                // name wins; fullTitle is used only when seasonName is null or
                                // empty.
                                val seasonName = item.seasonName
                                "${if (seasonName.isNullOrEmpty()) item.fullTitle ?: "" else seasonName}"
                            }
                            "MOVIE", "CHANNEL", "LIVECHANNEL", "PCCHANNEL" -> {
                                item.fullTitle ?: ""
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    else -> {
                        return ""
                    }
                }
            } else {
                when (layout) {
                    "FeatureCardRail", "HeroCarouselRail" -> {
                        return when (item.mediaType) {
                            "EPISODE", "MOVIE", "CHANNEL", "LIVECHANNEL", "PCCHANNEL" -> {
                                item.fullTitle ?: ""
                            }
                            "SERIES", "SHOW" -> {
                                val seasonName = item.seasonName
                                // Empty when the season name is empty and the full title is missing
                                (if (seasonName.isNullOrEmpty()) item.fullTitle ?: "" else seasonName) as String
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "WatchNextRail" -> {
                        return when (item.mediaType) {
                            "EPISODE" -> {
                                // Small Watch Next episode cards show only the season/episode tag,
                                // e.g. "S1 E4", with no title text. CAC items below show only the
                                // season part.
                                val seasonTitle =
                                    if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                                val episodeTitle =
                                    if (item.episode.isNullOrEmpty()) "" else " E${item.episode}"
                                "${seasonTitle}${episodeTitle}"
                            }
                            "CAC" -> {
                                val seasonTitle =
                                    if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                                "${seasonTitle}"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "AssetMetaLayoutRail" -> {
                        return when (item.mediaType) {
                            "SERIES", "SHOW" -> {
                                val seasonName = item.seasonName
                                "${if (seasonName.isNullOrEmpty()) item.fullTitle ?: "" else seasonName}"
                            }
                            "MOVIE" -> {
                                item.fullTitle ?: ""
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "PlaybackAssetMetaLayoutRail" -> {
                        return when (item.mediaType) {
                            "MOVIE" -> {
                                item.fullTitle ?: ""
                            }
                            "EPISODE", "CAC" -> {
                                // Same tag as getMiniPlayerMetadata: season "1" with an empty
                                // episode yields "S1-" followed by shortTitle.
                                val seasonTitle =
                                    if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                                val episodeTitle =
                                    if (item.episode.isNullOrEmpty()) "" else " E${item.episode}"
                                val episodeTaglineTitle =
                                    if (item.season.isNullOrEmpty() && item.episode.isNullOrEmpty()) "" else "-"
                                "${seasonTitle}${episodeTitle}${episodeTaglineTitle}${item.shortTitle}"
                            }
                            else -> {
                                // In this layout, unlisted media types fall back to fullTitle
                                // instead of "".
                                item.fullTitle ?: ""
                            }
                        }
                    }
                    "EpisodeLayoutRail" -> {
                        return when (item.mediaType) {
                            "EPISODE" -> {
                                item.fullTitle ?: ""
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "ChannelAssetMetaLayoutRail" -> {
                        return when (item.mediaType) {
                            "CHANNEL", "LIVECHANNEL" -> {
                                // Channels show name rather than fullTitle in this layout.
                                item.name ?: ""
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "ContentAroundContentRail" -> {
                        return when (item.mediaType) {
                            "CAC" -> {
                                item.fullTitle ?: ""
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    else -> {
                        return ""
                    }
                }
            }
        }


        /**
         * Builds the Watch Next subtitle. The large card path covers episode, channel, CAC and
         * movie items, while the small card path returns text only for CAC items, as the bare
         * season tag.
         */
        fun getWnCntMetaData(
            item: SVAssetItem,
            largeCard: Boolean = false
        ): String {
            if (largeCard) {
                when (item.mediaType) {
                    "EPISODE" -> {
                        val seasonTitle =
                            if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                        val episodeTitle =
                            if (item.episode.isNullOrEmpty()) "" else " E${item.episode}"
                        // The dash test here uses the built strings, which are empty exactly when
                        // their fields are null or empty, so the result matches the field-based
                        // test used elsewhere. This tag is followed by fullTitle, not shortTitle.
                        val episodeTaglineTitle =
                            if (seasonTitle.isEmpty() && episodeTitle.isEmpty()) "" else "-"
                        return "${seasonTitle}${episodeTitle}${episodeTaglineTitle}${item.fullTitle ?: ""}"
                    }
                    "CHANNEL", "LIVECHANNEL" -> {
                    // getOrNull yields null for a missing list or an empty one, and those nulls
                    // are passed on as array entries to joinNonEmpty.
                    val metaList = listOf(item.languages?.getOrNull(0), item.genres?.getOrNull(0))
                    return unnamed.TextFormatUtils.joinNonEmpty(metaList.toTypedArray())
                    }
                    "CAC" -> {
                        // The dash is part of the season string, so season "2" gives "S2-<title>"
                        // and no season gives the bare title.
                        val seasonTitle =
                            if (item.season.isNullOrEmpty()) "" else "S${item.season}-"
                        return "${seasonTitle}${item.fullTitle ?: ""}"
                    }
                    "MOVIE" -> {
                        // Same five-field layout as getPlayerMetadata; the duration slot falls
                        // back to "" through the Elvis operator.
                        return "${unnamed.DurationFormatter.formatDuration(item.duration) ?: ""} | ${
                            item.languages?.getOrNull(
                                0
                            ) ?: ""
                        } | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear} | ${item.age}"
                    }
                    else -> {
                        return ""
                    }
                }
            } else {
                when (item.mediaType) {
                    "CAC" -> {
                        val seasonTitle =
                            if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                        return seasonTitle
                    }
                    "CHANNEL" -> {
                        if (largeCard) {
                            val metaList = listOf( "S${item.season}",
                                item.languages?.getOrNull(0),
                                item.languages?.getOrNull(0))
                            return unnamed.TextFormatUtils.joinNonEmpty(metaList.toTypedArray())
                        }
                        return ""
                    }
                    "LIVECHANNEL" -> {
                        if (largeCard) {
                            val metaList = listOf( "S${item.season}",
                                item.languages?.getOrNull(0),
                                item.genres?.getOrNull(0))
                            return unnamed.TextFormatUtils.joinNonEmpty(metaList.toTypedArray())
                        }
                        return ""
                    }
                    else -> {
                        return ""
                    }
                }
            }
        }


        /**
         * CAC items use their fullTitle. Every other type takes the content card title, which for
         * episodes is the season/episode tag.
         */
        fun getCacTitle(item: SVAssetItem): String {
            return if (item.mediaType == "CAC") {
                item.fullTitle ?: ""
            } else {
                getContentCardTitle(item)
            }
        }

        /**
         * CAC items show only their formatted duration. Other types defer to
         * getContentCardMetaData, which gives fullTitle except for channels.
         */
        fun getCacMetadata(item: SVAssetItem): String {
            return if (item.mediaType == "CAC") {
                "${unnamed.DurationFormatter.formatDuration(item.duration)}"
            } else {
                getContentCardMetaData(item)
            }
        }

        /**
         * Gives the short tag line rather than the name. Episodes get "S1 E2", CAC items get their
         * formatted duration unless mediaSubType is exactly "SHORT FILMS", and live or PC channels
         * get their first language.
         */
        fun getContentCardTitle(item: SVAssetItem): String {
            return when (item.mediaType) {
                "EPISODE" -> {
                    val seasonTitle =
                        if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                    val episodeTitle =
                        if (item.episode.isNullOrEmpty()) "" else " E${item.episode}"
                    "${seasonTitle}${episodeTitle}"
                }
                "CAC" -> {
                    if (item.mediaSubType != "SHORT FILMS") "${unnamed.DurationFormatter.formatDuration(
                        item.duration
                    )}" else {
                        ""
                    }
                }
                "LIVECHANNEL", "PCCHANNEL" -> {
                    "${item.languages?.getOrNull(0) ?: ""}"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Only CHANNEL returns ""; every other type, including unknown ones, returns fullTitle or
         * "".
         */
        fun getContentCardMetaData(item: SVAssetItem): String {
            return when (item.mediaType) {
                "CHANNEL" -> ""
                else -> {
                    "${item.fullTitle ?: ""}"
                }
            }
        }

        fun getMetaDataForGridCard(item: SVAssetItem): String {
            return when (item.mediaType) {
                "EPISODE" -> {
                    val seasonTitle =
                        if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                    val episodeTitle =
                        if (item.episode.isNullOrEmpty()) "" else " E${item.episode}"
                    "${seasonTitle}${episodeTitle} \u2022 ${item.fullTitle ?: ""}"
                }
                "CAC" -> {
                    // Short-film CAC items get an empty line; other CAC items get fullTitle.
                    if (item.mediaSubType != "SHORT FILMS") "${item.fullTitle ?: ""}" else ""
                }
                "LIVECHANNEL", "PCCHANNEL" -> {
                    "${item.languages?.getOrNull(0) ?: ""}"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Returns three default SVAssetItem objects in a new list on each call.
         */
        fun getLoaderList(): List<SVAssetItem> {
            return arrayListOf(
                    SVAssetItem(),
                    SVAssetItem(),
                    SVAssetItem()
            )
        }

        /**
         * Each read builds a new list, because the getter calls getLoaderList. JvmName gives the
         * Java getter a name that does not clash with getLoaderList().
         */
        val loaderList: List<SVAssetItem> @JvmName("loaderListValue") get() = getLoaderList()

        /**
         * largeCard is not read, so the result depends only on mediaType. The episode tag has no
         * space between its parts, and " | " follows it only when season or episode is present.
         * For example, season "1" and episode "2" give "S1E2 | <duration> | <year> | <age>".
         */
        fun getFeatureCardMetaData(item: SVAssetItem, largeCard: Boolean = false): String {
            return when (item.mediaType) {
                "EPISODE" -> {
                    val seasonTitle =
                        if (item.season.isNullOrEmpty()) "" else "S${item.season}"
                    val episodeTitle =
                        if (item.episode.isNullOrEmpty()) "" else "E${item.episode}"
                    val episodeTaglineTitle =
                        if (item.season.isNullOrEmpty() && item.episode.isNullOrEmpty()) "" else " | "
                    "${seasonTitle}${episodeTitle}${episodeTaglineTitle}${unnamed.DurationFormatter.formatDuration(
                        item.duration
                    )} | ${item.releaseYear} | ${item.age}"
                }
                "SHOW" -> {
                    // The season string carries its own trailing separator, so a missing season
                    // drops the slot entirely instead of leaving an empty one.
                    val seasonTitle =
                        if (item.season.isNullOrEmpty()) "" else "S${item.season} | "

                    "${seasonTitle}${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear} | ${item.age}"
                }
                "CHANNEL", "PCCHANNEL", "LIVECHANNEL" -> {
                    val metaList = listOf(item.languages?.getOrNull(0), item.genres?.getOrNull(0))
                    unnamed.TextFormatUtils.joinNonEmpty(metaList.toTypedArray())
                }
                "MOVIE" -> {
                    "${unnamed.DurationFormatter.formatDuration(item.duration) ?: ""} | ${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear} | ${item.age}"
                }
                "SERIES" -> {
                    val seasonTitle =
                        if (item.season.isNullOrEmpty()) "" else "S${item.season} | "

                    "${seasonTitle}${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear} | ${item.age}"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * For an episode, the number and a dash come before fullTitle, e.g. "E3-Finale"; with no
         * episode number only fullTitle remains.
         */
        fun getEpisodeLayoutTitle(item: SVAssetItem): String
        {
            return when (item.mediaType) {
                "EPISODE" -> {
                    val episodeTitle =
                        if (item.episode.isNullOrEmpty()) "" else "E${item.episode}-"
                    "${episodeTitle}${item.fullTitle ?: ""}"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * largeCard is not read. Missing language or genre leaves an empty slot between the
         * separators.
         */
        fun getEpisodeLayoutMetadata(item: SVAssetItem, largeCard: Boolean = false): String
        {
            return when (item.mediaType) {
                "EPISODE" -> {
                    "${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${unnamed.DurationFormatter.formatDuration(item.duration) ?: ""}"
                }
                else -> {
                    ""
                }
            }
        }

        fun getAssetMetaLayoutMetaData(item: SVAssetItem): String
        {
            return when (item.mediaType) {
                "SERIES", "SHOW" -> {
                    // The duration slot appears only when duration is positive, so a zero or
                    // negative duration drops it together with its separator.
                    val seasonTitle =
                        if (item.duration > 0) "${unnamed.DurationFormatter.formatDuration(item.duration)} | " else ""
                    "${seasonTitle}${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear}"
                }
                "MOVIE" -> {
                    "${unnamed.DurationFormatter.formatDuration(item.duration) ?: ""} | ${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear}"
                }
                else -> {
                    ""
                }
            }
        }

        fun getAssetMetaLayoutMetaDescriptor(item: SVAssetItem): String
        {
            // Age falls back to "" but contentDescriptor is interpolated as it stands. SERIES/SHOW
            // and MOVIE build the same string.
            return when (item.mediaType) {
                "SERIES", "SHOW" -> {
                    "${item.age ?: ""} | ${item.contentDescriptor}"
                }
                "MOVIE" -> {
                    "${item.age ?: ""} | ${item.contentDescriptor}"
                }
                else -> {
                    ""
                }
            }
        }

        fun getPlaybackAssetMetaLayoutMetaData(item: SVAssetItem): String
        {
            // Unlisted media types fall through to the joined first language and genre instead of
            // "".
            return when (item.mediaType) {
                "SERIES" -> {
                    "${item.fullTitle ?: ""}"
                }
                "MOVIE", "EPISODE", "CAC" -> {
                    "${unnamed.DurationFormatter.formatDuration(item.duration) ?: ""} | ${item.languages?.getOrNull(0) ?: ""} | ${item.genres?.getOrNull(0) ?: ""} | ${item.releaseYear}"
                }
                else -> {
                    val metaList = listOf(item.languages?.getOrNull(0), item.genres?.getOrNull(0))
                    unnamed.TextFormatUtils.joinNonEmpty(metaList.toTypedArray())
                }
            }
        }

        /**
         * All four listed types share the age and descriptor line used by
         * getAssetMetaLayoutMetaDescriptor.
         */
        fun getPlaybackAssetMetaLayoutMetaDescriptor(item: SVAssetItem): String
        {
            return when (item.mediaType) {
                "SERIES", "EPISODE", "CAC", "MOVIE" -> {
                    "${item.age ?: ""} | ${item.contentDescriptor}"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Episodes and CAC items use name as the show title line.
         */
        fun getPlaybackAssetMetaLayoutShowTitle(item: SVAssetItem): String
        {
            return when (item.mediaType) {
                "EPISODE", "CAC" -> {
                    "${item.name ?: ""}"
                }
                else -> {
                    ""
                }
            }
        }


        /**
         * Episodes delegate to TextFormatUtils.formatSeasonEpisode, movies show the remaining
         * time, and CAC items show fullTitle.
         */
        fun getContinueWatchingMeta(item: SVAssetItem): String
        {
            return when (item.mediaType) {
                "EPISODE" -> {
                    unnamed.TextFormatUtils.formatSeasonEpisode(item)
                }
                "MOVIE" -> {
                    // When position is null, the Elvis return ends the function with "".
                    val currentDuration = item.position?.toLong() ?: return ""
                    // Remaining time is shown only while duration exceeds position. For example,
                    // duration 5400 and position 1800 pass 3600 to formatRemaining. At or past the
                    // end the text is empty, and "left" is appended with no space before it.
                    if (item.duration > currentDuration)
                        "${unnamed.DurationFormatter.formatRemaining(item.duration - currentDuration)}left" else ""
                }
                "CAC" -> {
                    "${item.fullTitle ?: ""}"
                }
                else -> {
                    ""
                }
            }
        }
    }
}
