package crashsettings

// Stands in for Crashlytics' fetched app settings (not served).

class AppSettingsData
