package app.billing

import app.repository2.PaymentEntry

/**
 * A listed payment entry with the identifier its selection is sent for (CallbackInvoker's model;
 * not app.repository2.TaggedItem, the keyed item of the progress rows).
 */
class TaggedItem(@JvmField val entry: PaymentEntry, @JvmField val identifier: String)
