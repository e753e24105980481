package settings

/** Crashlytics' settings source handed to crash handling. */
class SettingsProvider
