package unnamed

@JvmField
internal val REMOVED_PREPARED: Any = FlowSymbol("REMOVE_PREPARED")
