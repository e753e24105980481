package screens

/** What a sheet screen shows at its top: its title. */
data class ScreenModel(val title: String)
