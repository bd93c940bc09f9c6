// Written from callers: the media-type groups of the platform config (configuration.mediaTypes).
package com.tv.v18.violc.config.model

enum class MediaTypeGroups { LIVE, PLAYABLE, OTHER }
