package sections

/** The state of a sectioned screen; its callers hand it on and read no member of it. */
class SectionState
