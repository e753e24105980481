/*
 * Rebuilds many unrelated parcelable types from an Android Parcel through one Parcelable.Creator,
 * with the constructor's kind choosing both the type createFromParcel builds and the element type
 * of the array newArray returns. A Parcel carries no field names and every read advances one
 * shared position, so each branch must read fields in exactly the order its writer wrote them.
 * Optional values usually carry a leading int flag: 0 means null, and anything else means the
 * value follows. Nested types are rebuilt by calling their own CREATOR in line, so each nested
 * read picks up where the previous one stopped.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.Bundle2
import app.compose.lambdas.CancelResult
import app.compose.lambdas.Cleared
import app.compose.lambdas.ColorScheme
import app.compose.lambdas.Configuration2
import app.compose.lambdas.Credentials
import app.compose.lambdas.DismissResult
import app.compose.lambdas.DropdownSelectCallback
import app.compose.lambdas.Empty
import app.compose.lambdas.Entry
import app.compose.lambdas.EventRequest
import app.compose.lambdas.Flag
import app.compose.lambdas.FlowError
import app.compose.lambdas.FormResult
import app.compose.lambdas.Holder
import app.compose.lambdas.Label
import app.compose.lambdas.Level
import app.compose.lambdas.Mode
import app.compose.lambdas.NavigationResult
import app.compose.lambdas.Pair2
import app.compose.lambdas.Phase
import app.compose.lambdas.Record
import app.compose.lambdas.Route
import app.compose.lambdas.Selection
import app.compose.lambdas.Settings
import app.compose.lambdas.ShapeOverride
import app.compose.lambdas.Theme
import app.di2.Account2
import app.di2.Session
import app.di2.Token
import app.model.Metadata
import app.pane.Color2
import app.repository2.AddressDetails
import app.repository2.PaymentIntentState
import callbacks.CancellationHandler
import com.bumptech.glide.c_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import dimensions.Dimension
import elements.Badge
import elements.Extra
import elements.Hint
import elements.LinkCardBrandType
import elements.MetadataTag
import elements.Option
import elements.PaymentMethodItem
import elements.Request
import kinds.Kind
import media.Image2
import media.InputOptions
import payment.element.Alert
import sheet.Avatar
import sheet.Configuration
import status.Payload
import status.Placeholder2
import status.Status2
import wrappers.Wrapper

/** Creator shared by several parcelable types; [kind] selects the type. */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Dispatches on kind. Any value outside 0 to 28, negatives included, falls to the else branch
     * and is read as a Record. If kind does not match the writer's layout, later reads pick up the
     * wrong bytes.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> {
                // Reads tagged fields up to the end offset taken from the object header
                val validate = c_2.L(parcel)
                // Both fields start as null, so a field whose tag never appears in the parcel
                // reaches the constructor as null.
                var str: String? = null
                var googleSignInOptions: GoogleSignInOptions? = null
                while (parcel.dataPosition() < validate) {
                    // The when compares only the low 16 bits kept by toChar. A header of
                    // 0x00040002 therefore selects field 2, and any tag other than 2 or 5 goes to
                    // c_2.H with its header.
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> str = c_2.l(parcel, header)
                        '\u0005' -> googleSignInOptions = c_2.k(
                            parcel,
                            header,
                            GoogleSignInOptions.CREATOR
                        )

                        else -> c_2.H(parcel, header)
                    }
                }
                // Called once the loop has reached the end offset, passing that same offset,
                // before the object is built.
                c_2.r(parcel, validate)
                SignInConfiguration(str, googleSignInOptions)
            }

            1 -> {
                val readString = parcel.readString()
                val configuration = Configuration.CREATOR.createFromParcel(parcel)
                val readInt = parcel.readInt()
                val cameras = Metadata.CREATOR.createFromParcel(parcel)
                val readString3 = parcel.readString()
                // The presence flag gates a second read: ints 1, 42 give 42, while a lone 0 gives
                // null and no value int is read.
                val readInt2 = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
                // Session's class loader is used to resolve whatever concrete CancellationHandler
                // class was written.
                val readParcelable =
                    parcel.readParcelable<CancellationHandler>(Session::class.java.classLoader)
                val color2 =
                    if (parcel.readInt() == 0) null else Color2.CREATOR.createFromParcel(parcel)
                Session(
                    readString,
                    configuration,
                    readInt != 0,
                    cameras,
                    readString3,
                    readInt2,
                    readParcelable,
                    color2
                )
            }
            2 -> Token(
                if (parcel.readInt() == 0) null else Color2.CREATOR.createFromParcel(
                    parcel
                )
            )

            3 -> {
                val readParcelable =
                    parcel.readParcelable<CancellationHandler>(Account2::class.java.classLoader)
                // Reads run handler, flag, color2, while Account2 takes color2, handler, flag.
                // Keep the reads in wire order, not parameter order.
                val flag = parcel.readInt() != 0
                val color2 =
                    if (parcel.readInt() == 0) null else Color2.CREATOR.createFromParcel(parcel)
                Account2(color2, readParcelable, flag)
            }
            4 -> {
                // Wrapper's constructor receives the parcel before value is read, so anything it
                // consumes comes first. The as Int? cast throws if readValue returns anything
                // other than an Int or null.
                val wrapper = Wrapper(parcel)
                wrapper.value = parcel.readValue(Wrapper::class.java.classLoader) as Int?
                wrapper
            }
            5 -> {
                val configuration = Configuration.CREATOR.createFromParcel(parcel)
                // There is no presence flag here, unlike kinds 1 to 3, so the writer must always
                // include a Color2.
                val color2 = Color2.CREATOR.createFromParcel(parcel)
                val readParcelable =
                    parcel.readParcelable<CancellationHandler>(Payload::class.java.classLoader)
                val readString = parcel.readString()
                Payload(configuration, color2, readParcelable, readString)
            }
            6 -> Status2(
                Color2.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<CancellationHandler>(Status2::class.java.classLoader),
                parcel.readInt() != 0
            )
            7 -> {
                // The int is read and discarded so the position moves past it before the singleton
                // Placeholder2 is returned.
                parcel.readInt()
                Placeholder2
            }
            8 -> {
                // The int is read and discarded before the singleton is returned, which keeps any
                // following reads aligned.
                parcel.readInt()
                Cleared
            }
            9 -> EventRequest(
                if (parcel.readInt() == 0) null else Dimension.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString().toString())
            )
            10 -> NavigationResult(
                Level.valueOf(parcel.readString().toString()),
                parcel.readParcelable<FlowError>(NavigationResult::class.java.classLoader)
            )
            11 -> FormResult(
                parcel.readParcelable<FlowError>(FormResult::class.java.classLoader),
                parcel.readParcelable<DropdownSelectCallback>(FormResult::class.java.classLoader),
                parcel.readParcelable<Badge>(FormResult::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            12 -> DismissResult(
                parcel.readSerializable() as Throwable,
                parcel.readParcelable<FlowError>(DismissResult::class.java.classLoader)
            )
            13 -> CancelResult(parcel.readParcelable<MetadataTag>(CancelResult::class.java.classLoader))
            14 -> ColorScheme(
                Color(parcel.readInt()),
                Color(parcel.readInt()),
                Color(parcel.readInt())
            )
            15 -> ShapeOverride(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
            16 -> Settings(
                ColorScheme.CREATOR.createFromParcel(parcel),
                ColorScheme.CREATOR.createFromParcel(parcel),
                Theme.CREATOR.createFromParcel(parcel),
                ShapeOverride.CREATOR.createFromParcel(parcel)
            )
            // Theme is stored by its enum name, so renaming a constant breaks reading older data.
            17 -> Theme.valueOf(parcel.readString().toString())
            18 -> {
                // The flag comes before the list even though Selection takes the list first.
                // createStringArrayList returns null when a null list was written.
                val flag = parcel.readInt() != 0
                val list = parcel.createStringArrayList()
                Selection(list, flag)
            }
            // Every argument is read in place, in declaration order, so inserting, removing or
            // reordering one field on either side shifts all later reads.
            19 -> Configuration2(
                parcel.readParcelable<Request>(Configuration2::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Credentials.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Alert.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    LinkedHashMap<String, Boolean>(size).also { linkedHashMap ->
                        for (index in 0 until size) {
                            // The map is a count followed by key and value pairs. For example, 2,
                            // "a", 1, "b", 0 yields {a=true, b=false} in that order. A repeated
                            // key keeps its later value, 0 gives an empty map, and a negative
                            // count makes the LinkedHashMap constructor throw.
                            linkedHashMap[parcel.readString().toString()] = parcel.readInt() != 0
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Selection.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Image2>(Configuration2::class.java.classLoader),
                parcel.readParcelable<InputOptions>(Configuration2::class.java.classLoader),
                if (parcel.readInt() == 0) null else Kind.valueOf(parcel.readString().toString()),
                PaymentIntentState.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AddressDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else LinkCardBrandType.valueOf(parcel.readString()
                    .toString()),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable<Avatar>(Configuration2::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readParcelable<Extra>(Configuration2::class.java.classLoader)
            )
            // Four strings in order, which matches the layout kind 19 reads in line for its
            // Credentials argument.
            20 -> Credentials(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Any nonzero int reads as true, not only 1.
            21 -> Flag(parcel.readInt() != 0)
            22 -> Label(parcel.readString())
            23 -> Holder(
                parcel.readParcelable<DropdownSelectCallback>(Holder::class.java.classLoader)
            )
            24 -> {
                // The int is discarded before the singleton Empty is returned.
                parcel.readInt()
                Empty
            }
            25 -> Entry(
                parcel.readParcelable<PaymentMethodItem>(Entry::class.java.classLoader),
                if (parcel.readInt() == 0) null else Phase.valueOf(parcel.readString().toString()),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            // The two Option values are told apart only by their position, so swapping either
            // reads or writes swaps them.
            26 -> Bundle2(
                parcel.readParcelable<PaymentMethodItem>(Bundle2::class.java.classLoader),
                parcel.readParcelable<Option>(Bundle2::class.java.classLoader),
                parcel.readParcelable<Option>(Bundle2::class.java.classLoader)
            )
            27 -> Route(
                parcel.readParcelable<Hint>(Route::class.java.classLoader),
                parcel.readParcelable<MetadataTag>(Route::class.java.classLoader),
                parcel.readInt() != 0
            )
            28 -> Pair2(
                parcel.readParcelable<PaymentMethodItem>(Pair2::class.java.classLoader),
                parcel.readParcelable<MetadataTag>(Pair2::class.java.classLoader)
            )
            else -> Record(
                parcel.readParcelable<PaymentMethodItem>(Record::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }
    }
    /**
     * Must use the same kind mapping as createFromParcel so that arrays of these parcelables get
     * the right element type. An unmatched kind yields a Record array, just as it yields a Record
     * object.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<SignInConfiguration>(size)
            1 -> arrayOfNulls<Session>(size)
            2 -> arrayOfNulls<Token>(size)
            3 -> arrayOfNulls<Account2>(size)
            4 -> arrayOfNulls<Wrapper>(size)
            5 -> arrayOfNulls<Payload>(size)
            6 -> arrayOfNulls<Status2>(size)
            7 -> arrayOfNulls<Placeholder2>(size)
            8 -> arrayOfNulls<Cleared>(size)
            9 -> arrayOfNulls<EventRequest>(size)
            10 -> arrayOfNulls<NavigationResult>(size)
            11 -> arrayOfNulls<FormResult>(size)
            12 -> arrayOfNulls<DismissResult>(size)
            13 -> arrayOfNulls<CancelResult>(size)
            14 -> arrayOfNulls<ColorScheme>(size)
            15 -> arrayOfNulls<ShapeOverride>(size)
            16 -> arrayOfNulls<Settings>(size)
            17 -> arrayOfNulls<Theme>(size)
            18 -> arrayOfNulls<Selection>(size)
            19 -> arrayOfNulls<Configuration2>(size)
            20 -> arrayOfNulls<Credentials>(size)
            21 -> arrayOfNulls<Flag>(size)
            22 -> arrayOfNulls<Label>(size)
            23 -> arrayOfNulls<Holder>(size)
            24 -> arrayOfNulls<Empty>(size)
            25 -> arrayOfNulls<Entry>(size)
            26 -> arrayOfNulls<Bundle2>(size)
            27 -> arrayOfNulls<Route>(size)
            28 -> arrayOfNulls<Pair2>(size)
            else -> arrayOfNulls<Record>(size)
        }
    }
}
