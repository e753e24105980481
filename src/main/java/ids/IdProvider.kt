package ids

/** The provider `app.dispatch11.SwitchSupplier` kind 13 is handed; the ids it gives are new random UUIDs. */
class IdProvider
