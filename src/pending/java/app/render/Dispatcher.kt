/*
 * Packs many unrelated roles into one class: each instance stores a numeric kind and one target
 * object, and every method casts target to the single type it needs, so a method works only on an
 * instance built with a matching target and otherwise fails with ClassCastException. The roles
 * cover descriptor-to-text visitors that append to a StringBuilder through a ji.g target, and a
 * length/identifier writer over a ByteArrayOutputStream target. They also cover rope balancing
 * over a Stack target, file getters over an a6.e target, task and payment-result callbacks,
 * pagination and a SHA-256 key derivation. Callers must pick the constructor whose target fits the
 * methods they will call afterwards.
 */
package app.render

import I9.B0_2
import I9.Z0_2
import I9.q1_2
import I9.y0_2
import P9.L_2
import Qi.Z_2
import T5.q0
import T5.u0_2
import app.delegates.NextActionTypeCases
import app.delegates.c0_2
import app.delegates.PendingPaymentStep
import Ba.h4_2
import lj.T_2
import lj.e0_2
import app.imagecontent.y_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Date
import java.util.ServiceLoader
import java.util.Stack
import java.util.concurrent.TimeUnit
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.uimanager.D_2
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import okhttp3.RequestBody

open class Dispatcher : N5.f_2, f8.a_2, Ih.O_2<Any?, Any?>, ai.l_2, j5.a_2, o1.AnimatedBackendProvider, Ih.m, k8.j, l8.w, qg.d,
    com.google.android.gms.tasks.Continuation<Any?, Any?>, re.A_2, s1.n<Any?>, E0.a_2, w6.b_2<Any?>, G.a_2 {

    /**
     * Fixed tag chosen by the constructor; among the methods shown, only toString branches on it,
     * and everything else relies on the type of target.
     */
    @JvmField
    val kind: Int

    /**
     * Per-kind collaborator that every method casts on use; it is null for kinds 22 and 26.
     */
    @JvmField
    var target: Any? = null

    /**
     * General form: the caller supplies both the kind and a target that must fit the methods it
     * will call.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 11 target used by loadAllPages.
     */
    constructor(repository: L_2) {
        kind = 11
        target = repository
    }

    /**
     * Kind 25 wraps the file in ke.d, which is the type loadSince casts target to.
     */
    constructor(file: File) {
        kind = 25
        target = ke.d(file)
    }

    /**
     * Kind 10 target read by getFrameCount and getLoopCount.
     */
    constructor(backend: o1.AnimatedBackend) {
        kind = 10
        target = backend
    }

    /**
     * The Byte only tells this overload apart from (target, kind) and is never read. Kind 22
     * leaves target null. Any kind not listed falls to Choreographer.getInstance(), which throws
     * IllegalStateException on a thread without a Looper.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            7 -> target = ServiceLoader.load(cc.a_2::class.java)
            12 -> target = Wb.h()
            14 -> target = Stack<Any?>()
            16 -> target = Ac.w.h(false)
            // The nested instance has kind 26 and a null target; deriveKey reads that inner target
            // as its Provider, so this kind derives keys with the default provider.
            21 -> target = Dispatcher(0)
            22 -> {}
            else -> target = Choreographer.getInstance()
        }
    }

    /**
     * Kind 17 target used by a(input) to launch.
     */
    constructor(launcher: ActivityResultLauncher<*>) {
        kind = 17
        target = launcher
    }

    /**
     * The argument is ignored; the instance gets kind 26 and a null target.
     */
    constructor(placeholder: Int) {
        kind = 26
        target = null
    }

    /**
     * source is not stored; only delegate becomes the target that c(value) forwards to.
     */
    constructor(source: s1.h, delegate: s1.n<Any?>) {
        kind = 24
        target = delegate
    }

    companion object {
        @JvmField
        var instance: Dispatcher? = null

        /** Prefixes [bytes] with their length; a null array counts as empty. */
        @JvmStatic
        fun lengthPrefixed(bytes: ByteArray?): ByteArray {
            // A null input is replaced by an empty array so that data.size reads 0 rather than
            // throwing.
            var data = bytes
            if (data == null) {
                data = ByteArray(0)
            }
            return u0_2.g(af.a_2.w(data.size), data)
        }

        /** Number of bytes taken by a DER length field for [length]. */
        @JvmStatic
        fun lengthSize(length: Int): Int {
            // Short form: values 0..127 fit in the single length byte itself.
            if (length < 128) {
                return 1
            }
            // Counts one leading count byte plus one byte per 8 bits of length. For 200, one shift
            // gives 0, so the result is 2. For 300, the first shift gives 1 and the second gives
            // 0, so the result is 3.
            var remaining = length
            var size = 2
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }

        @JvmStatic
        fun encodedSize(length: Int, withTag: Boolean): Int {
            // The tag counts as one byte whatever its number, so tagNumberSize is not consulted.
            // For example, length 200 with a tag gives 2 + 1 + 200 = 203.
            return lengthSize(length) + (if (withTag) 1 else 0) + length
        }

        /** Number of bytes taken by an identifier with tag number [tagNo]. */
        @JvmStatic
        fun tagNumberSize(tagNo: Int): Int {
            // Tag numbers 0..30 fit in the low five bits of one identifier byte.
            if (tagNo < 31) {
                return 1
            }
            // One leading byte plus one byte per 7 bits of tag number. 31 gives 2, and 200 needs
            // two shifts (1, then 0), so it gives 3.
            var remaining = tagNo
            var size = 2
            while (true) {
                remaining = remaining ushr 7
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }

        /**
         * Any parse failure, a missing "timestamp" key or a non-numeric value becomes null and
         * yields false. For example, minTimestamp 1000 with {"timestamp":999} gives false, and
         * 1000 gives true.
         */
        @JvmStatic
        fun hasTimestampAtLeast(minTimestamp: Long, json: String): Boolean {
            val timestamp = runCatching { JSONObject(json).getLong("timestamp") }.getOrNull()
            return timestamp != null && timestamp >= minTimestamp
        }
    }

    /**
     * Visitor step that appends only the descriptor's name and ignores everything else.
     */
    override fun A(descriptor: Lh.v_2, data: Any?): Any? {
        (data as StringBuilder).append(descriptor.name)
        return Unit
    }

    override fun B(name: hi.e, classId: kotlin.reflect.jvm.internal.impl.name.ClassId, entryName: hi.e) {}

    override fun C(name: hi.e): ai.m? {
        // Only a name whose b() equals "b" gets a visitor; every other name returns null.
        if ("b" == name.b()) {
            return bi.c_2(this, 2)
        }
        return null
    }

    override fun D(result: G8.l_2) {
        // The result is dropped when e_3 is null, so the call is a no-op when no promise is
        // waiting.
        val promise = (target as PendingPaymentStep).e_3
        if (promise != null) {
            promise.resolve(com.facebook.imagepipeline.nativecode.b_2.g(result))
        }
    }

    override fun E(typeface: Typeface) {
        val callback = target as d5.b_2
        // l(false) runs only when t(typeface) returns true.
        if (callback.t(typeface)) {
            callback.l(false)
        }
    }

    /**
     * Writes the "package" keyword, then the package name, then optionally " in context of " with
     * the descriptor's f.
     */
    override fun F(descriptor: Lh.x, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as ji.g
        val packageFqName = descriptor.g_2
        builder.append(renderer.H("package"))
        val name = packageFqName.a
        val rendered = renderer.o(y_2.z(hi.d.e(name)))
        // An empty rendered name (for example the root package) leaves the keyword without a
        // trailing space.
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.a.n()) {
            val inContext = builder.append(" in context of ")
            renderer.O(descriptor.f, inContext, false)
        }
        return Unit
    }

    override fun G() {
        target as m4.j
    }

    override fun H(classId: kotlin.reflect.jvm.internal.impl.name.ClassId, name: hi.e): ai.l_2? {
        return null
    }

    /**
     * Renders a constructor descriptor: annotations via x, then visibility, the "constructor"
     * keyword, an optional owner name with type parameters, value parameters, an optional
     * delegation to this, and trailing g0 output.
     */
    override fun I(descriptor: Lh.i_2, data: Any?): Any? {
        val isPrimary = descriptor.G
        val builder = data as StringBuilder
        val renderer = target as ji.g
        renderer.x(builder, descriptor, null)
        val options = renderer.a
        val properties = ji.j.Y
        // Visibility is written whenever option 13 is set, or when the owner's modality is not
        // SEALED; otherwise visibilityRendered is false without calling f0.
        val visibilityRendered = if ((options.o_2.getValue(options, properties[13]) as Boolean) ||
            descriptor.b0().j() != Ih.z_2.SEALED
        ) {
            renderer.f0(descriptor.visibility, builder)
        } else {
            false
        }
        renderer.I(descriptor, builder)
        // The keyword is forced by option 40, by a secondary constructor, or by f0 having reported
        // true. With all three false, a primary constructor is written without it.
        val shouldRender = (options.P.getValue(options, properties[40]) as Boolean) || !isPrimary || visibilityRendered
        if (shouldRender) {
            builder.append(renderer.H("constructor"))
        }
        val ownerDescriptor = descriptor.e()
        // Option 25 adds the owning class name and its type parameters; the space before it is
        // written only if the keyword was.
        if (options.A.getValue(options, properties[25]) as Boolean) {
            if (shouldRender) {
                builder.append(" ")
            }
            renderer.O(ownerDescriptor, builder, true)
            renderer.b0(descriptor.typeParameters, builder, false)
        }
        renderer.e0(descriptor.C(), descriptor.e0(), builder)
        // For secondary constructors under option 15, parameters of the owner's primary
        // constructor for which R0() is false and m is null are listed as " : this(...)". Nothing
        // is appended when none qualify or there is no primary constructor.
        if ((options.q.getValue(options, properties[15]) as Boolean) && !isPrimary) {
            val primaryConstructor = ownerDescriptor.y()
            if (primaryConstructor != null) {
                val parameters = (primaryConstructor as Lh.u_2).C()
                val required = ArrayList<Any?>()
                for (parameter in parameters) {
                    val valueParameter = parameter as Lh.S
                    if (!valueParameter.R0() && valueParameter.m == null) {
                        required.add(parameter)
                    }
                }
                if (!required.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.H("this"))
                    builder.append(ch.q.D0(required, ", ", "(", ")", ji.d.p, 24))
                }
            }
        }
        // Reads the same option 25 as above, so the g0 output is paired with the owner-name
        // output.
        if (options.A.getValue(options, ji.j.Y[25]) as Boolean) {
            renderer.g0(builder, descriptor.typeParameters)
        }
        return Unit
    }

    /**
     * Same layout as the package visitor, with the keyword "package-fragment" and " in " followed
     * by e_4() as the context.
     */
    override fun J(fragment: Lh.C_2, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as ji.g
        val packageFqName = fragment.h
        builder.append(renderer.H("package-fragment"))
        val name = packageFqName.a
        val rendered = renderer.o(y_2.z(hi.d.e(name)))
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.a.n()) {
            val inContext = builder.append(" in ")
            renderer.O(fragment.e_4(), inContext, false)
        }
        return Unit
    }

    override fun K(requestBody: RequestBody): RequestBody {
        val authHeaderProvider = target as A4.n
        // Returns a new body built by re.a_2 from the original and the A4.n target.
        return re.a_2(requestBody, authHeaderProvider)
    }

    override fun L(): File {
        return (target as a6.e).c
    }

    /** Pushes [piece] onto the rope stack, merging smaller trees so that the stack stays balanced. */
    fun balance(piece: ii.d) {
        // When piece.m() is true, the piece is pushed or merged as a unit. Otherwise it must be an
        // ii.w, and its halves e and f are balanced left first, which keeps the left-to-right
        // order on the stack.
        if (piece.m()) {
            val size = piece.size()
            val lengths = ii.w.j
            var index = Arrays.binarySearch(lengths, size)
            // A miss from binarySearch returns -(insertionPoint) - 1; these two steps turn it into
            // insertionPoint - 1, the largest table entry below size. For example, -4 becomes -3
            // and then 2. An exact hit keeps its own index.
            if (index < 0) {
                index++
                index = -index - 1
            }
            val minLength = lengths[index + 1]
            val stack = target as Stack<ii.d>
            // If the top of the stack is at least the next bin's length, the piece is simply
            // pushed; otherwise the smaller trees are merged first.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                val maxLength = lengths[index]
                var prefix: ii.d = stack.pop()
                // Pops every top tree shorter than this bin's length into one prefix; each popped
                // tree goes on the left, because deeper stack entries come earlier in the
                // sequence.
                while (!stack.isEmpty() && stack.peek().size() < maxLength) {
                    val left = stack.pop()
                    prefix = ii.w(left, prefix)
                }
                var rope = ii.w(prefix, piece)
                // Keeps absorbing the stack top into the rope until the top is at least the length
                // of the bin above the one found for rope.d, so sizes grow from top to bottom.
                while (!stack.isEmpty()) {
                    val depthLengths = ii.w.j
                    var depthIndex = Arrays.binarySearch(depthLengths, rope.d)
                    if (depthIndex < 0) {
                        depthIndex++
                        depthIndex = -depthIndex - 1
                    }
                    depthIndex++
                    val nextLength = depthLengths[depthIndex]
                    if (stack.peek().size() >= nextLength) {
                        break
                    }
                    val left = stack.pop()
                    rope = ii.w(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
            return
        }
        // Any other non-m() subtype cannot be split, so it is rejected with the class name in the
        // message.
        if (piece !is ii.w) {
            val className = piece.javaClass.toString()
            val message = B6.e.k(StringBuilder(className.length + 49), "Has a new type of ByteString been created? Found ", className)
            throw IllegalArgumentException(message)
        }
        balance(piece.e)
        balance(piece.f)
    }

    fun openOutputStream(): T_2 {
        // Both stream helpers wrap the same ByteArrayOutputStream target with the constant 18, so
        // everything they write lands in that buffer.
        return T_2(target as ByteArrayOutputStream, 18)
    }

    fun openEncodingStream(): e0_2 {
        return e0_2(target as ByteArrayOutputStream, 18)
    }

    fun getFrameCount(): Int {
        return (target as o1.AnimatedBackend).c.e()
    }

    fun getLoopCount(): Int {
        return (target as o1.AnimatedBackend).c.i()
    }

    /** Follows pagination until no further page exists or at least 100 items were collected. */
    suspend fun loadAllPages(response: Z0_2): Z0_2 {
        // Only pages whose c().d flag is set are expanded; otherwise the response comes back
        // unchanged.
        val repository = target as L_2
        if (!response.c().d) {
            return response
        }
        val items = ArrayList<y0_2>()
        items.addAll(response.c().c as Collection<y0_2>)
        // The first follow-up request is always made. Each request uses the e_3 of the last item
        // collected so far as its cursor, so the first page must not be empty, or last() throws
        // NoSuchElementException.
        var page = repository.a(q1_2(response.c, items.last().e_3)) as B0_2
        items.addAll(page.c as Collection<y0_2>)
        // The limit is checked only after a whole page has been added, so the total can pass 100.
        // For example, 80 items plus a page of 50 gives 130, and then the loop stops.
        while (page.d && items.size < 100) {
            page = repository.a(q1_2(response.c, items.last().e_3)) as B0_2
            items.addAll(page.c as Collection<y0_2>)
        }
        // The merged page takes its d and e_3 from the last page fetched, so a caller can still
        // see that more pages remain.
        val merged = B0_2(items, page.d, page.e_3, items.size, page.g)
        return Z0_2(response.c, response.d, null, merged, response.g, null, null, null, null, null, null)
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Y5.c_2 {
        // getInt throws JSONException when the key is missing or not a number, so the method ends
        // before any transform is chosen.
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 maps to s1.f_2; any other number logs an error and falls back to m5.f_2.
        // Both are built with the constant 24.
        val factory: Y5.d = when (settingsVersion) {
            3 -> s1.f_2(24)
            else -> {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null)
                m5.f_2(24)
            }
        }
        return factory.g(target as j6.d, json)
    }

    fun loadSince(date: Date, onResult: (Any?) -> Unit) {
        val currentTime = Date().time
        // The cutoff is never older than 24 hours before now. A date three days back gives now
        // minus one day, while a date one hour back is kept as is.
        val cutoff = kotlin.math.max(date.time, currentTime - TimeUnit.DAYS.toMillis(1))
        val store = target as ke.d
        val filter = androidx.compose.foundation.text.d(this, cutoff)
        // The filter and onResult are packed into one task and passed to ke.e.a.execute, so this
        // method returns no result itself.
        val task = Ac.j(store, filter, onResult, 12)
        ke.e.a.execute(Id.c_2(7, task))
    }

    override fun a(input: l8.p) {
        (target as ActivityResultLauncher<Any?>).launch(input, null)
    }

    /**
     * Renders a function declaration. When renderer.q() is true, everything up to the name is
     * skipped; option 5 skips the annotations and modifiers but still writes "fun" and the type
     * parameters.
     */
    fun renderFunction(function: Ih.u_2, builder: StringBuilder) {
        val renderer = target as ji.g
        val options = renderer.a
        if (!renderer.q()) {
            if (!(options.g.getValue(options, ji.j.Y[5]) as Boolean)) {
                renderer.B(builder, function.r0())
                renderer.x(builder, function, null)
                renderer.f0(function.visibility, builder)
                renderer.L(function, builder)
                // Option 44 selects the full modifier set; without it, only "suspend" is written
                // among the modifiers.
                if (options.T.getValue(options, ji.j.Y[44]) as Boolean) {
                    renderer.J(function, builder)
                }
                renderer.R(function, builder)
                if (options.T.getValue(options, ji.j.Y[44]) as Boolean) {
                    // Operator and infix are only shown when no overridden function already declares them, unless configured otherwise.
                    val isOperator = function.isOperator && (
                        function.f().none { (it as Ih.u_2).isOperator } ||
                            options.O.getValue(options, ji.j.Y[39]) as Boolean
                        )
                    // Same rule as for operator: infix is shown only if no function returned by
                    // f() is infix, or if option 39 is set.
                    val isInfix = function.isInfix && (
                        function.f().none { (it as Ih.u_2).isInfix } ||
                            options.O.getValue(options, ji.j.Y[39]) as Boolean
                        )
                    renderer.M(builder, function.x(), "tailrec")
                    renderer.M(builder, function.isSuspend, "suspend")
                    renderer.M(builder, function.isInline, "inline")
                    renderer.M(builder, isInfix, "infix")
                    renderer.M(builder, isOperator, "operator")
                } else {
                    renderer.M(builder, function.isSuspend, "suspend")
                }
                renderer.I(function, builder)
                // Two hidden-state markers are written only when renderer.t() is true.
                if (renderer.t()) {
                    if (function.u0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.w0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.H("fun"))
            builder.append(" ")
            renderer.b0(function.typeParameters, builder, true)
            renderer.T(function, builder)
        }
        renderer.O(function, builder, true)
        renderer.e0(function.C(), function.e0(), builder)
        renderer.U(function, builder)
        val returnType = function.returnType
        // Option 10 suppresses the return type entirely.
        if (!(options.l.getValue(options, ji.j.Y[10]) as Boolean)) {
            // Without option 9, a non-null return type is written unless Fh.i_2.E matches it
            // against Fh.o.d. With option 9 set, or with a null return type, the else branch
            // always writes ": ", and a null type shows as "[NULL]".
            if (!(options.k_2.getValue(options, ji.j.Y[9]) as Boolean) && returnType != null) {
                if (!Fh.i_2.E(returnType, Fh.o.d)) {
                    builder.append(": ")
                    builder.append(renderer.W(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.W(returnType))
            }
        }
        renderer.g0(builder, function.typeParameters)
    }

    override fun b(): Z_2 {
        return target as Z_2
    }

    fun renderAccessor(accessor: Lh.G_2, builder: StringBuilder, accessorName: String) {
        val renderer = target as ji.g
        val options = renderer.a
        // Option 32 is read by ordinal: 0 writes the short "<name> for <property>" form, 1 renders
        // the accessor like a full function, and 2 writes nothing. Any other ordinal throws.
        when ((options.H.getValue(options, ji.j.Y[32]) as ji.o).ordinal) {
            0 -> {
                renderer.J(accessor, builder)
                builder.append(accessorName + " for ")
                ji.g.n(renderer, accessor.Q0(), builder)
            }
            1 -> renderFunction(accessor, builder)
            2 -> return
            else -> throw B1.c_2(0)
        }
    }

    override fun build(): G.b_2? {
        // A null build result stays null; anything else is passed through bd.h.
        val built = (target as A3.b_2).build()
        if (built != null) {
            return bd.h(built)
        }
        return null
    }

    override fun c(value: Any?): Int {
        val entry = value as s1.c_2
        // Forwards the p() value of the entry's b to the delegate that the kind 24 constructor
        // stored.
        return (target as s1.n<Any?>).c(entry.b.p())
    }

    @Throws(IOException::class)
    fun write(value: Int) {
        (target as ByteArrayOutputStream).write(value)
    }

    override suspend fun d(event: k8.k): Any? {
        return null
    }

    @Throws(IOException::class)
    fun write(bytes: ByteArray, offset: Int, length: Int) {
        (target as ByteArrayOutputStream).write(bytes, offset, length)
    }

    override fun e(): File {
        return (target as a6.e).e
    }

    /** Writes a DER length: short form below 128, otherwise long form with a byte count prefix. */
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // Short form: one byte holding the length itself.
        if (length < 128) {
            write(length)
            return
        }
        // Long form, filled from the end of a 5-byte buffer: low bytes first, then a count byte
        // with the high bit set. 200 writes 0x81 0xC8. 300 writes 0x82 0x01 0x2C, where pos ends
        // at 2 and 6 - next = 3 bytes are written.
        var remaining = length
        var pos = 5
        val buf = ByteArray(5)
        while (true) {
            val next = pos - 1
            buf[next] = remaining.toByte()
            remaining = remaining ushr 8
            if (remaining == 0) {
                pos -= 2
                // Kotlin evaluates 5 - next before the infix or, so one content byte gives 0x81
                // and two give 0x82.
                buf[pos] = (5 - next or 0x80).toByte()
                write(buf, pos, 6 - next)
                return
            }
            pos = next
        }
    }

    override fun f(result: J8.j) {
        val setupResult = result as h4_2
        val module = target as PendingPaymentStep
        val error = setupResult.o_2
        val status = setupResult.m
        // A null status maps to -1 and reaches the else branch, so the promise receives an
        // "unhandled error: null" result. Table values 1 to 4 resolve the setup intent as success.
        when (if (status == null) -1 else c0_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]) {
            1, 2, 3, 4 -> {
                module.e_3?.resolve(D_2.k("setupIntent", D_2.L(setupResult)))
            }
            5 -> {
                val nextActionType = setupResult.Q()
                // Only when the status entry is 5 is the next action type consulted: a missing
                // type or table values 8..15 resolve as canceled, and 1..7 resolve with the setup
                // intent. Any other value throws.
                when (if (nextActionType != null) NextActionTypeCases.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[nextActionType.ordinal] else -1) {
                    -1, in 8..15 -> {
                        // When an error is present, it is reported with the "Canceled" code. If
                        // there is no promise, nothing is resolved, because the generic branch
                        // below is also null-safe.
                        if (error != null) {
                            val promise = module.e_3
                            if (promise != null) {
                                promise.resolve(com.facebook.imagepipeline.nativecode.b_2.i("Canceled", error))
                                return
                            }
                        }
                        module.e_3?.resolve(
                            com.facebook.imagepipeline.nativecode.b_2.p(
                                "Canceled",
                                "Setup has been canceled",
                                "Setup has been canceled",
                                null,
                                null,
                                null
                            )
                        )
                    }
                    in 1..7 -> {
                        module.e_3?.resolve(D_2.k("setupIntent", D_2.L(setupResult)))
                    }
                    else -> throw B1.c_2(0)
                }
            }
            // Table value 6 reports "Failed" and 7 reports "Canceled", both carrying the result's
            // error.
            6 -> {
                module.e_3?.resolve(com.facebook.imagepipeline.nativecode.b_2.i("Failed", error))
            }
            7 -> {
                module.e_3?.resolve(com.facebook.imagepipeline.nativecode.b_2.i("Canceled", error))
            }
            else -> {
                val message = "unhandled error: $status"
                module.e_3?.resolve(
                    com.facebook.imagepipeline.nativecode.b_2.p("Unknown", message, message, null, null, null)
                )
            }
        }
    }

    @Throws(IOException::class)
    fun writeElements(elements: Array<lj.e>) {
        // Each element's d() result receives this instance through n(this, true) in array order,
        // so all nested encodings append to the same target buffer.
        for (element in elements) {
            element.d().n(this, true)
        }
    }

    override fun g(): q0? {
        // Returns null when a is null, whereas s() uses !! on the same field and throws instead.
        val holder = (target as a6.e).a
        if (holder != null) {
            return holder.e_3 as q0?
        }
        return null
    }

    @Throws(IOException::class)
    fun writeEncoded(withTag: Boolean, tag: Int, bytes: ByteArray) {
        // Order matters: identifier first, then the length of the content, then the content bytes.
        writeIdentifier(tag, withTag)
        writeLength(bytes.size)
        write(bytes, 0, bytes.size)
    }

    override fun get(): Any? {
        val app = (target as o5.b_2).c as F5.g
        return u6.M_2.a(app)
    }

    override fun h(descriptor: Lh.A_2, data: Any?): Any? {
        (target as ji.g).O(descriptor, data as StringBuilder, true)
        return Unit
    }

    /** Writes a constructed encoding with indefinite length, closed by two zero bytes. */
    @Throws(IOException::class)
    fun writeEncodedIndefinite(withTag: Boolean, tag: Int, elements: Array<lj.e>) {
        // Writes the indefinite-length marker 0x80 instead of a length, then the elements, then
        // the two zero bytes that close the encoding.
        writeIdentifier(tag, withTag)
        write(128)
        writeElements(elements)
        write(0)
        write(0)
    }

    override fun i(parameter: Lh.S, data: Any?): Any? {
        (target as ji.g).d0(parameter, true, data as StringBuilder, true)
        return Unit
    }

    /** Writes an identifier; tag numbers from 31 on use the high-tag-number form. */
    @Throws(IOException::class)
    fun writeTag(flags: Int, tagNo: Int) {
        // Low tag numbers share one byte with the flags.
        if (tagNo < 31) {
            write(flags or tagNo)
            return
        }
        // High-tag form: flags or 0x1F, followed by base-128 digits, most significant first, where
        // all but the last carry 0x80. For flags F and tag 200, the bytes are (F or 0x1F), 0x81,
        // 0x48. For tag 31, they are (F or 0x1F), 0x1F.
        val buf = ByteArray(6)
        var pos = 5
        buf[5] = (tagNo and 0x7f).toByte()
        var remaining = tagNo
        while (remaining > 127) {
            remaining = remaining ushr 7
            pos--
            buf[pos] = (remaining and 0x7f or 0x80).toByte()
        }
        pos--
        buf[pos] = (flags or 0x1f).toByte()
        write(buf, pos, 6 - pos)
    }

    /**
     * Renders a type alias in this order: annotations via x, visibility, J's output, the
     * "typealias" keyword, the name, type parameters, z's output, then " = " and W applied to
     * S0().
     */
    override fun j(typeAlias: Lh.f_2, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as ji.g
        renderer.x(builder, typeAlias, null)
        renderer.f0(typeAlias.i, builder)
        renderer.J(typeAlias, builder)
        builder.append(renderer.H("typealias"))
        builder.append(" ")
        renderer.O(typeAlias, builder, true)
        renderer.b0(typeAlias.i(), builder, false)
        renderer.z(typeAlias, builder)
        // The descriptor must also be a wi.s; otherwise the cast throws.
        builder.append(" = ").append(renderer.W((typeAlias as wi.s).S0()))
        return Unit
    }

    @Throws(IOException::class)
    fun writeIdentifier(tag: Int, withTag: Boolean) {
        // Writes the tag as a single raw byte and only when withTag is set, so high tag numbers
        // need writeTag instead.
        if (withTag) {
            write(tag)
        }
    }

    override fun k(setter: Lh.K_2, data: Any?): Any? {
        renderAccessor(setter, data as StringBuilder, "setter")
        return Unit
    }

    @Throws(IOException::class)
    fun writeMessage(primitive: lj.r) {
        // Like writeElements, but for one or more lj.r values called directly with n(this, true).
        primitive.n(this, true)
    }

    override fun l() {}

    @Throws(IOException::class)
    fun writeMessages(primitives: Array<lj.r>) {
        for (primitive in primitives) {
            primitive.n(this, true)
        }
    }

    override fun m(name: hi.e, value: mi.f_2) {}

    override fun n(classifier: Lh.h, data: Any?): Any? {
        (target as ji.g).Z(classifier, data as StringBuilder, true)
        return Unit
    }

    override fun onFailure(exception: Exception) {
        // The failure is not handled here; it is wrapped in a runnable and posted to the og.g
        // handler, as is the success case below.
        val handler = target as og.g
        handler.post(com.mbridge.msdk.config.component.asy.b_2(handler, exception, 17))
    }

    override fun onSuccess() {
        val handler = target as og.g
        handler.post(og.e(handler, 1))
    }

    /**
     * Renders a class-like descriptor: annotations and modifiers (unless renderer.q() is true), a
     * keyword chosen by kind, the name or companion wording, then type parameters, primary
     * constructor and supertypes for everything except enum entries.
     */
    override fun p(descriptor: Lh.z_2, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as ji.g
        val options = renderer.a
        val isEnumEntry = descriptor.kind == Ih.f_2.ENUM_ENTRY
        if (!renderer.q()) {
            renderer.B(builder, descriptor.X())
            renderer.x(builder, descriptor, null)
            if (!isEnumEntry) {
                renderer.f0(descriptor.visibility, builder)
            }
            // Modality is skipped for ABSTRACT interfaces and for FINAL descriptors whose kind.d()
            // is true; it is written in every other case.
            if ((descriptor.kind != Ih.f_2.INTERFACE || descriptor.j() != Ih.z_2.ABSTRACT) &&
                (!descriptor.kind.d() || descriptor.j() != Ih.z_2.FINAL)
            ) {
                renderer.K(descriptor.j(), builder, ji.g.u(descriptor))
            }
            renderer.J(descriptor, builder)
            // Each of these five modifiers appears only when ji.g.p() lists it and the descriptor
            // has the matching property.
            renderer.M(builder, renderer.p().contains(ji.h.INNER) && descriptor.u(), "inner")
            renderer.M(builder, renderer.p().contains(ji.h.DATA) && descriptor.y0(), "data")
            renderer.M(builder, renderer.p().contains(ji.h.INLINE) && descriptor.isInline, "inline")
            renderer.M(builder, renderer.p().contains(ji.h.VALUE) && descriptor.k(), "value")
            renderer.M(builder, renderer.p().contains(ji.h.FUN) && descriptor.c0(), "fun")
            val keyword = if (descriptor is Ih.S) {
                "typealias"
            } else if (descriptor.Z()) {
                "companion object"
            } else {
                // Kind ordinals 0 to 5 map to the keywords below; any other ordinal throws.
                when (descriptor.kind.ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw B1.c_2(0)
                }
            }
            builder.append(renderer.H(keyword))
        }
        // Descriptors for which ki.d.l is false get their normal name. Otherwise option 31 adds
        // "of <container>", and the descriptor's own name follows only if renderer.t() is true or
        // the name differs from hi.g.b.
        if (!ki.d.l(descriptor)) {
            if (!renderer.q()) {
                ji.g.V(builder)
            }
            renderer.O(descriptor, builder, true)
        } else {
            if (options.G.getValue(options, ji.j.Y[31]) as Boolean) {
                // When renderer.q() is true, the keyword step was skipped earlier, so the words
                // are written here instead.
                if (renderer.q()) {
                    builder.append("companion object")
                }
                ji.g.V(builder)
                val container = descriptor.e_4()
                if (container != null) {
                    builder.append("of ")
                    builder.append(renderer.N(container.name, false))
                }
            }
            if (renderer.t() || descriptor.name != hi.g.b) {
                if (!renderer.q()) {
                    ji.g.V(builder)
                }
                builder.append(renderer.N(descriptor.name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = descriptor.i()
            renderer.b0(typeParameters, builder, false)
            renderer.z(descriptor, builder)
            // The primary constructor is shown only for kinds where kind.d() is false and option 7
            // is set, with its own annotations, visibility, keyword and parameters.
            if (!descriptor.kind.d() && options.i.getValue(options, ji.j.Y[7]) as Boolean) {
                val primaryConstructor = descriptor.y()
                if (primaryConstructor != null) {
                    builder.append(" ")
                    renderer.x(builder, primaryConstructor, null)
                    val constructorDescriptor = primaryConstructor as Lh.u_2
                    renderer.f0(constructorDescriptor.visibility, builder)
                    builder.append(renderer.H("constructor"))
                    renderer.e0(constructorDescriptor.C(), primaryConstructor.e0(), builder)
                }
            }
            // Supertypes are written unless option 22 is set or Fh.i_2.F accepts g(). A single
            // supertype that Fh.i_2.y accepts is also left out.
            if (!(options.x.getValue(options, ji.j.Y[22]) as Boolean) && !Fh.i_2.F(descriptor.g())) {
                val supertypes = descriptor.o().d()
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !Fh.i_2.y(supertypes.iterator().next() as yi.v_2))
                ) {
                    ji.g.V(builder)
                    builder.append(": ")
                    ch.q.C0(supertypes, builder, ", ", null, null, ji.f_2(renderer, 1), 60)
                }
            }
            renderer.g0(builder, typeParameters)
        }
        return Unit
    }

    override fun q(getter: Lh.J_2, data: Any?): Any? {
        renderAccessor(getter, data as StringBuilder, "getter")
        return Unit
    }

    override fun r(name: hi.e, value: Any?) {}

    override fun s(): File? {
        // Throws NullPointerException when a is null, unlike g(), which returns null in that case.
        return (target as a6.e).a!!.d_3 as File?
    }

    override fun t(): File {
        return (target as a6.e).b
    }

    override fun then(task: Task<Any?>): Any? {
        val client = target as fg.l_2
        var result: Any? = task
        // Successful and canceled tasks, and failures whose exception is not a c4.d, pass through
        // unchanged as the original task.
        if (!task.isSuccessful && !task.isCanceled) {
            val exception = task.exception
            if (exception is c4.d) {
                val statusCode = exception.c.c
                when (statusCode) {
                    // These status codes are answered by asking client.e_3 again, so the returned
                    // value is that new task rather than the failed one.
                    43001, 43002, 43003, 17 -> {
                        result = (client.e_3 as p4.e).getAppSetIdInfo()
                    }
                    // Status codes 43000 and 15 turn into failed tasks with fixed messages; any
                    // other code returns the original task.
                    43000 -> {
                        return Tasks.forException<Any?>(
                            Exception(
                                "Failed to get app set ID due to an internal error. Please try again later."
                            )
                        )
                    }
                    15 -> {
                        return Tasks.forException<Any?>(
                            Exception(
                                "The operation to get app set ID timed out. Please try again later."
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }
        return result
    }

    override fun toString(): String {
        // Kind 5 prints the scope followed by the key set of the map read from scope.l; every
        // other kind uses the default Object text.
        return when (kind) {
            5 -> {
                val scope = target as Vh.q
                scope.toString() + ": " + (j2_2.Z(scope.l, Vh.q.p[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    override fun u(): File {
        return (target as a6.e).d
    }

    override fun v(): File {
        return (target as a6.e).f
    }

    override fun w(descriptor: Lh.I_2, data: Any?): Any? {
        ji.g.n(target as ji.g, descriptor, data as StringBuilder)
        return Unit
    }

    override fun x(image: m1.AnimatedImageResult?, bounds: Rect?): o1.AnimatedBackend {
        val factory = target as AnimatedFactoryV2Impl
        // The utility is created on the first call and stored on the factory, so later backends
        // share the same instance.
        if (factory.g == null) {
            factory.g = m4.AnimatedDrawableUtil()
        }
        val drawableUtil = factory.g
        val downscaleFrames = factory.d
        return o1.AnimatedBackend(drawableUtil, image, bounds, downscaleFrames)
    }

    override fun y(function: Ih.u_2, data: Any?): Any? {
        renderFunction(function, data as StringBuilder)
        return Unit
    }

    override fun z(reference: E0.d, throwable: Throwable?) {
        // The cast only checks that target is an m4.j; its result is unused. The log gives
        // identity hashes of this instance and the reference, the value's class name or "<value is
        // null>", and the stack text when a throwable is given.
        target as m4.j
        val value = reference.a()
        val typeName = if (value != null) value.javaClass.name else "<value is null>"
        B0.a_2.s(
            "Fresco",
            "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            typeName,
            if (throwable == null) "" else Log.getStackTraceString(throwable)
        )
    }

    /** Counter-mode SHA-256 key derivation producing a 256-bit AES key. */
    @Throws(n7.g::class)
    fun deriveKey(
        sharedSecret: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        suppPubInfo: ByteArray?,
        suppPrivInfo: ByteArray?
    ): SecretKeySpec {
        val otherInfo = u0_2.g(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val result = ByteArrayOutputStream()
        // Reads the Provider from the nested Dispatcher made by the kind 21 constructor; null
        // selects the default provider lookup.
        val provider = (target as Dispatcher).target as Provider?
        val digest = try {
            if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw n7.g("Couldn't get message digest for KDF: " + e.message, e)
        }
        var counter = 1
        while (true) {
            // The digest size in bits is computed as a Long and checked before being narrowed to
            // Int, so an impossible size fails loudly instead of wrapping.
            val length: Long = digest.digestLength * 8L
            val bits = length.toInt()
            if (bits.toLong() != length) {
                throw E7.d("Integer overflow")
            }
            // The round count is ceil(256 / bits), written as (bits + 255) / bits. SHA-256 gives
            // 256 bits, so (256 + 255) / 256 = 1, and the loop stops when counter reaches 2.
            if (counter > (bits + 255) / bits) {
                break
            }
            // Each round hashes the encoded counter, the shared secret bytes and then otherInfo,
            // if present. digest() resets the MessageDigest, so rounds do not leak into each
            // other.
            digest.update(af.a_2.w(counter))
            digest.update(sharedSecret.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                result.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw n7.g("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = result.toByteArray()
        // With SHA-256, one round yields exactly 32 bytes, so this branch returns the output
        // unchanged as an AES key.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(u0_2.r(0, 32, derived), "AES")
    }
}
