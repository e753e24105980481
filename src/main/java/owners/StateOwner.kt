package owners

/** The owner of a value holder. */
class StateOwner
