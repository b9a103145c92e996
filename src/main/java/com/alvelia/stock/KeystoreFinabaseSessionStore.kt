/*
 * Persists one login session as JSON, encrypted with AES-GCM under an Android Keystore key, in a
 * private SharedPreferences file under a single key. write serialises the session, encrypts it and
 * stores "base64(iv):base64(ciphertext)". read reverses these steps. key() looks up the alias and
 * creates the key on first use, so the first encrypt or decrypt with no key creates it. If a key
 * is later replaced, older records no longer decrypt and read removes them.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * [FinabaseSessionStore] backed by `SharedPreferences` + an AES-GCM key in the
 * Android Keystore. A corrupt/undecryptable record is cleared and treated as
 * "logged out"; a failed write is logged and nothing is persisted.
 */
class KeystoreFinabaseSessionStore(
    context: Context,
    private val prefsName: String = PREFS_NAME,
    private val keyAlias: String = KEY_ALIAS,
) : FinabaseSessionStore {
    /**
     * Built from the application context, so the store keeps no reference to the context that was
     * passed in.
     */
    private val prefs = context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    override fun read(): StoredV2Session? {
        // A missing record returns null without clearing anything.
        val encoded = prefs.getString(RECORD_KEY, null) ?: return null
        // A malformed record (decrypt returns null) and a decryption exception both end the same
        // way: the record is cleared and the result is null.
        val json = try {
            decrypt(encoded)
        } catch (error: Exception) {
            FinabaseV2Log.status("session store unreadable (${error.javaClass.simpleName}); clearing")
            null
        } ?: run {
            clear()
            return null
        }
        return StoredV2Session.fromJson(json)
    }

    override fun write(session: StoredV2Session) {
        val encoded = try {
            encrypt(session.toJson())
        } catch (error: Exception) {
            FinabaseV2Log.status("session store write failed (${error.javaClass.simpleName}); memory only")
            return
        }
        // commit writes synchronously. Its success flag is ignored.
        prefs.edit().putString(RECORD_KEY, encoded).commit()
    }

    override fun clear() {
        prefs.edit().remove(RECORD_KEY).commit()
    }

    private fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance(CIPHER)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        // The cipher was initialised without parameters, so the provider picks a fresh IV.
        // cipher.iv reads that IV back so it can be stored with the ciphertext.
        val sealed = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
        val blob = Base64.encodeToString(sealed, Base64.NO_WRAP)
        return "$iv:$blob"
    }

    private fun decrypt(stored: String): String? {
        val separator = stored.indexOf(':')
        // indexOf returns -1 when there is no ':' and 0 when the IV part is empty. Both give null,
        // which read treats as corrupt.
        if (separator <= 0) return null
        val iv = Base64.decode(stored.substring(0, separator), Base64.NO_WRAP)
        val blob = Base64.decode(stored.substring(separator + 1), Base64.NO_WRAP)
        val cipher = Cipher.getInstance(CIPHER)
        // The 128-bit tag length must match the one used at encryption. doFinal throws if the IV,
        // the blob or the key does not match.
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, iv))
        return String(cipher.doFinal(blob), Charsets.UTF_8)
    }

    private fun key(): SecretKey {
        // AndroidKeyStore must be loaded, with no input stream, before keys can be looked up.
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
        (keyStore.getKey(keyAlias, null) as? SecretKey)?.let { return it }
        return generateKey()
    }

    private fun generateKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
        // The spec restricts the key to encryption and decryption with GCM and no padding, which
        // matches the CIPHER transformation.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build(),
        )
        return keyGenerator.generateKey()
    }

    companion object {
        /**
         * The file name, record key and key alias are defaults that the constructor can override.
         */
        const val PREFS_NAME = "finabase_v2_session"
        const val RECORD_KEY = "session"
        const val KEY_ALIAS = "finabase.v2.session"
        const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        const val CIPHER = "AES/GCM/NoPadding"
    }
}
