package FieldMarker

// Stands in for expo-secure-store's AES encryptor (Expo, npm only): decrypts a stored item
// ("ct" cipher text, "iv", "tlen" tag bits, Base64) with AES/GCM under the given key.

import android.util.Base64
import authentication.AuthenticationHelper
import authentication.Completion
import expo.modules.securestore.SecureStoreOptions
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

class AesEncryptor {
    fun decryptItem(
        key: String?,
        encryptedItem: JSONObject,
        keyStoreEntry: KeyStore.SecretKeyEntry,
        options: SecureStoreOptions?,
        authenticationHelper: AuthenticationHelper?,
        completion: Completion?
    ): Any? {
        val cipherText = Base64.decode(encryptedItem.getString("ct"), Base64.DEFAULT)
        val iv = Base64.decode(encryptedItem.getString("iv"), Base64.DEFAULT)
        val tagLength = encryptedItem.optInt("tlen", 128)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keyStoreEntry.secretKey, GCMParameterSpec(tagLength, iv))
        return String(cipher.doFinal(cipherText), Charsets.UTF_8)
    }
}
