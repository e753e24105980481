package reflectmapping

import pridenor.ClassSymbol

/** Maps a class to its platform counterpart, null when it has none. */
fun interface ClassSymbolMapper {
    fun map(symbol: ClassSymbol): ClassSymbol?
}
