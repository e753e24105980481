package placeholders

/** A function declaration that stands in until the real one is known. */
class PlaceholderFunction(@JvmField val name: String) : pridenor.FunctionSymbol
