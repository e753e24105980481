package payments.di

/** The upload runtime, a singleton set up once: its uploader sends a context's events (attempt counts from 1). */
class ConfigureEmpty(val uploader: Uploader) {
    fun interface Uploader {
        fun upload(context: AccountCaption, attempt: Int)
    }

    companion object {
        @Volatile
        private var instance: ConfigureEmpty? = null

        @JvmStatic
        fun initialize(uploader: Uploader) {
            instance = ConfigureEmpty(uploader)
        }

        @JvmStatic
        fun getInstance(): ConfigureEmpty = checkNotNull(instance) { "Not initialized!" }
    }
}
