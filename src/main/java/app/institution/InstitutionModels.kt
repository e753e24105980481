package app.institution

/** A bank: its icon's address, if any. */
class Institution(@JvmField val iconUrl: String?)

/** What an institution pane shows: the selected institution, if any. */
class InstitutionModel(@JvmField val institution: Institution?)

/** The institution panes whose icon LambdaDispatcher (bridge2) 18 to 22 draw from their model. */
class InstitutionPane(@JvmField val model: InstitutionModel)

class InstitutionHeader(@JvmField val model: InstitutionModel)

class InstitutionSummary(@JvmField val model: InstitutionModel)

class InstitutionDetails(@JvmField val model: InstitutionModel)

class InstitutionCard(@JvmField val model: InstitutionModel)
