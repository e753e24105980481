/*
 * Adapts one object to many unrelated host interfaces: document-picker intents and results,
 * input-mask offset mapping, Kotlin @Metadata annotation visiting, payment-intent results for a
 * pending promise, a one-way Binder call, a task-completion latch and more. All instance state
 * lives in the single delegate field, which a constructor fills with the collaborator the instance
 * is meant to serve. Most methods cast delegate to the type they need, so an instance works only
 * for the methods that match what it was built with, and any other call fails with
 * ClassCastException. Each method translates its input and passes the result on to that delegate,
 * for example by resolving a promise, launching an activity or writing a parcel. The companion
 * object holds stateless helpers for style codes, EC public-key parsing and in-place character
 * replacement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge2

import Ba.T4_2
import Ba.h5_2
import Ba.w2_2
import Ea.k0_2
import I9.Z0_2
import Ni.B_2
import P9.L_2
import T5.u0_2
import W9.StoreCoroutineBody
import app.delegates.NextActionTypeCases
import app.delegates.IntentStatusCases
import app.delegates.PendingPaymentStep
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.text.input.OffsetMapping
import androidx.core.os.bundleOf
import kotlin.collections.mapCapacity
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.jwk.ECKey
import com.nimbusds.jose.jwk.ECParameterTable
import com.nimbusds.jose.util.JSONObjectUtils
import app.payments.ui.HostContainer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.uimanager.D_2
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.CustomEventNameResolver
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import gf.F_2
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileChannel
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.text.ParseException
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
import app.exceptions.DocumentPickerType
import app.pincode.MaskedFieldState
import app.pincode.IdentifierSpec
import app.imagecontent.y_2

class NativeBridge : OnCompleteListener<Any?>, f8.a_2, KotlinJvmBinaryClass.AnnotationArgumentVisitor, CustomEventNameResolver, com.google.android.gms.common.api.internal.l_2,
    o1.AnimatedBackendProvider, F_2, l8.w, lb.n, org.chromium.net.UploadFileChannelProvider, Me.e, OffsetMapping, s1.k {

    /**
     * The only per-instance state. Its runtime type decides which methods can be called without a
     * ClassCastException; it can be null after the Int-only constructor or when passed null.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Gives the instance an empty, insertion-ordered map as its delegate.
     */
    constructor() {
        delegate = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 29 builds a chain of wrapped providers and stores the outermost one. Any other kind
     * stores the app-id SharedPreferences and runs a restore check.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            29 -> {
                val contextHolder = Cc.h(context)
                val baseProvider = x5.l_2.b(s5.b_2.b)
                val factory = m4.g()
                val firstProvider = x5.l_2.b(fg.l_2(contextHolder, baseProvider, factory))
                val secondProvider = x5.l_2.b(bd.h(firstProvider))
                // The stored value wraps the first and second providers together with the constant
                // 23, and each stage is passed through x5.l_2.b before it is used.
                delegate = x5.l_2.b(fg.l_2(firstProvider, secondProvider, 23))
            }
            else -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                delegate = sharedPreferences
                val noBackupFilesDir = context.noBackupFilesDir
                // The marker file sits in the no-backup directory, which Android excludes from
                // backups, so after a restore the preferences can come back while this file does
                // not.
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // State is cleared only when this call creates the file. A marker that
                        // already exists means the check ran before, and a false return skips
                        // clearing.
                        if (file.createNewFile()) {
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            // A missing marker combined with non-empty preferences is treated as a
                            // restored install, so the preferences are wiped with a synchronous
                            // commit rather than apply.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG, so a failed file creation is only logged when
                        // debug logging is enabled for the tag, and startup continues either way.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves delegate null, so every method that casts it will fail until a value is assigned.
     */
    constructor(kind: Int)

    /**
     * Throws IllegalArgumentException when the session yields no token, so callers never receive a
     * pair with a null token.
     */
    suspend fun sessionWithToken(id: String): Pair<Z0_2, h5_2> {
        val session = (delegate as L_2).b(id)
        val token = session.d()
            ?: throw IllegalArgumentException("Could not extract Token from DordeVikSession.")
        return Pair(session, token)
    }

    /**
     * Passes the endpoint, a value built from both strings, and an empty map to the k0_2 delegate,
     * and returns whatever its Y call returns.
     */
    suspend fun send(first: String, second: String, endpoint: String) =
        (delegate as k0_2).Y(endpoint, M8.m(first, second, 4), emptyMap())

    /**
     * Turns a picker activity result into a list of FileSystemPath values. Result code 0
     * (RESULT_CANCELED) or a null intent returns pe.k.a. A single pick arrives in intent.data, and
     * a multiple pick arrives in clipData.
     */
    override fun b(input: Serializable, resultCode: Int, intent: Intent?): Any {
        val module = delegate as Xe.a_2
        val pickerType: DocumentPickerType = (input as pe.j).f
        if (resultCode != 0 && intent != null) {
            // The mask keeps only FLAG_GRANT_READ_URI_PERMISSION (1) and
            // FLAG_GRANT_WRITE_URI_PERMISSION (2), which are the flags
            // takePersistableUriPermission accepts; for example, flags 0x43 become 3.
            val flags = intent.flags and 3
            if (intent.clipData == null) {
                val uri = intent.data
                // The grant is persisted so the picked document stays accessible after a restart.
                // A missing React context throws instead of silently skipping the grant.
                if (uri != null) {
                    val reactApplicationContext =
                        module.appContext.b.f() ?: throw IllegalArgumentException("React Application Context is null")
                    val contentResolver = reactApplicationContext.contentResolver
                    contentResolver.takePersistableUriPermission(uri, flags)
                }
                // Ordinal 0 builds a file path and ordinal 1 builds a directory path. When
                // intent.data was null the path uses Uri.EMPTY, so a one-element result is still
                // returned.
                val fileSystemPath1: FileSystemPath = when (pickerType.ordinal) {
                    0 -> FileSystemFile(uri ?: Uri.EMPTY, 0)
                    1 -> FileSystemDirectory(uri ?: Uri.EMPTY, 0)
                    else -> throw NoWhenBranchMatchedException()
                }
                return pe.l_2(com.google.android.gms.internal.auth.o.y(fileSystemPath1))
            }
            // Multiple-selection path: clip items without a URI are skipped, so the result may
            // have fewer entries than itemCount, or none.
            val arrayList = ArrayList<FileSystemPath>()
            val itemCount = intent.clipData!!.itemCount
            for (i2 in 0 until itemCount) {
                val uri2 = intent.clipData!!.getItemAt(i2).uri
                if (uri2 != null) {
                    val reactApplicationContext2 =
                        module.appContext.b.f() ?: throw IllegalArgumentException("React Application Context is null")
                    val contentResolver2 = reactApplicationContext2.contentResolver
                    contentResolver2.takePersistableUriPermission(uri2, flags)
                    val fileSystemPath2: FileSystemPath = when (pickerType.ordinal) {
                        0 -> FileSystemFile(uri2, 0)
                        1 -> FileSystemDirectory(uri2, 0)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    arrayList.add(fileSystemPath2)
                }
            }
            return pe.l_2(arrayList)
        }
        return pe.k.a
    }

    // Maps an offset in the raw text to the offset after the matching '#' placeholder of the mask
    override fun originalToTransformed(offset: Int): Int {
        // With no mask the offset is returned unchanged, and offset 0 always maps to 0. The loop
        // finds the 1-based position of the offset-th '#'. For mask "##-##" and offset 3, the
        // third '#' sits at position 4, so the result is 4. Past the last placeholder the extra
        // characters follow the mask plus one position: offset 5 with 4 placeholders and length 5
        // gives 5-4+6=7.
        val mask: String = (delegate as MaskedFieldState).c.c ?: return offset
        if (offset == 0) return 0
        var visibleIndex = 0
        var placeholderCount = 0
        var placeholderIndex = -1
        for (i1 in 0 until mask.length) {
            val char = mask[i1]
            visibleIndex++
            if (char == '#' && ++placeholderCount == offset) {
                placeholderIndex = visibleIndex
            }
        }
        return if (placeholderIndex == -1) {
            offset - placeholderCount + (mask.length + 1)
        } else placeholderIndex
    }

    /**
     * Constant answer; the delegate is not consulted.
     */
    override val returnType: Ue.e
        get() = Ue.e.MAP

    // Removes the mask's literal characters before the offset to get the raw text offset
    override fun transformedToOriginal(offset: Int): Int {
        // Counts the non-'#' characters in the first offset characters of the mask and subtracts
        // them. For mask "##-##" and offset 4, the prefix "##-#" holds one literal, so the result
        // is 3. Beyond the mask one extra position is removed: offset 7 on length 5 gives
        // 7-(1+1)=5, which reverses the forward mapping's +1.
        val mask: String = (delegate as MaskedFieldState).c.c ?: return offset
        if (offset == 0) return 0
        val sequence: CharSequence = mask.substring(0, Math.min(offset, mask.length))
        val builder = StringBuilder()
        for (i2 in 0 until sequence.length) {
            val char = sequence[i2]
            if (char != '#') {
                builder.append(char)
            }
        }
        val literalCount = builder.toString().length
        return offset - if (offset > mask.length) literalCount + 1 else literalCount
    }

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? {
        val b = name?.asString()
        if ("d1" == b) {
            return bi.c_2(this, 0)
        } else if ("d2" == b) {
            return bi.c_2(this, 1)
        }
        return null
    }

    /**
     * Nested annotation arguments are not read; null tells the reader to skip them.
     */
    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        return null
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
    }

    override fun visitEnd() {
    }

    /**
     * Converts the result and resolves the pending promise. If no promise is held, the result is
     * dropped.
     */
    override fun D(result: G8.l_2) {
        (delegate as PendingPaymentStep).e_3?.resolve(
            com.facebook.imagepipeline.nativecode.b_2.g(result)
        )
    }

    override fun k(value: Any?) {
        delegate as s1.l_2
    }

    override fun visit(name: Name?, value: Any?) {
        val header: bi.e = (delegate as bi.e)
        val b = name?.asString()
        if ("k" == b) {
            if (value is Int) {
                header.i = KotlinClassHeader.Kind.getById(value)
                return
            }
        } else if ("mv" == b) {
            if (value is IntArray) {
                header.c = value
                return
            }
        } else if ("xs" == b) {
            if (value is String && value.isNotEmpty()) {
                header.d = value
                return
            }
        } else if ("xi" == b) {
            if (value is Int) {
                header.e = value
                return
            }
        } else if ("pn" == b) {
            return
        }
    }

    /**
     * Packs the launch arguments, the confirmation-challenge data and the intent into a bundle,
     * and starts the challenge activity through the host container.
     */
    override fun a(args: l8.p) {
        val intent = args.c
        val nextAction = intent.v()
        // Challenge data is present only when the next action is a T4_2; otherwise null is passed.
        val challengeData: String? = if (nextAction is T4_2) nextAction.c?.c else null
        val launcher = delegate as HostContainer
        val bundle = bundleOf(
            "intent_confirmation_challenge_args" to l8.u_2(
                args.a,
                args.b.toList(),
                intent,
                challengeData,
            )
        )
        // The request code is derived from the intent, so the result can be routed back to the
        // matching caller.
        val requestCode = y_2.h(intent)
        (launcher as HostContainer).a(IntentConfirmationChallengeActivity::class.java, bundle, requestCode)
    }

    /**
     * Maps the payment intent's status to a promise resolution. The switch-map table turns the
     * enum ordinal into a case number, and a null status becomes -1, which falls through to the
     * Unknown branch with the message "unhandled error: null".
     */
    override fun f(stripeModel: J8.j) {
        val paymentIntent: w2_2 = stripeModel as w2_2
        val launcher: PendingPaymentStep = delegate as PendingPaymentStep
        val error = paymentIntent.u
        val status = paymentIntent.s
        when (if (status == null) -1
        else IntentStatusCases.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]) {
            // These statuses resolve with the serialised payment intent under the key
            // "paymentIntent".
            1, 2, 3, 4 -> {
                launcher.e_3?.resolve(
                    D_2.k(
                        "paymentIntent",
                        D_2.J(paymentIntent)
                    )
                )
            }
            // Case 5 depends on the next action. No next action (-1) or cases 8 to 15 count as a
            // cancellation, and cases 1 to 7 return the intent like a success.
            5 -> {
                val nextActionType = paymentIntent.Q()
                when (if (nextActionType != null)
                    NextActionTypeCases.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[nextActionType.ordinal]
                else -1) {
                    -1, 8, 9, 10, 11, 12, 13, 14, 15 -> {
                        // The intent's own error is reported when present. Otherwise a generic
                        // Canceled error is sent, with the same text used for both message fields.
                        if (error != null) {
                            val promise = launcher.e_3
                            if (promise != null) {
                                promise.resolve(
                                    com.facebook.imagepipeline.nativecode.b_2.h("Canceled", error)
                                )
                                return
                            }
                        }
                        launcher.e_3?.resolve(
                            com.facebook.imagepipeline.nativecode.b_2.p(
                                "Canceled",
                                "The payment has been canceled",
                                "The payment has been canceled",
                                null,
                                null,
                                null
                            )
                        )
                    }
                    1, 2, 3, 4, 5, 6, 7 -> {
                        launcher.e_3?.resolve(
                            D_2.k(
                                "paymentIntent",
                                D_2.J(paymentIntent)
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Cases 6 and 7 resolve with the intent's error under the codes Failed and Canceled;
            // the error may be null.
            6 ->
                launcher.e_3?.resolve(
                    com.facebook.imagepipeline.nativecode.b_2.h("Failed", error)
                )
            7 ->
                launcher.e_3?.resolve(
                    com.facebook.imagepipeline.nativecode.b_2.h("Canceled", error)
                )
            else -> {
                val message: String = "unhandled error: " + status
                launcher.e_3?.resolve(
                    com.facebook.imagepipeline.nativecode.b_2.p(
                        "Unknown",
                        message,
                        message,
                        null,
                        null,
                        null
                    )
                )
            }
        }
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {}

    /**
     * Resolves a reflected Java class to a descriptor. A nested class first resolves its outer
     * class recursively, then looks up its simple name in that class's inner-class scope. A
     * top-level class is looked up in the first package fragment of its parent package. Null is
     * returned when any step finds nothing.
     */
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        val declaringClass: Class<*>? = javaClass.element.declaringClass
        val outerClass: ReflectJavaClass? = if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor: ClassDescriptor? = resolveClass(outerClass)
            val scope = outerDescriptor?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            val packageFragment = (
                (delegate as LazyJavaPackageFragmentProvider).getPackageFragments(fqName.parent()).firstOrNull()
            ) as LazyJavaPackageFragment?
            if (packageFragment != null) {
                // The Java scope searches by the reflected class itself rather than by name.
                val classScope = packageFragment.getMemberScope().`getJavaScope$descriptors_jvm`()
                return classScope.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
            }
        }
        return null
    }

    /**
     * Delegates to the UI manager's direct-event name mapping.
     */
    override fun resolveCustomEventName(eventName: String): String? {
        return (delegate as UIManagerModule).resolveCustomDirectEventName(eventName)
    }

    override fun g(value: Any?) {
        delegate as s1.l_2
    }

    override fun j(value: Any?) {
        delegate as s1.l_2
    }

    /**
     * Launches with null launch options.
     */
    @Suppress("UNCHECKED_CAST")
    override fun h(input: Any?) {
        (delegate as ActivityResultLauncher<lb.m>).launch(input as lb.m, null)
    }

    /**
     * Writes a request parcel in the order the service reads it: the interface token, then 1 and
     * the request or 0 for null. It then sends transaction code 1 with flag 1,
     * IBinder.FLAG_ONEWAY, so no reply parcel is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any?, source: Any?) {
        val service = (client as f4.c_2).r() as f4.a_2
        val completionSource = source as TaskCompletionSource<Any?>
        val request: d4.n? = delegate as d4.n?
        val parcel: Parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        // The parcel is recycled even if transact throws. In that case the exception propagates
        // and the completion source is left unset.
        try {
            service.b.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completionSource.setResult(null)
    }

    /**
     * A null value maps to null; otherwise the delegate is applied through u0_2.E.
     */
    override fun i(value: Any?): Any? {
        return (value as Ze.d?)?.let { u0_2.E(it, delegate as Ug.g) }
    }

    /**
     * Counts down whether the task succeeded or failed, so a waiting thread is released either
     * way.
     */
    override fun onComplete(task: Task<Any?>) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Under the store's monitor, starts a StoreCoroutineBody for the store through B_2.B with
     * store.g, then records the wall-clock start time in store.q_2.
     */
    fun launchRefresh() {
        val store: ig.RefreshingStore = delegate as ig.RefreshingStore
        synchronized(store) {
            synchronized(store) {
                B_2.B(
                    store.g,
                    null,
                    null,
                    StoreCoroutineBody(
                        store,
                        null,
                        25
                    ),
                    3
                )
                store.q_2 = System.currentTimeMillis()
            }
        }
    }

    /**
     * Re-parses the JSON text through Nimbus, then builds ACS data from acsURL and the two
     * ephemeral EC keys. A missing acsURL becomes the string "null".
     */
    fun parseAcsData(json: JSONObject): ac.a_2 {
        val result = runCatching {
            val data: Map<*, *> = JSONObjectUtils.parse(json.toString(), -1).toMap()
            ac.a_2(
                data["acsURL"].toString(),
                parseEcPublicKey(data["acsEphemPubKey"]),
                parseEcPublicKey(data["sdkEphemPubKey"])
            )
        }
        // Any failure is reported to the delegate, wrapped with the offending JSON, and then the
        // original exception is rethrown, so callers still see it.
        val error = result.exceptionOrNull()
        if (error != null) {
            (delegate as Xb.c_2).c(IllegalArgumentException("Failed to parse ACS data: " + json, error))
        }
        return result.getOrThrow()
    }

    @Suppress("UNCHECKED_CAST")
    fun addressValues(address: qb.a_2): LinkedHashMap<Any?, Any?> {
        val identifier = IdentifierSpec.a("address")
        val values = qb.c0_2.c(address, null)
        // A null config falls back to the default country set J8.h.a and a null collection mode.
        val config: qb.t? = delegate as qb.t?
        val countries = config?.e_3 ?: J8.h.a
        val collectionMode = config?.g?.c
        val phoneConfig = qc.i_2(qb.c0_2.a(collectionMode), 4)
        val fields: Map<*, *> = (
            (qc.b_2(identifier, values, phoneConfig, countries, null, null, emptySet<Any?>(), false, false, 400)
                .d() as Ac.f_2).d.invoke() as Iterable<Pair<Any?, Any?>>
        ).toMap()
        val result = LinkedHashMap<Any?, Any?>(mapCapacity(fields.size))
        for ((key, value) in fields) {
            result[key] = (value as vc.a_2).a
        }
        return result
    }

    // Returns the buffer to the shared pool while the pool has room
    fun releaseBuffer() {
        // The accounting in pool.b is read and updated under the pool's lock, so concurrent
        // releases see one consistent total. An array that does not fit under fj.e.a is simply not
        // pooled.
        val buffer: fj.k = delegate as fj.k
        val pool = fj.f_2.c
        val bytes = buffer.c.array()
        synchronized(pool) {
            val total = pool.b
            if (bytes.size + total < fj.e.a) {
                pool.b = total + bytes.size / 2
                pool.a.addLast(bytes)
            }
        }
    }

    /**
     * A stat size of -1 means the descriptor is not a regular file, such as a pipe or socket. The
     * descriptor is closed before throwing so it does not leak.
     */
    @Throws(IOException::class)
    override fun c(): FileChannel {
        val descriptor: ParcelFileDescriptor = delegate as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: " + descriptor)
        }
        // The auto-close stream takes ownership of the descriptor, so closing the returned channel
        // also closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun d(context: AppCompatActivity, recipe: Serializable): Intent {
        val options: pe.j = recipe as pe.j
        val mimeTypes: List<String> = options.d
        val intent: Intent = if (options.f == DocumentPickerType.FILE) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = (mimeTypes.firstOrNull() as String?) ?: "*/*"
                if (mimeTypes.size > 1) {
                    putExtra(Intent.EXTRA_MIME_TYPES, (mimeTypes as Collection<String>).toTypedArray())
                }
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.e)
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }

        // EXTRA_INITIAL_URI is only honoured from API 26 (O), so it is not added on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, options.c)
        }

        return intent
    }

    /**
     * Creates the factory's AnimatedDrawableUtil on first use and reuses it, then builds a backend
     * with the factory's downscale setting.
     */
    override fun x(
        closeableReference: m1.AnimatedImageResult?,
        rect: Rect?
    ): o1.AnimatedBackend {
        val factory = delegate as AnimatedFactoryV2Impl
        if (factory.g == null) {
            factory.g = m4.AnimatedDrawableUtil()
        }
        val helper = factory.g
        val downscale = factory.d
        return o1.AnimatedBackend(helper, closeableReference, rect, downscale)
    }

    companion object {
        /**
         * Static slot for a shared instance; it stays null until assigned.
         */
        @JvmField
        var instance: NativeBridge? = null

        /**
         * Ordinals 0 to 3 map to the codes 0 to 3. Any other ordinal throws a JsRangeError
         * carrying 14.
         */
        @JvmStatic
        @Throws(Ah.JsRangeError::class)
        fun dateStyleCode(style: j1.DateStyle): Int {
            return when (style.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw Ah.JsRangeError("Invalid DateStyle: " + style.toString(), 14)
            }
        }

        /**
         * Same mapping as dateStyleCode, applied to the time style enum.
         */
        @JvmStatic
        @Throws(Ah.JsRangeError::class)
        fun styleCode(style: j1.TimeStyle): Int {
            return when (style.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw Ah.JsRangeError("Invalid DateStyle: " + style.toString(), 14)
            }
        }

        @JvmStatic
        fun tokenKey(subtype: String?, scope: String?): String {
            // Passes the subtype and the scope to a_2.k with the separators "|T|" and "|*"; either
            // part may be null.
            return androidx.datastore.preferences.protobuf.a_2.k(subtype, "|T|", scope, "|*")
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @Throws(ParseException::class, JOSEException::class)
        fun parseEcPublicKey(value: Any?): ECPublicKey {
            val key: ECKey =
                if (value is Map<*, *>) {
                    ECKey.parse(value as Map<String, Any?>)
                } else {
                    val text: String = value?.toString() ?: ""
                    ECKey.parse(JSONObjectUtils.parse(text, -1))
                }
            val curve = key.curve
            val parameterSpec = ECParameterTable.get(curve)
                ?: throw JOSEException("Couldn't get EC parameter spec for curve " + curve)
            val point = ECPoint(
                key.x.decodeToBigInteger(),
                key.y.decodeToBigInteger()
            )
            val publicKeySpec = ECPublicKeySpec(point, parameterSpec)
            // JCA key-factory failures are rethrown as JOSEException, so callers handle a single
            // checked type.
            return try {
                KeyFactory.getInstance("EC").generatePublic(publicKeySpec) as ECPublicKey
            } catch (e: NoSuchAlgorithmException) {
                throw JOSEException(e.message, e)
            } catch (e2: InvalidKeySpecException) {
                throw JOSEException(e2.message, e2)
            }
        }

        @JvmStatic
        fun replaceChars(sb: StringBuilder, cArr: CharArray, c: Char) {
            for (i in 0 until sb.length) {
                for (c2 in cArr) {
                    if (sb[i] == c2) {
                        sb.setCharAt(i, c)
                        break
                    }
                }
            }
        }
    }
}
