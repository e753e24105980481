package app.repository

import java.util.Locale
import java.util.logging.Logger

/** The passive challenge's repository: its logger and where it reads the locale. */
class ChallengeRepository(val logger: Logger, val localeSource: () -> Locale)
