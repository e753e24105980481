/*
 * Adapts one held target object to many interfaces at once: a disk cache factory, a remote wallet
 * call, a key-store encryptor, bundle and event callbacks, a byte reader, a form listener, a
 * bitmap crop and an animation loader. Each constructor fixes what target holds and sets a type
 * code. Each interface method casts target to the class it needs, so a method works only on an
 * instance built for it. type is read only by get() and logEvent(). Many dispatcher-based methods
 * call requireReady or requireInitialized on the log, worker or prefs before using them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.bridge

import FieldMarker.AesEncryptor

import analytics.EventConnectorImpl

import apierrors.StatusExceptions

import app.dispatch.ConsentCodes
import app.dispatch.ConsentStatus
import app.dispatch.ContextHolder
import app.dispatch.Dispatcher
import app.dispatch.DiskCacheWrapper
import app.dispatch.EventLogger
import app.dispatch.Flags
import app.dispatch.LogChannel
import app.dispatch.LogEventTask
import app.dispatch.LoggingComponent
import app.dispatch.MeasurementHost
import app.dispatch.ServiceComponent

import authentication.AuthenticationException
import authentication.AuthenticationHelper
import authentication.Completion

import becs.FormListener

import becsview.BecsFormView

import cachekeys.CacheKeyGenerator

import callbacks.BundleCallback

import classloading.ClassLoading

import continuations.ContinuationAdapter

import crashanalytics.AnalyticsEventReceiver

import crashes.CrashController
import crashes.TaskUtils
import crashes.UncaughtExceptionTask

import com.bumptech.glide.load.engine.cache.DiskCache
import diskcache.WriteLocker

import encryption.KeyEncryptor

import encryptionerrors.EncryptorException

import formevents.FormEvent

import holders.StateHolder

import imageheader.ByteReader
import imageheader.EndOfStreamException

import instances.InstanceProvider

import logging.LogWriter

import lookup.ClassResult

import manipulator.ManipulatorException

import metadata.MetadataVersion

import names.ClassIdentifier

import parcels.ParcelWriter

import prefs.PrefsRepositoryFactory

import promises.ResultPromise

import suppliers.ValueSupplier as ValueProvider

import registrations.RegistrationCallback

import registries.Registry

import settings.SettingsProvider

import sizedcache.SizedCache

import threadguard.ThreadGuard

import transforms.BitmapTransformer

import transport.ContextFactory

import typetables.PrimaryDefault
import typetables.SecondaryDefault
import typetables.TypeTable

import uptimeclock.UptimeClock

import wallclock.WallClock

import wallet.PaymentRequest

import walletclient.PaymentCallback
import walletclient.WalletClient
import walletclient.WalletService

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.ComponentNameResolver
import com.facebook.react.uimanager.W_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource

import expo.modules.imagemanipulator.CropRect
import expo.modules.securestore.SecureStoreOptions

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeoutException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import org.json.JSONException
import org.json.JSONObject

class Wrapper(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : ComponentNameResolver,
    DiskCache.Factory,
    RemoteCall<Any?, Any?>,
    KeyEncryptor,
    BundleCallback,
    ValueProvider,
    ByteReader,
    AnalyticsEventReceiver,
    InstanceProvider,
    FormListener,
    BitmapTransformer, com.github.penfeizhou.animation.loader.Loader {

    /**
     * Registers a callback bound to this wrapper right after construction, so the registry can
     * call back into an instance whose target is the holder.
     */
    constructor(registry: Registry, holder: StateHolder) : this(holder, 14) {
        registry.register(RegistrationCallback(this, 1))
    }

    constructor(rect: CropRect) : this(rect, 9)

    constructor(prefsRepositoryFactory: PrefsRepositoryFactory) : this(prefsRepositoryFactory, 11)

    /**
     * The context is wrapped in a ContextHolder, which build() unwraps to find the cache
     * directory.
     */
    constructor(context: Context) : this(ContextHolder(context, 1), 7)

    // Variant 26 starts without a target; every other variant gets a cache of 500.
    constructor(type: Int) : this(if (type == 26) null else SizedCache(500L), type)

    /**
     * Holds the AES encryptor that decrypt() hands the unwrapped key to.
     */
    constructor(context: ReactApplicationContext, mAESEncryptor: AesEncryptor) : this(mAESEncryptor, 29) {
        SecureRandom()
    }

    constructor(table: TypeTable) : this(table, 27) {
        PrimaryDefault.INSTANCE
        SecondaryDefault.INSTANCE
    }

    /**
     * Runs only when the widget has params. Every map lookup is cast, so a missing billing_details
     * or au_becs_debit entry, or a missing string inside either one, throws instead of sending a
     * partial event.
     */
    override fun onFormChanged() {
        val formView = target as BecsFormView
        val params = formView.becsDebitWidget.params
        if (params != null) {
            val billingDetails = params.toParamMap()["billing_details"] as HashMap<*, *>
            val becsDebit = params.toParamMap()["au_becs_debit"] as HashMap<*, *>
            val eventData = mutableMapOf(
                "accountNumber" to becsDebit["account_number"] as String,
                "bsbNumber" to becsDebit["bsb_number"] as String,
                "name" to billingDetails["name"] as String,
                "email" to billingDetails["email"] as String
            )
            val reactContext = formView.reactContext
            // The event carries the form view's id and the four collected fields.
            W_2.f(reactContext).dispatchEvent(FormEvent(W_2.i(reactContext), formView.id, 2, eventData))
        }
    }

    /**
     * The parcel is written in a fixed order: interface token, then the request, then the bundle
     * flagged for auto-resolvable results, then the callback binder that wraps source. The
     * receiving side reads the parcel in that same order.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>) {
        val walletClient = client as WalletClient
        val request = target as PaymentRequest
        val bundle = walletClient.getRequestBundle()
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callback = PaymentCallback(source, 2)
        try {
            val service: com.google.android.gms.internal.auth.a_2 = walletClient.getService() as WalletService
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.c)
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, bundle)
            ParcelWriter.writeBinder(parcel, callback)
            service.Z0(parcel, 19)
        } catch (ex: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", ex)
            val status = Status.RESULT_INTERNAL_ERROR
            val completionSource = callback.completionSource
            if (status.isSuccess) {
                completionSource.setResult(null)
            } else {
                completionSource.setException(StatusExceptions.fromStatus(status))
            }
        }
    }

    /**
     * Example: keychainService auth with authentication required gives
     * RSA/None/PKCS1Padding:auth:keystoreAuthenticated. Authenticated and unauthenticated items
     * therefore never share an alias.
     */
    override fun getExtendedKeyStoreAlias(options: SecureStoreOptions, requireAuthentication: Boolean): String {
        val encodedAuthenticationRequirement =
            if (requireAuthentication) "keystoreAuthenticated" else "keystoreUnauthenticated"
        return "${getKeyStoreAlias(options)}:$encodedAuthenticationRequirement"
    }

    /**
     * Returns null, meaning no disk cache, when the context has no cache directory or when
     * image_manager_disk_cache is not a directory and cannot be created. The size cap 262144000
     * equals 250 × 1024 × 1024.
     */
    override fun build(): DiskCache? {
        val applicationCacheDir = (target as ContextHolder).context.cacheDir
        val file = if (applicationCacheDir == null) null else File(applicationCacheDir, "image_manager_disk_cache")
        if (file != null && (file.isDirectory() || file.mkdirs())) {
            val cache = DiskCacheWrapper()
            cache.keyGenerator = CacheKeyGenerator(19)
            cache.directory = file
            cache.maxSize = 262144000L
            cache.writeLocker = WriteLocker()
            return cache
        }
        return null
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Big-endian. The left getUInt8() runs first, so the first byte becomes the high byte:
        // bytes 0x01 then 0x02 give 258.
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    override fun getKeyStoreAlias(options: SecureStoreOptions): String {
        return "RSA/None/PKCS1Padding:${options.keychainService}"
    }

    @Throws(IOException::class)
    override fun read(length: Int, buffer: ByteArray): Int {
        val stream = target as InputStream
        var total = 0
        var lastRead = 0
        while (total < length) {
            lastRead = stream.read(buffer, total, length - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        if (total == 0 && lastRead == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    // This encryptor never creates its own key store entry, so reaching this is always an error.
    override fun initializeKeyStoreEntry(keyStore: KeyStore, options: SecureStoreOptions): KeyStore.Entry {
        throw EncryptorException(
            "Tried to initialize HybridAESEncryptor key store entry on Android SDK >= 23. This shouldn't happen. If you see this message report an issue at https://github.com/expo/expo.",
            14
        )
    }

    /**
     * Resolves the held promise with the bundle as given, including null.
     */
    override fun onBundle(bundle: Bundle?) {
        (target as ResultPromise).resolve(bundle)
    }

    /**
     * Type 15 expects target to be another Wrapper whose own target is a Context, and builds a new
     * ContextFactory on every call. Every other type returns target unchanged.
     */
    override fun get(): Any? {
        when (type) {
            15 -> {
                val context = (target as Wrapper).target as Context
                return ContextFactory(context, WallClock(23), UptimeClock(23), 10)
            }
            else -> {
                return target
            }
        }
    }

    override val componentNames: Array<String> get() {
        val set: Set<String> = (target as ReactInstance).d.s()
        // An empty name set is logged as a warning and returned as an empty array.
        if (set.isEmpty()) {
            LogWriter.warn("ReactInstance", "No ViewManager names found")
            return arrayOf()
        }
        return set.toTypedArray()
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    // Unwraps the RSA-encrypted AES key and lets the AES encryptor decrypt the item with it.
    @Throws(
        EncryptorException::class,
        AuthenticationException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun decrypt(
        key: String?,
        encryptedItem: JSONObject,
        privateRsaKeyEntry: KeyStore.PrivateKeyEntry,
        secureStoreOptions: SecureStoreOptions?,
        authenticationHelper: AuthenticationHelper?,
        completion: Completion?
    ): Any? {
        // The wrapped AES key is stored Base64-encoded under esk. A missing field throws
        // JSONException.
        val encryptedESK = Base64.decode(encryptedItem.getString("esk"), 0)
        val rsaCipher = Cipher.getInstance("RSA/None/PKCS1Padding").apply {
            // Mode 2 is Cipher.DECRYPT_MODE, so the private RSA key recovers the raw AES key
            // bytes.
            init(2, privateRsaKeyEntry.privateKey)
        }
        val aesKeyBytes = rsaCipher.doFinal(encryptedESK)
        val secretKey = SecretKeySpec(aesKeyBytes, "AES")
        // The entry is built in memory and passed straight to the AES encryptor instead of being
        // looked up in a key store.
        val secretKeyEntry = KeyStore.SecretKeyEntry(secretKey)
        return (target as AesEncryptor).decryptItem(
            key, encryptedItem, secretKeyEntry, secureStoreOptions, authenticationHelper, completion
        )
    }

    /**
     * Nested names are joined with $ the way the JVM names them. Example: package a.b with
     * relative name Outer.Inner loads a.b.Outer$Inner, and a root package leaves the name
     * unqualified. Returns null when target's class loader cannot load the class or when the
     * lookup on the loaded class gives null.
     */
    fun findKotlinClass(classId: ClassIdentifier, metadataVersion: MetadataVersion): ClassResult? {
        val relativeName = classId.relativeName.raw.text.replace('.', '$')
        val packageName = classId.packageName
        val className = if (!packageName.raw.isRoot()) "$packageName.$relativeName" else relativeName
        val foundClass = ClassLoading.tryLoadClass(target as ClassLoader, className)
        if (foundClass != null) {
            val classInfo = com.bumptech.glide.c_2.e(foundClass)
            if (classInfo != null) {
                return ClassResult(classInfo)
            }
        }
        return null
    }

    /**
     * Every incoming bundle is logged as the same event, _ae with origin clx.
     */
    override fun onEvent(bundle: Bundle?) {
        (target as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * The controller's lock is held for the whole call, including the wait. An uncaught exception
     * on another thread therefore blocks until this one has been handled.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider?, thread: Thread, exception: Throwable?) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"$exception\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadGuard.verify()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.common
            val handlerTask = UncaughtExceptionTask(controller, currentTimeMillis, exception, thread, settingsProvider)
            // Chain the handling onto the worker's queue so it runs after earlier work.
            val task = synchronized(worker.lock) {
                val queued = worker.tail.continueWithTask(worker.executor, ContinuationAdapter(handlerTask, 18))
                // The tail is replaced inside worker.lock, so concurrent submitters each chain
                // onto the latest task and no link is lost.
                worker.tail = queued
                queued
            }
            try {
                // A timeout or any other Exception while waiting is only logged and does not
                // propagate from this method.
                TaskUtils.await(task)
            } catch (ex: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }

    /**
     * level is lowered by one before matching. Level 1 picks verbose, 2 errors, 4 debug, 5
     * warnings, and any other value, 3 included, picks info. For errors and warnings, fromService
     * wins: the service channel comes first, then the plain channel when monitored is false, and
     * otherwise the monitored one.
     */
    fun logAtLevel(level: Int, message: String?, args: List<*>, fromService: Boolean, monitored: Boolean) {
        val component: ServiceComponent = target as LoggingComponent
        val channel: LogChannel
        when (level - 1) {
            0 -> {
                val log = (component.service as Dispatcher).log
                Dispatcher.requireReady(log)
                channel = log.verbose
            }
            1 -> {
                if (fromService) {
                    val log = (component.service as Dispatcher).log
                    Dispatcher.requireReady(log)
                    channel = log.serviceError
                } else if (!monitored) {
                    val log = (component.service as Dispatcher).log
                    Dispatcher.requireReady(log)
                    channel = log.error
                } else {
                    val log = (component.service as Dispatcher).log
                    Dispatcher.requireReady(log)
                    channel = log.monitoredError
                }
            }
            3 -> {
                val log = (component.service as Dispatcher).log
                Dispatcher.requireReady(log)
                channel = log.debug
            }
            4 -> {
                if (fromService) {
                    val log = (component.service as Dispatcher).log
                    Dispatcher.requireReady(log)
                    channel = log.serviceWarning
                } else if (!monitored) {
                    val log = (component.service as Dispatcher).log
                    Dispatcher.requireReady(log)
                    channel = log.warning
                } else {
                    val log = (component.service as Dispatcher).log
                    Dispatcher.requireReady(log)
                    channel = log.monitoredWarning
                }
            }
            else -> {
                val log = (component.service as Dispatcher).log
                Dispatcher.requireReady(log)
                channel = log.info
            }
        }
        // Up to three args are passed separately, with the message last for one or two args and
        // first for three. With zero or more than three args, only the message is logged.
        when (args.size) {
            1 -> channel.logOne(args[0], message)
            2 -> channel.logTwo(args[0], args[1], message)
            3 -> channel.logThree(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * Type 3 accepts only an empty app id and logs _err under origin auto, ignoring eventName.
     * Other types require an app id. Without one they record a monitored error when a dispatcher
     * exists. With one they post a task bound to this wrapper to the scheduler.
     */
    fun logEvent(appId: String?, eventName: String?, params: Bundle?) {
        when (type) {
            3 -> {
                val logger = target as EventLogger
                if (!TextUtils.isEmpty(appId)) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                val host = target as MeasurementHost
                if (TextUtils.isEmpty(appId)) {
                    val dispatcher = host.dispatcher
                    if (dispatcher != null) {
                        val log = dispatcher.log
                        Dispatcher.requireReady(log)
                        log.monitoredError.logOne(eventName, "AppId not known when logging event")
                    }
                } else {
                    host.scheduler().post(LogEventTask(this, appId, eventName, params))
                }
            }
        }
    }

    // Stores the bundle's entries as query parameters of a URI whose path is the source.
    fun storePendingUri(bundle: Bundle, source: String) {
        val dispatcher = target as Dispatcher
        val worker = dispatcher.worker
        val prefs = dispatcher.prefs
        Dispatcher.requireReady(worker)
        worker.checkOnThread()
        if (!dispatcher.isRestricted()) {
            val uri: String?
            if (bundle.isEmpty) {
                uri = null
            } else {
                // An empty source becomes the path auto. Example: source deeplink with gclid=abc
                // gives deeplink?gclid=abc. An empty bundle yields no URI and leaves any earlier
                // pending URI in place.
                val path = if (source.isEmpty()) "auto" else source
                val builder = Uri.Builder()
                builder.path(path)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                uri = builder.build().toString()
            }
            if (!TextUtils.isEmpty(uri)) {
                Dispatcher.requireInitialized(prefs)
                // The store time is saved alongside the URI. hasPendingUri treats any positive
                // time as a pending URI.
                prefs.pendingUri.set(uri)
                prefs.pendingUriTime.set(System.currentTimeMillis())
            }
        }
    }

    /**
     * Expired means a URI is pending and more milliseconds than the pendingUriTimeout flag have
     * passed since it was stored. Example: stored at 1000, timeout 500, now 1600 gives true, and
     * now 1400 gives false.
     */
    fun isPendingUriExpired(): Boolean {
        if (hasPendingUri()) {
            val dispatcher = target as Dispatcher
            val currentTimeMillis = System.currentTimeMillis()
            val prefs = dispatcher.prefs
            Dispatcher.requireInitialized(prefs)
            if (currentTimeMillis - prefs.pendingUriTime.get() > dispatcher.config.getLong(null, Flags.pendingUriTimeout)) {
                return true
            }
        }
        return false
    }

    @Throws(ManipulatorException::class)
    override fun transform(bitmap: Bitmap): Bitmap {
        val rect = target as CropRect
        // The origin, and the origin plus the size, are compared with the bitmap's dimensions.
        if (!(rect.originX <= bitmap.width) || !(rect.originY <= bitmap.height)
            || !(rect.originX + rect.width <= bitmap.width) || !(rect.originY + rect.height <= bitmap.height)
        ) {
            throw ManipulatorException(19)
        }
        // The float coordinates are truncated toward zero, so originX 10.9 crops from column 10.
        val cropped = Bitmap.createBitmap(
            bitmap, rect.originX.toInt(), rect.originY.toInt(), rect.width.toInt(), rect.height.toInt()
        )
        return cropped
    }

    /** Type 0: a reader over the held buffer from its start, for the animation decoders. */
    override fun obtain(): com.github.penfeizhou.animation.io.Reader =
        imageheader.ByteBufferReader((target as ByteBuffer).also { it.position(0) }, 0)

    fun hasPendingUri(): Boolean {
        val prefs = (target as Dispatcher).prefs
        Dispatcher.requireInitialized(prefs)
        return prefs.pendingUriTime.get() > 0L
    }

    // Skips byte by byte when the stream refuses to skip, until the end of the stream.
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        val stream = target as InputStream
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            // When skip() makes no progress, one read() tests for the end. A byte read counts as
            // one skipped, and -1 stops the loop. The result is the number actually skipped, so 10
            // requested with 6 bytes left returns 6. A negative count returns 0.
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return count - remaining
    }

    companion object {
        @JvmField
        var reflectedMethod: Method? = null

        @JvmStatic
        fun forCode(code: String?): Wrapper {
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentCodes.fromCode(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return Wrapper(status, 1)
        }
    }
}
