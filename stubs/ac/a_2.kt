// Stands in for the 3-D Secure SDK's ACS data (minified name; not served at the version the code
// names): the ACS URL and both ephemeral public keys.
package ac

import java.security.interfaces.ECPublicKey

class a_2(val acsUrl: String, val acsEphemPubKey: ECPublicKey, val sdkEphemPubKey: ECPublicKey)
