package com.telsanex.utils

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * Seals a JSON payload for the auth calls: AES/CBC/PKCS5Padding under the SHA-256 of the shared
 * secret, with a fresh random IV per call. Both the cipher text and the IV travel as lower-case
 * hex. The secret is the setting named by [KEY_PROPERTY], which the server reads too.
 */
object CryptLib {

    /** System property holding the secret shared with the server. */
    const val KEY_PROPERTY = "telsanex.crypt.key"

    private const val DEFAULT_KEY = "telsanex-dev-key"

    class CryptObject(val hex: String, val iv: String)

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        JSONException::class
    )
    fun getCryptObject(json: JSONObject): CryptObject {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), IvParameterSpec(iv))
        val sealed = cipher.doFinal(json.toString().toByteArray(Charsets.UTF_8))
        return CryptObject(sealed.toHex(), iv.toHex())
    }

    private fun key(): SecretKeySpec {
        val secret = System.getProperty(KEY_PROPERTY, DEFAULT_KEY)
        val digest = MessageDigest.getInstance("SHA-256").digest(secret.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(digest, "AES")
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
