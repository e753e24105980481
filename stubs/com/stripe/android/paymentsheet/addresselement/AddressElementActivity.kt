// Stands in for the payment SDK's address-element activity (the SDK isn't served at the version the app
// names). Plain: its content is ScreenLambda kind 4, which sets the navigator's nav controller and
// dismiss handler; the sheet itself (g) lays out an empty box, as no address form is hosted.
package com.stripe.android.paymentsheet.addresselement

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.lambdas.runComposable
import app.ui.compose2.ScreenLambda

class AddressElementActivity : ComponentActivity() {
    /** The navigator the content sets up. */
    class AddressNavigator {
        @JvmField var navController: NavHostController? = null
        @JvmField var onDismiss: Function1<*, *>? = null
    }

    /** The activity's component: its navigator. */
    class Component(@JvmField val d: AddressNavigator)

    private val component = Component(AddressNavigator())

    fun h(): Component = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ScreenLambda(this, 4).invoke(currentComposer, 0) }
    }

    /** The address sheet: an empty box. */
    @OptIn(ExperimentalMaterialApi::class)
    fun g(sheetState: ModalBottomSheetState, navController: NavHostController, composer: Composer, changed: Int) =
        composer.runComposable { Box(Modifier.fillMaxSize()) }

    companion object {
        @JvmField
        val g = 0
    }
}
