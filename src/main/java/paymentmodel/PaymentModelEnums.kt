package paymentmodel

// The payment models' enums that app.dispatch9.EnumSwitchMaps indexes by ordinal only; no file names
// their constants, so they carry neutral names, as many as the highest ordinal the tables reach.

enum class CaptureMethod { Type00, Type01, Type02 }
enum class ConfirmationMethod { Type00, Type01 }
enum class PaymentMethodKind { Type00, Type01, Type02, Type03, Type04, Type05, Type06, Type07, Type08, Type09, Type10, Type11, Type12, Type13, Type14, Type15, Type16, Type17, Type18, Type19, Type20, Type21, Type22, Type23, Type24, Type25, Type26, Type27, Type28, Type29, Type30, Type31, Type32, Type33 }
enum class BankAccountKind { Type00, Type01, Type02, Type03, Type04, Type05 }
enum class AccountHolderKind { Type00, Type01, Type02 }
enum class AccountCategory { Type00, Type01, Type02 }
enum class NextActionKind { Type00, Type01 }
enum class ErrorKind { Type00, Type01, Type02, Type03, Type04, Type05, Type06 }
enum class WalletKind { Type00, Type01, Type02, Type03, Type04, Type05, Type06 }
enum class FutureUsage { Type00, Type01, Type02, Type03 }
enum class SetupKind { Type00, Type01, Type02 }

