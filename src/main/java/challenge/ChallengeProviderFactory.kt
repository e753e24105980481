package challenge

/** Provides the challenge part of the launcher's view model, over five providers read when it is built (kind 3). */
class ChallengeProviderFactory(
    @JvmField val application: javax.inject.Provider<*>,
    @JvmField val clientSecret: javax.inject.Provider<*>,
    @JvmField val dependencies: javax.inject.Provider<*>,
    @JvmField val services: javax.inject.Provider<*>,
    @JvmField val source: javax.inject.Provider<*>,
    @JvmField val kind: Int,
) : dagger.internal.Factory<List<Any?>> {
    override fun get() = listOf(application.get(), clientSecret.get(), dependencies.get(), services.get(), source.get())
}
