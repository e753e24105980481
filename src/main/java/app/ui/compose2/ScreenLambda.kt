/*
 * Packs many unrelated two-argument callbacks into one Function2 type. A ScreenLambda holds a
 * captured payload and an integer kind, and invoke casts the payload and both arguments to the
 * types that kind expects before running its body. Composable kinds receive a Composer and a
 * changed-flags int. They either forward to a screen function with rebuilt flags or, for kinds 4,
 * 11, 14 and 21, check whether they may skip and call skipToGroupEnd when they can. The other
 * kinds are plain logic: a tag-match predicate, reflective view construction, a length check,
 * phone-field pairing, and delegation of ad events, comparisons and list diffs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import appcontext.AppContext
import apptheme.AppThemeLocals
import apptheme.Palette
import kotlinx.coroutines.CoroutineScope
import banners.BannerKt
import banners.BannerState
import cardrows.CardRowState
import com.google.android.gms.internal.auth.o
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import details.DetailsKt
import details.DetailsState
import elements.FieldKey
import elements.FieldViewKt
import elements.Formatter
import elements.LabelHolder
import elements.LengthRule
import elements.PhoneFieldController
import errors.ErrorScreenKt
import signup.FocusComponents
import focus.Model
import handlers.SheetHandlerLambda
import icons.IconKt
import icons.IconModel
import interop.ClassInterop
import java.lang.reflect.Constructor
import java.util.Arrays
import javax.inject.Provider
import app.repository2.PaymentMethodRepository
import app.repository2.TaggedItem
import phone.PhoneEntry
import kotlin.reflect.KClass
import screens.ActivityLambda
import screens.ProviderScreenKt
import sheet.SheetStateKt
import summaries.SummaryKt
import summaries.SummaryState
import verification.VerificationArgs
import verification.VerificationKt
import verificationhost.VerificationHostKt
import viewdefs.ViewFactory
import wallet.Notice
import wallet.WalletItem
import walletmenu.WalletLabelKt
import yads.AdItem
import yads.AdItemComparer
import yads.ErrorDispatcher
import yads.EventLogger
import yads.EventSender
import yads.EventTracker
import yads.Host
import yads.ListDiffer
import yads.ResponseInfo

/** Two-argument callback whose body is selected by [kind]; [payload] is the captured value. */
class ScreenLambda(@JvmField val payload: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that accepts the middle int and ignores it, so ScreenLambda(x, 0, 5)
     * behaves exactly like ScreenLambda(x, 5).
     */
    constructor(payload: Any?, unused: Int, kind: Int) : this(payload, kind)

    /**
     * p1 and p2 mean different things for each kind; a payload or argument of the wrong type for
     * the chosen kind fails with ClassCastException at the first cast, not when the object is
     * built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val state = payload as ContentState
                val composer = p1 as Composer
                // p2 is not read here; the flags passed on are rebuilt from the constant 1, so
                // every call forwards the same flags whatever the caller supplied.
                ContentKt.Content(state, composer, updateChangedFlags(1))
                return unit
            }

            1 -> {
                val repository = payload as PaymentMethodRepository
                val flag = p1 as Boolean
                val items = p2 as List<*>
                var result: Boolean
                // A true flag returns true without looking at the list. Otherwise the result is
                // true only when some TaggedItem's tag matches the enabled value, so an empty
                // list, or one holding no TaggedItem, yields false.
                if (!flag) {
                    val taggedItems: List<TaggedItem> =
                        items.filterIsInstance<TaggedItem>()
                    result = false
                    for (taggedItem in taggedItems) {
                        // The enabled value is read from the provider again for every item, so
                        // each tag is checked against the provider's value at that moment.
                        val enabled = repository.config.state.enabledProvider.invoke() as Boolean
                        if (taggedItem.tag.matches(enabled)) {
                            result = true
                            break
                        }
                    }
                } else {
                    result = true
                }
                return result
            }

            2 -> {
                val factory = payload as ViewFactory
                val context = p1 as Context
                val appContext = p2 as AppContext
                // Lookup order is fixed: a (Context, AppContext) constructor wins over a (Context)
                // one. A missing shape raises NoSuchMethodException, which is swallowed so the
                // next shape can be tried.
                var constructor: Constructor<*>? = null
                try {
                    constructor = ClassInterop.javaClassOf(factory.viewClass as KClass<*>)
                        .getConstructor(Context::class.java, AppContext::class.java)
                } catch (e: NoSuchMethodException) {
                }
                return if (constructor != null) {
                    try {
                        // Any Throwable from construction or from the cast to View goes to
                        // createFallbackView with both contexts, and its result is returned in
                        // place of the failed view.
                        constructor.newInstance(context, appContext) as View
                    } catch (error: Throwable) {
                        factory.createFallbackView(context, appContext, error)
                    }
                } else {
                    try {
                        constructor = ClassInterop.javaClassOf(factory.viewClass as KClass<*>)
                            .getConstructor(Context::class.java)
                    } catch (e: NoSuchMethodException) {
                    }
                    // Reached only when neither constructor shape exists; this is the one path in
                    // kind 2 that throws rather than falling back.
                    if (constructor == null) {
                        throw IllegalStateException("Didn't find a correct constructor for " + (factory.viewClass as KClass<*>))
                    }
                    try {
                        constructor.newInstance(context) as View
                    } catch (error: Throwable) {
                        factory.createFallbackView(context, appContext, error)
                    }
                }
            }

            3 -> {
                val model = payload as Model
                val composer = p1 as Composer
                FocusComponents.FocusContent(model, composer, updateChangedFlags(1))
                return unit
            }

            4 -> {
                val addressElementActivity = payload as AddressElementActivity
                val composer = p1 as Composer
                val value = p2 as Int
                AddressElementActivity.g
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. For example, value 2 may skip, while value 0 or 3 always runs the
                // body.
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // Remembered slots are read by position, so the scope, back action and dismiss
                    // handler must be read and written in this same order on every recomposition;
                    // Composer.Empty marks a slot being filled for the first time.
                    var rememberedCoroutineScope = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedCoroutineScope === empty) {
                        val newScope = RememberedCoroutineScope(composer.applyCoroutineContext, kotlin.coroutines.EmptyCoroutineContext)
                        composer.updateRememberedValue(newScope)
                        rememberedCoroutineScope = newScope
                    }
                    val coroutineScope = rememberedCoroutineScope as CoroutineScope
                    val navHostController = composer.runComposable { rememberNavController(*arrayOf<Navigator<*>>()) }
                    // The controller is stored on the activity's state each time this body runs,
                    // so that state holds the controller from the latest composition.
                    addressElementActivity.h().d.navController = navHostController
                    val bottomSheetState = SheetStateKt.rememberSheetState(null, composer, 0, 3)
                    val activityChanged = composer.changedInstance(addressElementActivity)
                    var backAction = composer.rememberedValue()
                    // The back action is rebuilt when the activity instance changes as well as on
                    // first use, so the cached lambda does not keep an earlier activity.
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityLambda(addressElementActivity, 4)
                        composer.updateRememberedValue(backAction)
                    }
                    composer.runComposable { BackHandler(false, backAction as () -> Unit) }
                    val navigationState = addressElementActivity.h().d
                    // Uses the non-short-circuit or so that all three changedInstance calls run
                    // every time; each one consumes a slot, and skipping one would misalign the
                    // slot reads that follow.
                    val flag = composer.changedInstance(coroutineScope) or composer.changedInstance(bottomSheetState) or composer.changedInstance(addressElementActivity)
                    var dismissHandler = composer.rememberedValue()
                    if (flag || dismissHandler === empty) {
                        dismissHandler = SheetHandlerLambda(coroutineScope, bottomSheetState, addressElementActivity, 21)
                        composer.updateRememberedValue(dismissHandler)
                    }
                    // onDismiss is reassigned on every run and points at the remembered handler
                    // built from the current scope, sheet state and activity.
                    navigationState.onDismiss = dismissHandler as Function1<*, *>
                    addressElementActivity.g(bottomSheetState, navHostController, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            5 -> {
                val provider = payload as Provider<*>
                val composer = p1 as Composer
                ProviderScreenKt.ProviderScreen(provider, composer, updateChangedFlags(1))
                return unit
            }

            6 -> {
                val holder = payload as LabelHolder
                val composer = p1 as Composer
                // Two nested replace groups with fixed keys are opened and both closed before
                // returning; starts and ends must stay balanced or the composer's group structure
                // breaks.
                composer.startReplaceGroup(-67320510)
                val label = holder.text
                composer.startReplaceGroup(204457193)
                // Arrays.copyOf fixes the format arguments at exactly one element: an args array
                // of two keeps only the first, and an empty one becomes a single null.
                val stringResource = composer.runComposable { stringResource(
                    2131952292,
                    *(Arrays.copyOf<Any?>(label.args, 1) as Array<Any>)
                ) }
                composer.endReplaceGroup()
                // Kind 6 returns the formatted String rather than Unit.
                val text = stringResource ?: ""
                composer.endReplaceGroup()
                return text
            }

            7 -> {
                val rule = payload as LengthRule
                val str = p1 as String
                val minLength = p2 as Int?
                val valid = str.length >= (minLength ?: 0) || rule.optional
                return Pair(str, valid)
            }

            8 -> {
                val controller = payload as PhoneFieldController
                val phoneEntry = p1 as PhoneEntry
                val formatter = p2 as Formatter
                // Builds two pairs: the controller's key mapped to the given entry, and
                // FieldKey.Paired mapped to a new PhoneEntry made from the source's current value
                // and true.
                return o.z(
                    Pair(controller.key, phoneEntry),
                    Pair(FieldKey.Paired, PhoneEntry(controller.source.currentValue(), true))
                )
            }

            9 -> {
                // Kinds 9 and 10 cast and forward in a single call, with flags rebuilt from 1 like
                // kind 0.
                ErrorScreenKt.ErrorScreen(payload as Throwable, p1 as Composer, updateChangedFlags(1))
                return unit
            }

            10 -> {
                DetailsKt.Details(payload as DetailsState, p1 as Composer, updateChangedFlags(1))
                return unit
            }

            11 -> {
                val icon = payload as IconModel
                val composer = p1 as Composer
                val value = p2 as Int
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // Same skip rule as kind 4; the icon is drawn with fixed arguments rather than
                    // flags derived from value.
                    IconKt.Icon(icon, 16, composer, 48, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            12 -> {
                val notice = payload as Notice
                val composer = p1 as Composer
                VerificationKt.NoticeView(notice, composer, updateChangedFlags(1))
                return unit
            }

            13 -> {
                val args = payload as VerificationArgs
                val composer = p1 as Composer
                VerificationHostKt.VerificationHost(args, composer, updateChangedFlags(1))
                return unit
            }

            14 -> {
                val walletItem = payload as WalletItem
                val composer = p1 as Composer
                val value = p2 as Int
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // Same skip rule; only the wallet item's label reaches WalletLabel.
                    WalletLabelKt.WalletLabel(0, composer, null, walletItem.label)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            // Kinds 15 to 20 only cast and delegate to static helpers on the payload's type,
            // returning whatever the helper returns.
            15 -> return ErrorDispatcher.dispatch(
                payload as Host,
                p1 as Exception,
                p2 as () -> Unit
            )

            16 -> return EventTracker.track(payload as EventTracker, p1 as String, p2 as ResponseInfo)
            17 -> return EventLogger.log(payload as EventLogger, p1 as String, p2 as ResponseInfo)
            18 -> return AdItemComparer.compare(payload as AdItemComparer, p1 as AdItem, p2 as AdItem)
            19 -> return EventSender.send(payload as EventSender, p1 as String, p2 as ResponseInfo)
            20 -> return ListDiffer.diff(payload as ListDiffer, p1 as List<*>, p2 as List<*>)
            21 -> {
                val cardRow = payload as CardRowState
                val composer = p1 as Composer
                val value = p2 as Int
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // Modifier order matters here. The outer 2dp start and 6dp end padding lies
                    // outside the clip, the rounded 8dp clip bounds the background, and the 8dp
                    // horizontal, 12dp vertical padding applies inside it.
                    FieldViewKt.FieldView(
                        cardRow.section.controller, true,
                        Modifier
                            .padding(start = 2.dp, end = 6.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background((composer.consume(AppThemeLocals.LocalPalette) as Palette).background, RectangleShape)
                            .padding(8.dp, 12.dp),
                        false, composer, 3128, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            22 -> {
                BannerKt.Banner(payload as BannerState, p1 as Composer, updateChangedFlags(1))
                return unit
            }

            else -> {
                // Every kind not matched above, including negatives and values past 22, lands here
                // and is forwarded with flags rebuilt from 9 instead of 1.
                SummaryKt.Summary(payload as SummaryState, p1 as Composer, updateChangedFlags(9))
                return unit
            }
        }
    }
}
