package Vd

/** The shrunk names Kotlin files give Dagger's runtime types (com.google.dagger:dagger). */
typealias h<T> = dagger.internal.Provider<T>
typealias d<T> = dagger.internal.Factory<T>
typealias b_2<T> = dagger.internal.DelegateFactory<T>
