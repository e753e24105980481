// Stands in for the payment SDK's request options (minified name; the SDK isn't served at the
// version the code names): the API key and account; the last argument marks defaulted ones.
package M8

class m(val apiKey: String, val stripeAccount: String?, mask: Int)
