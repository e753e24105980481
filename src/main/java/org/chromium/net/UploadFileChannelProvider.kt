package org.chromium.net

import java.nio.channels.FileChannel

/** Hands an upload the channel of the file it reads. */
interface UploadFileChannelProvider {
    fun c(): FileChannel
}
