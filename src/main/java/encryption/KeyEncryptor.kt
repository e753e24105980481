package encryption

import expo.modules.securestore.SecureStoreOptions
import java.security.KeyStore

/** SecureStore's key-store encryptor: its aliases and its key store entry. */
interface KeyEncryptor {
    fun getExtendedKeyStoreAlias(options: SecureStoreOptions, requireAuthentication: Boolean): String
    fun getKeyStoreAlias(options: SecureStoreOptions): String
    fun initializeKeyStoreEntry(keyStore: KeyStore, options: SecureStoreOptions): KeyStore.Entry
}
