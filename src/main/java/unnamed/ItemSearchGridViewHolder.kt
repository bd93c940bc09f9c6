// The search grid's holder is AssetViewHolder, which binds ItemSearchGridBinding.
package unnamed

typealias ItemSearchGridViewHolder = AssetViewHolder
