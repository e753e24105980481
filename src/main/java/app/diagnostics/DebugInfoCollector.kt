package app.diagnostics

import android.content.Context
import java.util.zip.ZipFile

/** Collects debug details of the app that context belongs to. */
class DebugInfoCollector(@JvmField val context: Context) {
    companion object {
        /** The package name, then the top-level entry names of the package file at codePath; an unreadable file throws IOException. */
        @JvmStatic
        fun collectEntries(packageName: String, codePath: String): List<String> =
            ZipFile(codePath).use { zip -> listOf(packageName) + zip.entries().asSequence().map { it.name }.filter { '/' !in it }.toList() }
    }
}
