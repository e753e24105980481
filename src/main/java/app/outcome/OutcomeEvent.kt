package app.outcome

/** An outcome a collector hands to one of two handlers: primary, secondary, or none (skipped or empty). */
sealed interface OutcomeEvent

class PrimaryOutcome(val value: Any?) : OutcomeEvent

class SecondaryOutcome(val value: Any?) : OutcomeEvent

class SkippedOutcome : OutcomeEvent

object NoOutcome : OutcomeEvent
