package app.text.inline

/** An inline picture in text: what it is described as to accessibility (a string resource id). */
abstract class DrawableBase {
    abstract val contentDescription: Int
}
