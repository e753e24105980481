package fileresources

import java.io.File
import simpleresources.SimpleResource

/** A file handed to Glide as it is. */
class FileResource(file: File) : SimpleResource(file)
