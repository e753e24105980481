package app.debug

import kotlinx.serialization.Serializable

/** Debug details of the installed app: its package and the entries of its package file. */
@Serializable
data class DebugInfo(val packageName: String, val entries: List<String>)
