package accounts.model

/** An account screen's state; AccountScreens.AccountScreen is handed it and reads no member of it. */
class AccountState
