package app.upload

/** A scheduled upload: its holder carries the transport context (caption) to upload for. */
class UploadJob(@JvmField val holder: Holder) {
    class Holder(@JvmField val caption: Any?)
}
