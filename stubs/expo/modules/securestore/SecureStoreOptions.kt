package expo.modules.securestore

// Stands in for expo-secure-store's call options (Expo, npm only).

class SecureStoreOptions(
    @JvmField var keychainService: String = "key_v1",
    @JvmField var requireAuthentication: Boolean = false
)
