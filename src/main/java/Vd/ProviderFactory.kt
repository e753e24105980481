package Vd

/** Dagger's InstanceFactory under the shrunk name its Kotlin callers use. */
typealias ProviderFactory<T> = dagger.internal.InstanceFactory<T>
