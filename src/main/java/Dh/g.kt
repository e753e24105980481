package Dh

/** A holder of items under the shrunk name ReactUtils' size() reads: a() gives the items. */
interface g {
    fun a(): Collection<*>
}
