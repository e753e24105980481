package app.rows

/** A row of a list screen, shown with its label. */
open class ListRow(val label: String)

/** The row that closes a list. */
class FooterRow(label: String) : ListRow(label)

/** The row that sums up a list. */
class SummaryRow(label: String) : ListRow(label)
