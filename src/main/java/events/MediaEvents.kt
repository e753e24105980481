package events

/** An event of a media player. */
open class MediaEvent(val name: String)

/** The kind of media event some listeners filter for. */
class MediaEventSubtype(name: String) : MediaEvent(name)
