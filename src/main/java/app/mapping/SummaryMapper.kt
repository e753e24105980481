package app.mapping

import app.sheet.SheetSession

/** The summary a session shows; no first-commit file shows how it is worded, so the session carries it. */
object SummaryMapper {
    fun toSummary(session: SheetSession): String? = session.summary
}
