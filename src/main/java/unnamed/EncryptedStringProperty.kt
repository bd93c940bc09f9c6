/*
 * Keeps a string preference stored in encrypted form. storeValue encrypts the value with the
 * injected crypto, encodes it with the encoder and writes it under the property's name, while
 * fetchValue reads, decodes and decrypts it. initCryptoAndEncoder must run before any other call,
 * because both lateinit fields throw until it is called. It also replaces the preference key with
 * an encrypted form of itself. Read failures yield fallbackValue, while write failures are
 * rethrown as RuntimeException.
 */
package unnamed

import com.tv.v18.violc.properties.crypto.toolbox.ICrypto
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

class EncryptedStringProperty(appProperties: UserPreferences, key: String, private val fallbackValue: String?) : BaseProperty<String>(appProperties) {
    private lateinit var base64Encoder: Base64Encoder
    private lateinit var crypto: ICrypto

    init {
        name = key
    }

    @Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
    fun decryptValue(value: String?): String? {
        if (value == null)
            return null
        val obfuscatedValue = base64Encoder.decode(value, 16)
        return String(crypto.decrypt(obfuscatedValue))

    }

    @Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
    fun encryptValue(value: String?): String? {
        if (value == null)
            return null
        val encryptedBytes = crypto.encrypt(value.toByteArray())
        return String(base64Encoder.encode(encryptedBytes, 2))
    }

    fun initCryptoAndEncoder(crypto: ICrypto, base64Encoder: Base64Encoder) {
        this.crypto = crypto
        this.base64Encoder = base64Encoder
        try {
            // The key itself gets encrypted. If that fails, the plain key is kept; a second call
            // would encrypt the already encrypted name again.
            val obfuscatedValue = encryptValue(name)
            name = obfuscatedValue
        } catch (e: GeneralSecurityException) {
            // the name stays unencrypted
        } catch (e: UnsupportedEncodingException) {
        }
    }

    val decryptedValue: String?
        get() {
            try {
                // This decrypts name, the preference key, not the stored value.
                return decryptValue(name)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

    override fun fetchValue(): String? {
        return try {
            // A missing preference returns fallbackValue without decrypting; a decode or decrypt
            // failure is caught below and also yields fallbackValue.
            val obfuscatedValue = appProperties.getStringPreference(name!!, null)
                    ?: return fallbackValue
            decryptValue(obfuscatedValue)
        } catch (e: Exception) {
            Logger.logException(e, "unable to get obfuscated value")
            fallbackValue
        }

    }

    override fun storeValue(newValue: String?) {
        try {
            val obfuscatedValue = encryptValue(newValue)
            // A null newValue encrypts to null, so nothing is written and any stored value stays.
            if (obfuscatedValue != null)
                appProperties.setStringPreference(name!!, obfuscatedValue)
        } catch (e: Exception) {
            Logger.logException(e, "unable to store obfuscated value")
            throw RuntimeException(e)
        }

    }
}
