// Builds the payment SDK's Link contract stand-ins (NativeLinkActivityContract, WebLinkActivityContract) with the
// arguments app.payments.DependencyProvider kinds 12 and 13 pass; the stand-ins keep no state, so the arguments go unread.
package com.stripe.android.link

import app.paymentsheet.coroutines.LinkActivityContractHelper
import app.paymentsheet.coroutines.PaymentDelegate
import errors.ErrorReporter

fun NativeLinkActivityContract(publishableKey: String, helper: LinkActivityContractHelper) = NativeLinkActivityContract()

fun WebLinkActivityContract(delegate: PaymentDelegate, errorReporter: ErrorReporter) = WebLinkActivityContract()
