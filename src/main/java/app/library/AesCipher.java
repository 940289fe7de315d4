/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and returns Base64 text without line
 * breaks; decrypt reverses this. getInstance wraps the key bytes, and each call builds a fresh
 * Cipher, so one instance serves both directions.
 */
package app.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the offline copies of the library's responses with AES under the given 16-byte key.
 */
public final class AesCipher {
    private final SecretKeySpec key;

    private AesCipher(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public static AesCipher getInstance(byte[] key) {
        return new AesCipher(key);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A key that is not 16, 24 or 32 bytes fails here rather than in the constructor.
        cipher.init(mode, key, new IvParameterSpec(new byte[16]));
        return cipher;
    }

    public String encrypt(String plain) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String encrypted) throws Exception {
        // Input must be NO_WRAP Base64 from encrypt under the same key, or doFinal throws.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
