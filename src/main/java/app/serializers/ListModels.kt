/*
 * Seven serializable types that each hold only a string id, each paired with an object that
 * implements KSerializer by handing every call to its type's generated serializer, so that object
 * can be named wherever a serializer instance is expected.
 */
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// The elements of the list slots DefaultsSupplier fills; each is named by its id, which is required.

@Serializable
data class Entry(val id: String)

/**
 * Entry("a") encodes as {"id":"a"} through either serializer.
 */
object EntrySerializer : KSerializer<Entry> by Entry.serializer()

@Serializable
data class Item(val id: String)

object ItemSerializer : KSerializer<Item> by Item.serializer()

@Serializable
data class Record(val id: String)

object RecordSerializer : KSerializer<Record> by Record.serializer()

@Serializable
data class Element(val id: String)

object ElementSerializer : KSerializer<Element> by Element.serializer()

@Serializable
data class Entity(val id: String)

object EntitySerializer : KSerializer<Entity> by Entity.serializer()

@Serializable
data class ListEntry(val id: String)

object ListEntrySerializer : KSerializer<ListEntry> by ListEntry.serializer()

@Serializable
data class Row(val id: String)

object RowSerializer : KSerializer<Row> by Row.serializer()
