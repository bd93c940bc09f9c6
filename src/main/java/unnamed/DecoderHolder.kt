// Stand-in for the owner of the `decoder` property DecoderPropertyReference is bound to (written from that caller).
package unnamed

import java.nio.charset.CharsetDecoder

class DecoderHolder {
    lateinit var decoder: CharsetDecoder
}
