/*
 * Delegate packs many unrelated callback interfaces into one class, and each instance serves one
 * of them. A constructor stores a numeric kind and a target, and each method casts target to the
 * type its role needs, so calling a method meant for another role fails at that cast. The roles
 * include a Glide transcoder, OkHttp callbacks that forward to an inspector listener, a React
 * Native bundle loader, Play services task hooks, JSON parsers for checkout and identifier data, a
 * bitmap flipper, a digest key updater and a descriptor builder that records nothing. Only
 * parseDetails reads kind. Only replaceActiveWork changes target after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.bridge

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import annotationmeta.AnnotationSet
import bitmaps.BitmapResources
import challenge.CardPaymentMethodCheck
import challenge.ChallengeOption
import challenge.NewChallengeOption
import challenge.SavedChallengeOption
import checkout.BillingInfo
import checkout.CheckoutDetails
import checkout.CheckoutResult
import checkout.FilterConfig
import checkout.MethodOptions
import checkout.PostalAddress
import checkout.ShippingDetails
import checkout.ShopPayOptions
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JSBundleLoaderDelegate
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.W_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.reactnativegooglesignin.RNGoogleSigninModule
import components.ComponentProvider
import crashreport.CrashReportContext
import crashreport.CrashReportController
import crashsettings.AppSettingsData
import dispatch.AutocompleteEvent
import dispatch.NetworkResultHandler
import dispatch.SigninTaskHolder
import com.bumptech.glide.load.engine.Resource
import expo.modules.imagemanipulator.FlipType
import fraud.FraudDetectionIds
import graphs.NeighborSource
import holders.ValueHolder
import injection.ValueFactory
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.inject.Provider
import com.bumptech.glide.load.Options
import loading.DigestKeyUpdater
import models.JsonFields
import shared.ShareableParcel
import naming.ResponseEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import owners.StateOwner
import parceling.ParcelWriter
import parsing.DetailsParser
import placeholders.PlaceholderFunction
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import reflectmapping.ClassSymbolMapper
import pridenor.ClassSymbol
import pridenor.DeclarationOwner
import pridenor.DescriptorBuilder
import pridenor.FunctionSymbol
import pridenor.ReceiverParameterRef
import pridenor.VisibilityLevel
import scrollevents.ScrollProgressEvent
import scrollview.ScrollHostView
import shipping.ShippingRateParser
import substitution.TypeSubstitutionRef
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import transforms.BitmapTransform
import typesystem.KotlinTypeRef
import wallet.CardRecognitionClient
import wallet.CardRecognitionService
import wallet.RecognitionCallback
import walletmodel.RecognitionRequest
import work.ActiveWork
import work.WorkHandle

// Shared callback object; [kind] selects which role an instance plays and what [target] holds.
class Delegate : ResourceTranscoder<Any, Any>, AutocompleteEvent, DescriptorBuilder, DetailsParser, JSBundleLoaderDelegate,
    RemoteCall<Any, Any?>, ValueFactory, ComponentProvider, NeighborSource, OnCompleteListener<Any?>,
    DigestKeyUpdater, BitmapTransform, SuccessContinuation<Any?, Void>, Callback {

    /**
     * Role code set once by a constructor; parseDetails uses the value 11 to choose identifier
     * parsing over checkout parsing.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific collaborator whose expected type depends on which method is called; it is
     * mutable only so that replaceActiveWork can swap the current ActiveWork.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Flip role: flipBitmap reads the FlipType back out of target.
     */
    constructor(flipType: FlipType) {
        kind = 10
        target = flipType
    }

    /**
     * Challenge role: isChallengeEligible casts target back to CardPaymentMethodCheck.
     */
    constructor(isCardPaymentMethodForChallenge: CardPaymentMethodCheck) {
        kind = 12
        target = isCardPaymentMethodForChallenge
    }

    /**
     * target gets a fresh ValueHolder(false); the owner argument is not stored.
     */
    constructor(owner: StateOwner) {
        kind = 21
        target = ValueHolder(false)
    }

    /**
     * Digest role: the 8-byte buffer holds exactly one long for updateDigest and is reused on
     * every call.
     */
    constructor() {
        kind = 16
        target = ByteBuffer.allocate(8)
    }

    /**
     * Bundle-loader role: only the executor factory is kept as target, after both arguments are
     * passed to E1_2.d.
     */
    constructor(executorFactory: JavaScriptExecutorFactory, bundleLoader: JSBundleLoader) {
        kind = 19
        E1_2.d(executorFactory)
        target = executorFactory
        E1_2.d(bundleLoader)
    }

    /**
     * Crash-report role: then() reads the controller from this context.
     */
    constructor(crashReportContext: CrashReportContext, name: String) {
        kind = 24
        target = crashReportContext
    }

    /**
     * Synchronized so that cancelling the previous work and storing the new work happen as one
     * step with respect to other callers on this instance. Passing null cancels the current work
     * and leaves nothing active.
     */
    @Synchronized
    fun replaceActiveWork(work: ActiveWork?) {
        val previous: WorkHandle? = target as ActiveWork?
        previous?.cancel(null)
        target = work
    }

    override fun setVisibility(visibility: VisibilityLevel): DescriptorBuilder {
        return this
    }

    override fun markUnsubstituted(): DescriptorBuilder {
        return this
    }

    override fun setValueParameters(list: List<*>?): DescriptorBuilder {
        return this
    }

    override fun setDispatchReceiverParameter(receiver: ReceiverParameterRef?): DescriptorBuilder {
        return this
    }

    override fun markCopy(): DescriptorBuilder {
        return this
    }

    override fun markSignatureChanged(): DescriptorBuilder {
        return this
    }

    override fun setSubstitution(substitution: TypeSubstitutionRef?): DescriptorBuilder {
        return this
    }

    override fun hideForResolution(): DescriptorBuilder {
        return this
    }

    override fun setName(name: ResponseEvent): DescriptorBuilder {
        return this
    }

    override fun dropOriginalInContainingParts(): DescriptorBuilder {
        return this
    }

    override fun preserveSourceElement(): DescriptorBuilder {
        return this
    }

    override fun hideToOvercomeSignatureClash(): DescriptorBuilder {
        return this
    }

    override fun setOwner(owner: DeclarationOwner): DescriptorBuilder {
        return this
    }

    /**
     * Maps each direct supertype of a class symbol to a neighbour for graph traversal. The
     * classifier's original is used, and non-class classifiers are skipped. The mapper's result is
     * preferred, and the unmapped symbol is kept when the mapper returns null, so no class
     * supertype is dropped.
     */
    override fun collectSupertypes(node: Any?): Iterable<*> {
        val mapper = this.target as ClassSymbolMapper
        val supertypes = (node as ClassSymbol).getTypeConstructor().getSupertypes()
        val result = ArrayList<Any>()
        for (supertype in supertypes as Iterable<*>) {
            val classifier = (supertype as KotlinTypeRef).getConstructor().getClassifier()
            val original = classifier?.getOriginal()
            val classSymbol = original as? ClassSymbol
            val mapped = if (classSymbol != null) mapper.map(classSymbol) else null
            val neighbor = mapped ?: classSymbol
            if (neighbor != null) {
                result.add(neighbor)
            }
        }
        return result
    }

    /**
     * Turns an animated image into a still bitmap by decoding only frame 0 and wrapping it with
     * the BitmapPool held in target. On an IOException during decoding the error is printed and
     * null is returned, so no resource is produced.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any>? {
        val decoder = resource.get() as com.github.penfeizhou.animation.decode.FrameSeqDecoder<*, *>
        return try {
            val bitmap = decoder.getFrameBitmap(0)
            BitmapResources.obtain(this.target as BitmapPool, bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onNetworkResult(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<Any?, Any?>?) {
        (this.target as NetworkResultHandler).handleNetworkResult(name, status, error, body, headers)
    }

    /**
     * Streams an OkHttp response to the inspector listener in a fixed order: headers first, then
     * body chunks, then completion. An IOException while reading reports onError instead, and
     * onCompletion is skipped.
     */
    override fun onResponse(call: Call, response: Response) {
        val inspectorRequestResponseHandler = this.target as InspectorNetworkRequestListener

        val headers = HashMap<String, String?>()
        // names() yields each header name once; OkHttp's get returns the last value for a name, so
        // repeated headers collapse to their final value.
        for (key in response.headers.names()) {
            val headerValue = response.headers.get(key)

            headers[key] = headerValue
        }
        inspectorRequestResponseHandler.onHeaders(response.code, headers)

        try {
            // use closes the body and its stream even when reading throws. If there is no body, no
            // data is sent, but onCompletion still runs.
            response.body.use { body ->
                body?.byteStream()?.use { inputStream: InputStream ->
                    val buffer = ByteArray(8192) // 8 KB read buffer
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        // Each read is decoded as UTF-8 on its own; a 20,000-byte body arrives as
                        // chunks of 8192, 8192 and 3616 bytes, assuming full reads.
                        val chunk = String(buffer, 0, bytesRead, Charsets.UTF_8)
                        inspectorRequestResponseHandler.onData(chunk)
                    }
                }

                inspectorRequestResponseHandler.onCompletion()
            }
        } catch (e: IOException) {
            inspectorRequestResponseHandler.onError(e.message)
        }
    }

    override fun setReturnType(type: KotlinTypeRef): DescriptorBuilder {
        return this
    }

    /**
     * Feeds the key bytes and then the long as 8 big-endian bytes, ByteBuffer's default order,
     * into the digest. For example, 1L adds 00 00 00 00 00 00 00 01.
     */
    override fun updateDigest(input: ByteArray?, obj: Any, messageDigest: MessageDigest) {
        val longValue = obj as Long
        messageDigest.update(input)
        // ByteBuffer is not thread safe
        synchronized(target as ByteBuffer) {
            val byteBuffer = target as ByteBuffer
            (byteBuffer as Buffer).position(0)
            messageDigest.update(byteBuffer.putLong(longValue).array())
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls are dropped so that a deliberate cancel is not reported to the listener
        // as an error.
        if (call.isCanceled()) {
            return
        }

        val inspectorRequestResponseHandler = target as InspectorNetworkRequestListener

        inspectorRequestResponseHandler.onError(e.message)
    }

    /**
     * Provider role: yields the package name of the Context from the wrapped Provider, and throws
     * rather than returning null.
     */
    override fun get(): Any {
        return ((this.target as Provider<*>).get() as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Only deviceURL is recorded through a.d.set; remoteURL is not stored.
     */
    override fun setSourceURLs(deviceURL: String, remoteURL: String) {
        (this.target as ReactInstance).a.d.set(deviceURL)
    }

    override fun loadSplitBundleFromFile(fileName: String, sourceURL: String) {
        ReactInstance.b(this.target as ReactInstance, fileName, sourceURL)
    }

    /**
     * The asset URL is recorded before loading starts, matching loadScriptFromFile; the
     * loadSynchronously flag is not consulted.
     */
    override fun loadScriptFromAssets(assetManager: AssetManager, assetURL: String, loadSynchronously: Boolean) {
        val reactInstance = this.target as ReactInstance
        reactInstance.a.d.set(assetURL)
        ReactInstance.a(reactInstance, assetManager, assetURL)
    }

    override fun loadScriptFromFile(fileName: String, sourceURL: String, loadSynchronously: Boolean) {
        val reactInstance = this.target as ReactInstance
        reactInstance.a.d.set(sourceURL)
        ReactInstance.b(reactInstance, fileName, sourceURL)
    }

    override fun setKind(kind: Int): DescriptorBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorBuilder {
        return this
    }

    /**
     * Hands the finished sign-in task to the module held by the SigninTaskHolder in target.
     */
    override fun onComplete(task: Task<Any?>) {
        RNGoogleSigninModule.d((target as SigninTaskHolder).module as RNGoogleSigninModule, task)
    }

    /**
     * Ends the no-op builder chain: every setter above returns this unchanged, and the result is
     * the PlaceholderFunction stored in target.
     */
    override fun build(): FunctionSymbol {
        return target as PlaceholderFunction
    }

    /**
     * Returns null as soon as guid, muid or sid is missing, so target is invoked only for complete
     * data. target must be a function whose result is a Number; for example, 3.0 becomes variant
     * 3L.
     */
    fun parseIdentifiers(data: JSONObject): FraudDetectionIds? {
        val guid = JsonFields.optString("guid", data) ?: return null

        val muid = JsonFields.optString("muid", data) ?: return null

        val sid = JsonFields.optString("sid", data) ?: return null

        val source = (target as () -> Any?).invoke()

        val variant = (source as Number).toLong()

        return FraudDetectionIds(variant, guid, muid, sid)
    }

    /**
     * A saved option needs only the card check. A new option also needs shouldChallenge, which is
     * read only when the check passes because && short-circuits. Any other ChallengeOption subtype
     * throws.
     */
    fun isChallengeEligible(option: ChallengeOption): Boolean {
        val check = target as CardPaymentMethodCheck

        return when (option) {
            is SavedChallengeOption -> {
                check.test(option)
            }

            is NewChallengeOption -> {
                check.test(option) && option.shouldChallenge
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Missing paymentDetails yields null, but paymentDetails without billingDetails throws.
     * Billing, shipping, rate and method options are built independently, so each may be absent.
     */
    override fun parseDetails(data: JSONObject): ShareableParcel? {
        if (kind == 11) {
            return parseIdentifiers(data)
        }

        val paymentDetails = data.optJSONObject("paymentDetails") ?: return null

        val billingDetails = paymentDetails.optJSONObject("billingDetails")

        if (billingDetails == null) {
            throw IllegalArgumentException("Missing billing details")
        }

        val name = JsonFields.optString("name", billingDetails)
        val email = JsonFields.optString("email", billingDetails)
        val phone = JsonFields.optString("phone", billingDetails)
        val addressJson = billingDetails.optJSONObject("address")
        val address = if (addressJson != null) parseAddress(addressJson) else null

        val billing = BillingInfo(name, email, phone, address)

        // The same variable is reused below for the shippingRate object once the shipping address
        // has been read.
        var shippingDetails = paymentDetails.optJSONObject("shippingAddress")
        var shipping: ShippingDetails? = null

        if (shippingDetails != null) {
            val shippingName = JsonFields.optString("name", shippingDetails)

            val shippingAddressJson = shippingDetails.optJSONObject("address")
            val shippingAddress = if (shippingAddressJson != null) parseAddress(shippingAddressJson) else null

            shipping = ShippingDetails(shippingName, shippingAddress)
        }

        shippingDetails = paymentDetails.optJSONObject("shippingRate")

        var shippingRate: FilterConfig? = null

        if (shippingDetails != null) {
            // For checkout parsing, target must be the ShippingRateParser; the parsed rate is then
            // cast to FilterConfig.
            shippingRate = (target as ShippingRateParser).parse(shippingDetails) as FilterConfig?
        }

        val paymentMethodOptions = paymentDetails.optJSONObject("paymentMethodOptions")
        var shopPay: ShopPayOptions? = null
        var methodOptions: MethodOptions? = null

        // MethodOptions exists whenever paymentMethodOptions is present, even with no usable
        // shopPay. For example, {"paymentMethodOptions":{}} gives MethodOptions(null), while
        // omitting the key leaves methodOptions null.
        if (paymentMethodOptions != null) {
            val shopPayDetails = paymentMethodOptions.optJSONObject("shopPay")

            if (shopPayDetails != null) {
                val externalSourceId = JsonFields.optString("externalSourceId", shopPayDetails)

                if (externalSourceId != null) {
                    shopPay = ShopPayOptions(externalSourceId)
                }
            }
            methodOptions = MethodOptions(shopPay)
        }

        val details = CheckoutDetails(billing, shipping, shippingRate, methodOptions)

        return CheckoutResult(details)
    }

    /**
     * Continuation after settings load. Null settings log a warning and finish with a successful
     * null task. Otherwise the result completes only when both the pending-report submission and
     * the sender's run on the worker executor have completed, and it fails if either fails.
     */
    override fun then(result: Any?): Task<Void> {
        val settingsProvider = result as AppSettingsData?
        val controller = (target as CrashReportContext).controller

        if (settingsProvider == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(
            CrashReportController.submitPendingReports(controller),
            controller.reportSender.send(null, controller.workers.executor)
        )
    }

    /**
     * Mirrors the whole bitmap by scaling one axis by -1; for example, VERTICAL maps y to -y.
     * createBitmap with filtering returns a new bitmap of the same size, and FlipType values other
     * than VERTICAL and HORIZONTAL throw.
     */
    override fun flipBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        val matrix = Matrix()

        when (this.target as FlipType) {
            FlipType.VERTICAL -> matrix.postScale(1.0f, -1.0f)
            FlipType.HORIZONTAL -> matrix.postScale(-1.0f, 1.0f)
            else -> throw NoWhenBranchMatchedException()
        }

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Writes the interface token, the request from target, the client's options bundle and a
     * callback binder into a Parcel in that order, then passes the parcel to the service. The
     * callback holds source, which lets the remote side complete it.
     */
    override fun accept(client: Any, source: TaskCompletionSource<Any?>) {
        val recognitionClient = client as CardRecognitionClient
        val request = target as RecognitionRequest
        val bundle = recognitionClient.createOptionsBundle()
        val callback = RecognitionCallback(source, 1)
        try {
            val service: com.google.android.gms.internal.auth.a_2 =
                recognitionClient.getServiceInterface() as CardRecognitionService
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.c)
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, bundle)
            ParcelWriter.writeBinder(parcel, callback)
            service.Z0(parcel, 24)
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during getPaymentCardRecognitionIntent", e)
            source.trySetException(e)
        }
    }

    /**
     * Dispatches a progress event for the scroll view held in target. The state codes come from
     * exact float comparisons, so only a result of exactly 0 or 1 gets state 1 or 2. When the view
     * has no event dispatcher, nothing is sent.
     */
    fun emitScrollEvent(x: Float, fromUser: Boolean, animated: Boolean) {
        val rCTScrollView = this.target as ScrollHostView
        val clamp = com.facebook.imagepipeline.nativecode.c_2.e(x, 0.0f, 1.0f)
        // 1 at the start, 2 at the end, 3 anywhere in between
        val state: Short = if (clamp == 0.0f) 1 else if (clamp == 1.0f) 2 else 3
        val eventDispatcher = rCTScrollView.getReactEventDispatcher()
        eventDispatcher?.dispatchEvent(ScrollProgressEvent(W_2.i(rCTScrollView.context), rCTScrollView.getId(), clamp, fromUser, animated, state))
    }

    companion object {
        @JvmStatic
        fun parseAddress(json: JSONObject): PostalAddress {
            val line1 = JsonFields.optString("line1", json)
            val line2 = JsonFields.optString("line2", json)
            val city = JsonFields.optString("city", json)
            val state = JsonFields.optString("state", json)
            val postalCode = JsonFields.optString("postal_code", json)
            val country = JsonFields.optString("country", json)

            return PostalAddress(line1, line2, city, state, postalCode, country)
        }
    }
}
