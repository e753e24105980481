package app.dispatch2

import app.dispatch8.ListItemWrapper

/** DispatchViewModel's state: two loads' outcomes and a caption. */
data class AccountCaption(val first: ListItemWrapper?, val second: ListItemWrapper?, val caption: String?) {
    companion object {
        /** A copy; each set bit of mask keeps that field (first, second, caption in bit order). */
        fun copy(state: AccountCaption, first: ListItemWrapper?, second: ListItemWrapper?, caption: String?, mask: Int) = AccountCaption(
            if (mask and 1 != 0) state.first else first,
            if (mask and 2 != 0) state.second else second,
            if (mask and 4 != 0) state.caption else caption,
        )
    }
}
