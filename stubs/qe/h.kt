// Stands in for an expo-file-system transfer request (npm only), under the shrunk names the app calls:
// a holds the transfer engine; j() opens an operation, A(source, request) aims it, s(target) runs it.
package qe

import android.net.Uri

class h(@JvmField val a: Engine) {
    fun interface Engine {
        fun j(): Operation
    }

    interface Operation {
        fun A(source: Uri, request: h): Operation

        fun s(target: Uri)
    }
}
