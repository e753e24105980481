package fileops

import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import java.io.IOException
import medialibrary.TaggedFile

/** Moves a media file into a folder and updates the media store. */
interface MoveStrategy {
    @Throws(IOException::class)
    fun moveToMediaStore(src: TaggedFile, dir: File, context: ReactApplicationContext): File
}

/** Copies media files into folders. */
object FileMover {
    /** Copies src into dir under its own name and returns the copy; the source stays. */
    @JvmStatic
    @Throws(IOException::class)
    fun moveFile(src: File, dir: File): File {
        val target = File(dir, src.name)
        if (target.exists()) throw IOException("File already exists: ${target.path}")
        return src.copyTo(target)
    }
}
