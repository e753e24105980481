package app.json

import kotlinx.serialization.json.Json

/** The app's one Json instance: unknown keys are ignored when reading. */
object JsonCodec {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}
