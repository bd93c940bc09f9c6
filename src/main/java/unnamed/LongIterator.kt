/*
 * Iterator of ULong whose next delegates to the abstract nextLong; any use is a compile error.
 */
package unnamed

@Deprecated("This class is not going to be stabilized and is to be removed soon.", level = DeprecationLevel.ERROR)
@SinceKotlin("1.3")
public abstract class LongIterator : Iterator<ULong> {

    public final override fun next() = nextLong()

    public abstract fun nextLong(): ULong
}
