package typesystem

/** A type: its constructor names its classifier. */
interface KotlinTypeRef {
    fun getConstructor(): TypeConstructorRef
}

interface TypeConstructorRef {
    fun getClassifier(): ClassifierRef?
    fun getSupertypes(): Collection<KotlinTypeRef>
}

/** A class or type parameter; its original is the declaration before substitution. */
interface ClassifierRef {
    fun getOriginal(): Any?
}
