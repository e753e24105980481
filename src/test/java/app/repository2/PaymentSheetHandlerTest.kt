/*
 * Tests PaymentSheetHandler, whose integer argument selects what invoke does with its input. Kind
 * 1 maps a wallet to a button only for the SheetTopWallet placement. For ShopPayWallet it falls
 * back to the in-progress selection saved in the SavedStateHandle. Kind 0 passes the wallet
 * through only for the bottom placement. Kind 2 pushes a CVC recollection screen whose confirmed
 * result stores the CVC and pops the screen. The file-level suppression lets the test reach
 * members it could not otherwise see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.availability.WalletAvailability
import app.cvc.ui.CvcRecollectionData
import app.cvc.ui.CvcResult
import app.loader.GooglePayButton
import app.loader.LinkButton
import app.loader.NoButton
import app.navigation.CvcRecollectionScreen
import app.wallets.GooglePayWallet
import app.wallets.LinkWallet
import app.wallets.SavedSelection
import app.wallets.ShopPayWallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentSheetHandlerTest {

    @Test
    fun walletButtonFollowsPlacement() {
        val handle = SavedStateHandle()
        val top = AutofillReporter(handle, WalletButtonsPlacement.SheetTopWallet)
        val link = LinkWallet(LinkWallet.Details("jo@example.com"))
        assertEquals(LinkButton("jo@example.com"), PaymentSheetHandler(top, 1).invoke(link))
        assertEquals(GooglePayButton("config"), PaymentSheetHandler(top, 1).invoke(GooglePayWallet("config")))
        assertSame(NoButton, PaymentSheetHandler(top, 1).invoke(ShopPayWallet))
        // An ENABLED saved selection turns a ShopPayWallet into a LinkButton with no email, while
        // DISABLED falls back to NoButton.
        handle["IN_PROGRESS_PAYMENT_SELECTION"] = SavedSelection(WalletAvailability.ENABLED)
        assertEquals(LinkButton(null), PaymentSheetHandler(top, 1).invoke(ShopPayWallet))
        handle["IN_PROGRESS_PAYMENT_SELECTION"] = SavedSelection(WalletAvailability.DISABLED)
        assertSame(NoButton, PaymentSheetHandler(top, 1).invoke(ShopPayWallet))
        // Kind 0 gives null for the top placement but returns the wallet itself for the bottom
        // one, the reverse of kind 1.
        assertNull(PaymentSheetHandler(top, 0).invoke(link))

        val bottom = AutofillReporter(handle, WalletButtonsPlacement.SheetBottomBuy)
        assertNull(PaymentSheetHandler(bottom, 1).invoke(link))
        assertSame(link, PaymentSheetHandler(bottom, 0).invoke(link))
    }

    @Test
    fun kindTwoOpensCvcRecollection() {
        val viewModel = AutofillReporter(SavedStateHandle(), WalletButtonsPlacement.SheetBottomBuy)
        // The screen's brand comes out empty even though the data carries a brand string.
        PaymentSheetHandler(viewModel, 2).invoke(CvcRecollectionData(null, "visa"))
        val screen = viewModel.navigationHandler.backStack.value.single() as CvcRecollectionScreen
        assertEquals("", screen.state.brand)
        // No loaded state: not flagged as test mode.
        assertFalse(screen.state.isTestMode)
        // The screen shares the view model's processing state object itself.
        assertSame(viewModel.processing, screen.state.processing)

        screen.state.result.tryEmit(CvcResult.Confirmed("123"))
        // The confirmed result is handled on the main looper, so the looper is idled before the
        // stored CVC and the back stack are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("123", viewModel.recollectedCvc.value)
        assertTrue(viewModel.navigationHandler.backStack.value.isEmpty())
    }
}
