package prefs

/** Builds the preference repository a wrapper hands out. */
class PrefsRepositoryFactory
