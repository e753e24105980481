// Stands in for the payment SDK's Google Pay button type (minified name; the SDK isn't served at
// the version the code names).
package yb

enum class a_2 { Buy, Book, Checkout, Donate, Order, Pay, Subscribe, Plain }
