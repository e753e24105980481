package items

import app.dispatch8.ListItemWrapper

/** A list item that stands in for a row not loaded yet; its click callback never runs (ActionDispatcher kind 16). */
class PlaceholderItem : ListItemWrapper(null)
