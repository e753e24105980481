package providers

/** A declaration that owns type parameters, by name. */
interface ValueProvider {
    val typeParameters: List<String>
}
