// Written from its callers: a named subtitle style handed to the player settings.
package unnamed

class SubtitleStyle(val styleName: String) {
    enum class FontFamily { DEFAULT }
    enum class EdgeType { EDGE_TYPE_NONE }
    /**
     * Each constant carries its multiplier in fraction, e.g. SUBTITLE_FRACTION_150 holds 1.5f and
     * SUBTITLE_FRACTION_50 holds 0.5f.
     */
    enum class SubtitleFraction(val fraction: Float) {
        SUBTITLE_FRACTION_50(0.5f), SUBTITLE_FRACTION_75(0.75f), SUBTITLE_FRACTION_100(1f),
        SUBTITLE_FRACTION_125(1.25f), SUBTITLE_FRACTION_150(1.5f), SUBTITLE_FRACTION_200(2f)
    }

    /**
     * Outside code can only read these properties; the setters below are the only way to change
     * them. Colors start at 0, size at the 1f fraction, and subtitleBackground stays null until a
     * background is set.
     */
    var backgroundColor = 0; private set
    var textColor = 0; private set
    var textSizeFraction = SubtitleFraction.SUBTITLE_FRACTION_100; private set
    var fontFamily = FontFamily.DEFAULT; private set
    var edgeType = EdgeType.EDGE_TYPE_NONE; private set
    var subtitleBackground: SubtitleBackground? = null; private set

    /**
     * Each setter returns this style through apply, so calls chain, e.g.
     * SubtitleStyle(name).setTextColor(c).setTextSizeFraction(f).
     */
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setTextSizeFraction(fraction: SubtitleFraction) = apply { textSizeFraction = fraction }
    fun setFontFamily(family: FontFamily) = apply { fontFamily = family }
    fun setEdgeType(type: EdgeType) = apply { edgeType = type }
    fun setSubtitleBackground(background: SubtitleBackground) = apply { subtitleBackground = background }
}
