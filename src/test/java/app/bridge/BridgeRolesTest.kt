/*
 * Drives Wrapper and Delegate through several roles, each picked by the wrapped object and usually
 * an integer. The roles cover parsing checkout details and fraud ids from JSON, deciding challenge
 * eligibility, decrypting a secure-store item, cropping and flipping bitmaps, logging measurement
 * events and a pending URI, and recording then sending a crash report. Only the address JSON is
 * shared; each test builds its own parser, dispatcher or controller. NATIVE graphics mode makes
 * Robolectric run real Android graphics code for the bitmap checks.
 */
package app.bridge

import FieldMarker.AesEncryptor
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import app.dispatch.ConsentStatus
import app.dispatch.Dispatcher
import app.dispatch.LoggingComponent
import app.dispatch.MeasurementHost
import challenge.NewChallengeOption
import challenge.SavedChallengeOption
import checkout.CheckoutResult
import checkout.FilterConfig
import crashreport.CrashReportContext
import crashreport.CrashReportController
import crashsettings.AppSettingsData
import expo.modules.imagemanipulator.CropRect
import expo.modules.imagemanipulator.FlipType
import expo.modules.securestore.SecureStoreOptions
import fraud.FraudDetectionIds
import kotlinx.parcelize.Parcelize
import manipulator.ManipulatorException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PublicKey
import java.security.cert.Certificate
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * TestRate is the parcelable FilterConfig the rate parser builds from a rate's id, so a parsed
 * rate can be compared by value.
 */
@Parcelize
data class TestRate(val id: String) : FilterConfig

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BridgeRolesTest {
    /**
     * The address holds only line1, city and country. Keys such as line2 are absent, and the
     * parser is expected to read them as null.
     */
    private val address = JSONObject().put("line1", "1 Main St").put("city", "Sydney").put("country", "AU")

    @Test
    fun checkoutDetailsAreParsedAndMissingBillingThrows() {
        // Role 0 parses checkout JSON, and the lambda turns the shippingRate object into a
        // TestRate by its id.
        val parser = Delegate(shipping.ShippingRateParser { TestRate(it.getString("id")) }, 0)
        val json = JSONObject().put(
            "paymentDetails", JSONObject()
                .put("billingDetails", JSONObject().put("name", "Jenny").put("email", "j@example.com").put("address", address))
                .put("shippingAddress", JSONObject().put("name", "Jen").put("address", address))
                .put("shippingRate", JSONObject().put("id", "rate_1"))
                .put("paymentMethodOptions", JSONObject().put("shopPay", JSONObject().put("externalSourceId", "src_9")))
        )
        val details = (parser.parseDetails(json) as CheckoutResult).details
        assertEquals("Jenny", details.billing.name)
        assertNull(details.billing.phone)
        assertEquals("Sydney", details.billing.address!!.city)
        assertNull(details.billing.address!!.line2)
        assertEquals("Jen", details.shipping!!.name)
        assertEquals(TestRate("rate_1"), details.shippingRate)
        assertEquals("src_9", details.methodOptions!!.shopPay!!.externalSourceId)

        // Empty billing details still parse. An empty paymentMethodOptions object gives options
        // with a null shopPay, and a missing shippingAddress gives null shipping.
        val noShopPay = JSONObject().put("paymentDetails", JSONObject().put("billingDetails", JSONObject())
            .put("paymentMethodOptions", JSONObject()))
        val plain = (parser.parseDetails(noShopPay) as CheckoutResult).details
        assertNull(plain.shipping)
        assertNull(plain.methodOptions!!.shopPay)
        // With no paymentDetails the result is null. Once paymentDetails is present, a missing
        // billingDetails throws IllegalArgumentException, so billing is required there.
        assertNull(parser.parseDetails(JSONObject()))
        assertThrows(IllegalArgumentException::class.java) {
            parser.parseDetails(JSONObject().put("paymentDetails", JSONObject()))
        }
    }

    @Test
    fun fraudIdsNeedAllThree() {
        // Role 11 takes a provider whose value fills the first field: 42 comes back as the Long
        // 42L inside FraudDetectionIds.
        val parser = Delegate({ 42 } as () -> Any?, 11)
        val ids = JSONObject().put("guid", "g").put("muid", "m").put("sid", "s")
        assertEquals(FraudDetectionIds(42L, "g", "m", "s"), parser.parseDetails(ids))
        // With muid missing the parser returns null rather than partial ids.
        assertNull(parser.parseDetails(JSONObject().put("guid", "g").put("sid", "s")))
    }

    @Test
    fun challengeNeedsTheCheckAndForNewOptionsTheFlag() {
        // The check takes paymentMethodType from either option class and accepts only "card". The
        // two NewChallengeOption cases show that the new option's flag must also be true.
        val delegate = Delegate(challenge.CardPaymentMethodCheck { (it as? SavedChallengeOption)?.paymentMethodType ?: (it as NewChallengeOption).paymentMethodType == "card" })
        assertTrue(delegate.isChallengeEligible(SavedChallengeOption("card")))
        assertFalse(delegate.isChallengeEligible(SavedChallengeOption("link")))
        assertTrue(delegate.isChallengeEligible(NewChallengeOption("card", true)))
        assertFalse(delegate.isChallengeEligible(NewChallengeOption("card", false)))
        // An option that is neither saved nor new is expected to throw
        // NoWhenBranchMatchedException, so only these two kinds are handled.
        assertThrows(NoWhenBranchMatchedException::class.java) { delegate.isChallengeEligible(object : challenge.ChallengeOption {}) }
    }

    @Test
    fun secureStoreUnwrapsTheAesKeyAndNamesItsAliases() {
        // A fresh 2048-bit RSA pair serves as the keystore key. The AES key is encrypted with its
        // public half here, and decrypt must recover it with the private half.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // The anonymous certificate exists so PrivateKeyEntry has a chain. Only getPublicKey
        // returns something meaningful; the encoding is empty and both verify methods do nothing.
        val certificate = object : Certificate("X.509") {
            override fun getEncoded() = ByteArray(0)
            override fun verify(key: PublicKey?) {}
            override fun verify(key: PublicKey?, sigProvider: String?) {}
            override fun toString() = "test"
            override fun getPublicKey(): PublicKey = pair.public
        }
        val aesKey = ByteArray(16) { it.toByte() }
        val iv = ByteArray(12) { 1 }
        val aes = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, iv)) }
        val rsa = Cipher.getInstance("RSA/None/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, pair.public) }
        // ct holds the AES-GCM ciphertext, iv the 12-byte nonce, tlen the tag length in bits and
        // esk the RSA-encrypted AES key. Each byte value is Base64-encoded with flags 0.
        val item = JSONObject()
            .put("ct", Base64.encodeToString(aes.doFinal("secret value".toByteArray()), 0))
            .put("iv", Base64.encodeToString(iv, 0))
            .put("tlen", 128)
            .put("esk", Base64.encodeToString(rsa.doFinal(aesKey), 0))
        val encryptor = Wrapper(AesEncryptor(), 29)
        val entry = KeyStore.PrivateKeyEntry(pair.private, arrayOf(certificate))
        // decrypt must take the AES key out of esk with the entry's private key, then open ct with
        // that key, the iv and tlen, to return the original string.
        assertEquals("secret value", encryptor.decrypt("k", item, entry, null, null, null))
        // put changes item in place, swapping esk for 256 bytes of 3. RSA unpadding of that block
        // fails, so BadPaddingException surfaces.
        assertThrows(javax.crypto.BadPaddingException::class.java) {
            encryptor.decrypt("k", item.put("esk", Base64.encodeToString(ByteArray(256) { 3 }, 0)), entry, null, null, null)
        }
        val options = SecureStoreOptions("x")
        // The alias joins three parts with colons: the RSA transformation, the options' alias "x",
        // and a suffix chosen by the authenticated flag.
        assertEquals("RSA/None/PKCS1Padding:x:keystoreAuthenticated", encryptor.getExtendedKeyStoreAlias(options, true))
        assertEquals("RSA/None/PKCS1Padding:x:keystoreUnauthenticated", encryptor.getExtendedKeyStoreAlias(options, false))
    }

    @Test
    fun cropStaysInsideTheImageAndFlipMirrors() {
        // A 100×50 bitmap with a red 10×10 block in the top-left corner gives the flip checks a
        // pixel to track.
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        for (x in 0 until 10) for (y in 0 until 10) bitmap.setPixel(x, y, Color.RED)
        // Crop arguments act as x, y, width and height, so a crop at 10,5 sized 40×20 yields a
        // 40×20 bitmap.
        val cropped = Wrapper(CropRect(10.0, 5.0, 40.0, 20.0)).transform(bitmap)
        assertEquals(40, cropped.width)
        assertEquals(20, cropped.height)
        // Both crops throw ManipulatorException. Width 101 exceeds the 100-pixel image, and x 80
        // plus width 40 reaches 120.
        assertThrows(ManipulatorException::class.java) { Wrapper(CropRect(0.0, 0.0, 101.0, 10.0)).transform(bitmap) }
        assertThrows(ManipulatorException::class.java) { Wrapper(CropRect(80.0, 0.0, 40.0, 10.0)).transform(bitmap) }

        val flipped = Delegate(FlipType.HORIZONTAL).flipBitmap(bitmap)
        assertEquals(100, flipped.width)
        // After a horizontal flip the red block spans columns 90 to 99, so (5,5) reads 0 and
        // (95,5) reads red. A vertical flip moves the block to rows 40 to 49 instead.
        assertEquals(0, flipped.getPixel(5, 5))
        assertEquals(Color.RED, flipped.getPixel(95, 5))
        assertEquals(Color.RED, Delegate(FlipType.VERTICAL).flipBitmap(bitmap).getPixel(5, 45))
    }

    @Test
    fun measurementLogsEventsAndKeepsThePendingUri() {
        val dispatcher = Dispatcher()
        // Role 2 logs at a numeric level. The assertions show level 2 landing in monitoredError, 5
        // in serviceWarning and 3 in info.
        val logging = Wrapper(LoggingComponent(dispatcher), 2)
        logging.logAtLevel(2, "bad", listOf("a"), false, true)
        assertEquals("bad: a", dispatcher.log.monitoredError.lastMessage)
        // Only this call sets the first flag and passes four args, and its message is just the
        // format text. The other calls append their args after a colon, joined by ", ".
        logging.logAtLevel(5, "warn", listOf("a", "b", "c", "d"), true, false)
        assertEquals("warn", dispatcher.log.serviceWarning.lastMessage)
        logging.logAtLevel(3, "info", listOf(1, 2), false, false)
        assertEquals("info: 1, 2", dispatcher.log.info.lastMessage)

        // Runnable::run runs posted work at once on the calling thread, so events and log lines
        // can be asserted right after each call.
        val host = MeasurementHost(dispatcher, Runnable::run)
        Wrapper(host, 4).logEvent("app_1", "purchase", Bundle())
        assertEquals("purchase", host.events.single().second)
        // An empty app id produces a monitored error that names the event.
        Wrapper(host, 4).logEvent("", "lost", null)
        assertEquals("AppId not known when logging event: lost", dispatcher.log.monitoredError.lastMessage)
        // Role 3 around a plain EventLogger is expected to throw IllegalStateException, unlike
        // role 4 around a MeasurementHost.
        assertThrows(IllegalStateException::class.java) { Wrapper(object : app.dispatch.EventLogger {
            override fun logEvent(origin: String, name: String, params: Bundle?, immediate: Boolean, fromApp: Boolean, timestamp: Long) {}
        }, 3).logEvent("app_1", "x", null) }

        val pending = Wrapper(dispatcher, 5)
        assertFalse(pending.hasPendingUri())
        // The stored URI is "auto?" followed by the bundle's entries as query parameters. The
        // expiry check reads pendingUriTime, as the next lines show.
        pending.storePendingUri(Bundle().apply { putString("utm_source", "mail") }, "")
        assertEquals("auto?utm_source=mail", dispatcher.prefs.pendingUri.get())
        assertTrue(pending.hasPendingUri())
        assertFalse(pending.isPendingUriExpired())
        // Moving the stored time back one hour and one millisecond makes the URI count as expired.
        dispatcher.prefs.pendingUriTime.set(System.currentTimeMillis() - 3_600_001L)
        assertTrue(pending.isPendingUriExpired())

        // forCode turns "1" into GRANTED, while "10" and null both give UNINITIALIZED.
        assertEquals(ConsentStatus.GRANTED, Wrapper.forCode("1").target)
        assertEquals(ConsentStatus.UNINITIALIZED, Wrapper.forCode("10").target)
        assertEquals(ConsentStatus.UNINITIALIZED, Wrapper.forCode(null).target)
    }

    @Test
    fun crashIsRecordedAndSentWhenSettingsCome() {
        val controller = CrashReportController(Runnable::run)
        // The uncaught IllegalStateException becomes one pending report whose text ends with the
        // exception's toString.
        Wrapper(controller, 6).handleUncaughtException(null, Thread.currentThread(), IllegalStateException("boom"))
        assertTrue(controller.pending.single().endsWith("java.lang.IllegalStateException: boom"))
        val sender = Delegate(CrashReportContext(controller), "reports")
        // Without settings the continuation still succeeds but leaves the report pending. Passing
        // AppSettingsData then sends it and empties the pending list.
        assertTrue(sender.then(null).isSuccessful)
        assertEquals(1, controller.pending.size)
        sender.then(AppSettingsData())
        assertEquals(1, controller.sent.size)
        assertTrue(controller.pending.isEmpty())
    }
}
