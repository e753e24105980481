/*
 * Implements many unrelated interfaces in one class; some methods branch on `kind` and the rest
 * ignore it. Its work includes moving a tagged media file into a directory while keeping
 * MediaStore in step, and choosing a FirebaseSessionsRegistrar factory. It also delegates typed
 * predicates to helpers, encodes a session event as UTF-8 bytes and creates empty collections.
 * Each branch casts its argument, so callers must pass the type that kind expects.
 */
package app.dispatch11

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import app.payments2.Key
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import fileops.FileMover
import fileops.MoveStrategy
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeSet
import keys.KeyPredicate
import medialibrary.MediaStoreUris
import medialibrary.TaggedFile
import yads.al1
import yads.er5
import yads.fk5
import yads.g3_2
import yads.hf4
import yads.mx
import yads.n62
import yads.nb3
import yads.nx
import yads.ob3
import yads.qe2
import yads.s62
import yads.wa0
import yads.ws3
import yads.xm5
import yads.y91
import yads.yj1
import yads.yu0
import yads.z05
import yads.z32
import yads.z71
import yads.za1
import yads.zi3
import yads.zn1
import yads.zr1
import yads.zw2

class SwitchDispatcher(val kind: Int) :
    qe2,
    s62,
    er5,
    nb3, yu0, wa0,
    ob3,
    mx, al1,
    g3_2, KeyPredicate,
    G3.e,
    MoveStrategy,
    x7.o {

    /**
     * The argument is unused and kind becomes 20, which matches no explicit branch, so every
     * kind-based method takes its else path.
     */
    constructor(first: u6.l_2) : this(20)

    override fun a(bundle: Bundle?): nx? {
        return zi3.a(bundle)
    }

    override fun apply(key: Any?): Boolean {
        // A null or non-Key argument throws here; any Key is accepted.
        key as Key
        return true
    }

    // On API 30+ the copy is followed by removing the original media entry; below that the file and its row are deleted
    @Throws(IOException::class)
    override fun moveToMediaStore(
        src: TaggedFile,
        dir: File,
        context: ReactApplicationContext
    ): File {
        when (kind) {
            // Kind 23 moves the file without touching MediaStore.
            23 -> return FileMover.moveFile(src, dir)
            else -> { val uri: Uri
                var file: File
                if (Build.VERSION.SDK_INT >= 30) {
                    // label must parse as a Long, or toLong throws NumberFormatException.
                    val id = src.label

                    // The match is case-sensitive: a path like "video/clip.mp4" uses the video
                    // collection, while "Video/clip.mp4" or any other path uses images.
                    if (src.path.startsWith("video", false)) {
                        uri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id.toLong()
                        )
                    } else {
                        uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id.toLong()
                        )
                    }

                    file = FileMover.moveFile(src, dir)

                    // The URI is built from the id before the move, and the scan runs only after
                    // moveFile has returned without throwing.
                    MediaStoreHelper.scan(context.contentResolver, uri)
                } else {
                    file = FileMover.moveFile(src, dir)

                    src.delete()


                    // The row is matched by exact path through a selection argument, and the
                    // results of both deletes are not checked.
                    context.contentResolver.delete(
                        MediaStoreUris.Files,
                        "_data=?", arrayOf<String?>(src.getPath())
                    )
                }
                return file }
        }
    }

    override fun e(container: W5.c_2): Any? {
        when (kind) {
            // Kind 21 uses registrar factory b; every other kind uses a.
            21 -> return FirebaseSessionsRegistrar.b(container)
            else -> return FirebaseSessionsRegistrar.a(container)
        }
    }

    override fun invoke(event: Any?) {
        z32.a(event as hf4)
    }

    override fun onInitializationCompleted() {
        z05.b()
    }

    override fun a(value: Any?): Boolean {
        // kind fixes both the helper and the cast: kind 2 needs a String, kind 10 a Double and the
        // others a Long, so passing an Int for kind 7 throws ClassCastException.
        when (kind) {
            2 -> return y91.a(value as String)
            7 -> return z71.a(value as Long)
            8 -> return z71.b(value as Long)
            9 -> return z71.c(value as Long)
            10 -> return za1.a(value as Double)
            11 -> return za1.a(value as Long)
            12 -> return za1.b(value as Long)
            16 -> return zn1.a(value as Long)
            else -> return zr1.a(value as Long)
        }
    }

    override fun transform(input: Any?): Any? {
        when (kind) {
            0 -> return ws3.a(input as fk5)
            else -> { val message = u6.M_2.b.q(input as u6.L_2)


                // The logged event type is always SESSION_START, whatever the input.
                Log.d("FirebaseSessions", "Session Event Type: ${u6.n.SESSION_START.name}")


                return message.toByteArray(Charsets.UTF_8) }
        }
    }

    override fun a(list: MutableList<Any?>): Boolean {
        when (kind) {
            3 -> return yj1.a(list)
            else -> return za1.a(list)
        }
    }

    override fun a(): Any? {
        // Each call returns a new empty container; the TreeSet uses natural ordering and the
        // ArrayDeque rejects null elements.
        when (kind) {
            25 -> return LinkedHashSet<Any?>()
            26 -> return TreeSet<Any>()
            27 -> return ArrayDeque<Any?>()
            28 -> return x7.n(true)
            else -> return LinkedHashMap<Any?, Any?>()
        }
    }

    override fun prepare() {
        zw2.c()
    }

    override fun b(): Array<n62?>? {
        return xm5.a()
    }
}
