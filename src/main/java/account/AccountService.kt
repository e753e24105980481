package account

/** The account repository an account service reads (app.checkout.ServiceProvider type 9; e9.Z_2 is one). */
interface AccountRepository

/** The account service app.checkout.ServiceProvider type 9 builds. */
class AccountService(
    @JvmField val application: android.app.Application?,
    @JvmField val repository: AccountRepository?,
    @JvmField val configHolder: P9.ConfigHolderRef?,
    @JvmField val paymentConfig: config.PaymentConfig?,
)
