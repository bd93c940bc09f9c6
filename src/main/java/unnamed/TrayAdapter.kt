// The page adapter of trays is ChannelInfoAdapter (built from a fragment and a lifecycle owner, one view type per tray layout).
package unnamed

typealias TrayAdapter = ChannelInfoAdapter
