package app.repository

/** Keeps the client secrets of the payments being authenticated. */
class DefaultRepository {
    val secrets = mutableListOf<String>()

    suspend fun clientSecret(secret: String) {
        secrets += secret
    }
}
