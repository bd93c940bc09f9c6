// Written from callers: Base64 over android.util.Base64 for the encrypted preferences.
package unnamed

import android.util.Base64

class Base64Encoder {
    fun encode(input: ByteArray, flags: Int): ByteArray = Base64.encode(input, flags)

    fun decode(input: String, flags: Int): ByteArray = Base64.decode(input, flags)
}
