package cardrows

import elements.FieldController

/** A card row and the form section it lays out. */
class CardRowState(@JvmField val section: CardSection)

/** A form section: the controller of its fields. */
class CardSection(@JvmField val controller: FieldController)
