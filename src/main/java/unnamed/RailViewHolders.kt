// Names the tray adapters and fragments use for rail holders that exist under other names (same binding and constructor).
package unnamed

typealias WatchNextRailViewHolder = HeroCarouselViewHolder
typealias ChannelSpotlightRailViewHolder = ContentViewHolder
typealias TrayViewHolder3 = ContentViewHolder
typealias InteractiveHorizontalRailViewHolder = TrayViewHolder2
typealias EpisodeRailViewHolder = TrayViewHolder
typealias ShowSpotlightViewHolder = SpotlightMiniRailViewHolder2
typealias AssetMetaLayoutViewHolder = SponsorAdTrayHolder
typealias CacContentViewHolder = SVCacContentViewHolder
