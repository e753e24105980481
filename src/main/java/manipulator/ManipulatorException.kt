package manipulator

/** The crop rectangle lies outside the image. */
class ManipulatorException(@JvmField val kind: Int) : Exception("Invalid crop options have been passed. Please make sure the requested crop rectangle is inside source image.")
