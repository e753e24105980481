package app.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The result the Link activity returns to its caller (parcelled into the result intent). */
@Parcelize
class LinkResult : Parcelable

enum class AccountStatus { LoggedOut }

/** The Link account as a flow reports it, with its status. */
class LinkAccountState(val account: Any?, val accountStatus: AccountStatus)

/** Picks the Link screen for an account; proceed says whether the flow may go on without sign-in. */
interface LinkScreenResolver {
    val configuration: Configuration

    fun resolve(account: Any?, proceed: Boolean): Any?

    interface Configuration {
        val enabled: Boolean
    }
}
