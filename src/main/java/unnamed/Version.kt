/*
 * Holds a three-part version and packs it into one Int, 8 bits per component with major highest,
 * so ordering, equality and hashing all compare a single number. Components outside 0..255 make
 * construction fail with IllegalArgumentException.
 */
package unnamed

/**
 * Represents a version as [major].[minor].[patch].
 */
@SinceKotlin("1.1")
public class Version(public val major: Int, public val minor: Int, public val patch: Int) : Comparable<Version> {

    /**
     * Constructs a "major.minor.0" version. See also the primary constructor [Version].
     */
    public constructor(major: Int, minor: Int) : this(major, minor, 0)

    private val packed: Int = pack(major, minor, patch)

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..MAX_COMPONENT) { "Version components are out of range: $major.$minor.$patch" }
        require(minor in 0..MAX_COMPONENT) { "Version components are out of range: $major.$minor.$patch" }
        require(patch in 0..MAX_COMPONENT) { "Version components are out of range: $major.$minor.$patch" }

        // Example: 1.9.22 packs to 65536 + 2304 + 22 = 67862.
        return (major.shl(16)) + (minor.shl(8)) + patch
    }

    /**
     * Subtraction cannot overflow because packed values stay within 0..16777215.
     */
    override fun compareTo(other: Version): Int = this.packed - other.packed

    override fun equals(other: Any?): Boolean = (this === other) || (other is Version && this.packed == other.packed)

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    /**
     * Returns whether this version is at least `[major].[minor]`.
     */
    public fun isAtLeast(major: Int, minor: Int): Boolean {
        // Patch is ignored here, so 1.9.0 counts as at least 1.9.
        return this.major > major || this.major == major && this.minor >= minor
    }

    /**
     * Returns whether this version is at least `[major].[minor].[patch]`.
     */
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        return this.major > major
                || this.major == major && (this.minor > minor || this.minor == minor && this.patch >= patch)
    }

    public companion object {
        public const val MAX_COMPONENT = 255

        @JvmField
        public val CURRENT: Version = KotlinVersion.CURRENT.run { Version(major, minor, patch) }
    }
}
