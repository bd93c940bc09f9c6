package unnamed

import java.nio.charset.CharsetDecoder

/**
 * Bound mutable reference to the `decoder` property of a [DecoderHolder].
 */
class DecoderPropertyReference(owner: DecoderHolder) : kotlin.jvm.internal.MutablePropertyReference0Impl(
    owner, DecoderHolder::class.java, "decoder", "getDecoder()Ljava/nio/charset/CharsetDecoder;", 0
) {

    override fun get(): Any? = (receiver as DecoderHolder).decoder

    /**
     * A value that is not a CharsetDecoder throws ClassCastException instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as DecoderHolder).decoder = value as CharsetDecoder
    }
}
