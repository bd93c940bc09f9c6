// ICrypto for the encrypted preferences (the app graph's CryptoFactory product): AES/CBC with a per-install key kept in private storage; deterministic so encrypted key names stay stable.
package unnamed

import android.content.Context
import android.util.Base64
import com.tv.v18.violc.properties.crypto.toolbox.ICrypto
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class PreferenceCrypto(context: Context) : ICrypto {
    private val key: SecretKeySpec
    private val ivSpec: IvParameterSpec

    init {
        val store = context.getSharedPreferences("crypto_keys", Context.MODE_PRIVATE)
        val saved = store.getString("key", null)
        val bytes = if (saved != null) Base64.decode(saved, Base64.NO_WRAP) else ByteArray(32).also {
            SecureRandom().nextBytes(it)
            store.edit().putString("key", Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        key = SecretKeySpec(bytes, 0, 16, "AES")
        ivSpec = IvParameterSpec(bytes, 16, 16)
    }

    override fun encrypt(input: ByteArray): ByteArray = run(Cipher.ENCRYPT_MODE, input)
    override fun decrypt(input: ByteArray): ByteArray = run(Cipher.DECRYPT_MODE, input)

    private fun run(mode: Int, input: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, key, ivSpec) }.doFinal(input)
}
