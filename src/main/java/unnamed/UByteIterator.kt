package unnamed

/**
 * An iterator over UByte values (the stdlib's former kotlin.collections.UByteIterator): subclasses
 * implement only nextUByte, and next forwards to it.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
public abstract class UByteIterator : Iterator<UByte> {
    public final override fun next(): UByte = nextUByte()

    public abstract fun nextUByte(): UByte
}
