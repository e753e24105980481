package events

/** Where a sheet screen sends its primary action. */
class ScreenEvents(val onPrimary: () -> Unit)
