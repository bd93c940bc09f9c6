// ICrypto for the encrypted preferences: AES/CBC keyed from a key and IV made once per install and kept in a private local store.
package com.tv.v18.violc.properties.crypto.toolbox

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCrypto(context: Context) : ICrypto {
    private val secretKey: SecretKeySpec
    private val ivSpec: IvParameterSpec

    init {
        val store = context.getSharedPreferences("crypto_key_store", Context.MODE_PRIVATE)
        val keyBytes = stored(store, "key", 32)
        secretKey = SecretKeySpec(keyBytes, "AES")
        ivSpec = IvParameterSpec(stored(store, "iv", 16))
    }

    // The same key and IV on every run, so an encrypted preference name stays the same.
    private fun stored(store: android.content.SharedPreferences, name: String, size: Int): ByteArray {
        store.getString(name, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        val bytes = ByteArray(size).also { SecureRandom().nextBytes(it) }
        store.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
        return bytes
    }

    private fun run(mode: Int, input: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, secretKey, ivSpec) }.doFinal(input)

    override fun encrypt(input: ByteArray): ByteArray = run(Cipher.ENCRYPT_MODE, input)

    override fun decrypt(input: ByteArray): ByteArray = run(Cipher.DECRYPT_MODE, input)
}
