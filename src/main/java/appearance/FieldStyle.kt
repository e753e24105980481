package appearance

/** How a form field is drawn; app.billing.EnumSwitchMaps indexes it (ordinal 0 by number only). */
enum class FieldStyle { Default, Filled }
