package app.billing

/** A step of processing a payment; FinishProcessing ends it. */
abstract class ProcessingState
