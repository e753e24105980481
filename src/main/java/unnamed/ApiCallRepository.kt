package unnamed

/** What an account row stands for; AccountRows.AccountRow hands it to its select callback and reads no member of it. */
class ApiCallRepository
