// Rail holders of the details adapters under the names they use: each is the tree's holder for the same binding.
package unnamed

typealias EpisodeRailViewHolder = TrayViewHolder
typealias ChannelSpotlightRailViewHolder = ContentViewHolder
typealias ShowSpotlightViewHolder = SpotlightMiniRailViewHolder2
