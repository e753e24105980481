// Stands in for the payment SDK's registry of next-action handlers (the SDK isn't served at the
// version the code names); plain: ActionDispatcher kind 12 only looks it up by reflection.
package com.stripe.android.paymentsheet

object PaymentSheetNextActionHandlers
