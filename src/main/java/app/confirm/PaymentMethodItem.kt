package app.confirm

import app.menu.MenuItemModel
import kotlinx.coroutines.flow.Flow

/** A menu entry for a payment method whose state updates arrive on flow, when it has one. */
class PaymentMethodItem(id: String, val flow: Flow<Any?>?) : MenuItemModel(id)
