package models

/** A screen header's title. */
data class HeaderModel(val title: String)

/** The lines of a details block. */
data class DetailsModel(val lines: List<String>)
