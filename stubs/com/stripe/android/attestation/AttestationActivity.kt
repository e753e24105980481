// Stands in for the payment SDK's attestation activity (the SDK isn't served at the version the code
// names): only its companion, which the view-model factory touches before reading its arguments.
package com.stripe.android.attestation

import androidx.activity.ComponentActivity

class AttestationActivity : ComponentActivity() {
    companion object m
}
