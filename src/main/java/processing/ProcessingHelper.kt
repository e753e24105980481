package processing

/** A processing helper app.component.ValueProvider kind 8 provides anew per get(). */
class ProcessingHelper
