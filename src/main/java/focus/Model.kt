package focus

/** The focus screen's model: the label of the field it focuses. */
class Model(@JvmField val label: String)
