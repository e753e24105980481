package app.confirm

/** The result a [ResultListener] is handed; nothing in the slice reads its members. */
interface ConfigDao
