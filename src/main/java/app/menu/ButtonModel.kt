package app.menu

/** A menu button's model; its callers hand it on and read no member of it. */
class ButtonModel
