/*
 * Dispatches a single-argument call to one of thirty bodies. Most bodies cast the captured arg and
 * the passed value to the types they expect, so a caseId paired with mismatched types throws
 * ClassCastException. The inline cases choose host adapters, update sign-up and address form state
 * held in state flows, register navigation routes, launch view-model coroutines and build
 * identifier-to-entry pairs for form fields. The remaining cases only cast and forward to static a
 * methods. An instance holds nothing but its two immutable fields.
 */
package app.challenge

import adapter.HostAdapter
import payment.element.AddressState
import address.InlineContentLambda
import address.QueryViewModel
import ads.LoadCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.bridge2.NativeBridge
import cache.ImageCache
import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import content.ItemContentLambda
import dialog.SpinnerDialogData
import entry.FormFieldEntry
import signup.FocusConfig
import form.ControllerElement
import form.FieldEntry
import form.FieldError
import form.FieldHolder
import form.FieldIdentifier
import form.FieldKey
import app.pincode.FieldState
import form.FormEvent
import form.FormState
import form.IconInputConfig
import form.ProgrammaticChange
import form.RequiredFieldConfig
import form.TrailingIcon
import form.UserChange
import form.WrappedController
import app.payments.ui.HostContainer
import host.ToggleChangeTask
import inputmode.ExpandableInputMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lazylist.StateHolder
import lazylist.StaticItems
import modeaction.InputModeAction
import navargs.NavArgumentSetup
import okio.ForwardingFileSystem
import okio.Path
import signup.SignUpViewModel
import supplier.ValueSupplier
import sync.SyncState
import tasks.TextChangeTask
import yads.aw2
import yads.bw2
import yads.cb1
import yads.cd1
import yads.d62
import yads.db2
import yads.dv0
import yads.fb1
import yads.gz5
import yads.ig_2
import yads.im1
import yads.je1
import yads.jv1
import yads.jz0
import yads.kj3
import yads.km3
import yads.lr
import yads.mw2
import yads.mx2
import yads.qv3
import yads.ry3
import yads.td4
import yads.x8_2

// One class for several single-argument lambdas; caseId selects the body.
class CaseLambda(
    private val arg: Any?,
    private val caseId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            // Prefers the caption's launcher: when it is non-null, a NativeBridge holding it is
            // returned and the passed HostContainer is ignored. Only without a launcher does the
            // HostContainer go into a new ImageCache.
            0 -> {
                val activity = arg as AccountCaption
                val cardState = value as HostContainer
                val launcher = activity.launcher
                if (launcher != null) {
                    val bridge = NativeBridge(0)
                    bridge.launcher = launcher
                    bridge
                } else {
                    val cache = ImageCache()
                    cache.host = cardState
                    cache
                }
            }
        
            1 -> {
                val viewModel = arg as SignUpViewModel
                val interactionState = value as FocusConfig
                // The error is cleared before the state update, so a tab switch never leaves a
                // stale error showing.
                viewModel.errorState.value = null
                viewModel.state.update {
                    // EmailTab and PhoneTab only change signUpState and keep the current
                    // lookupState. InlineSignup also recomputes lookupState from the current
                    // email, phone and name values plus userInput, and each of those getters must
                    // return a String or the cast throws.
                    when (interactionState) {
                        FocusConfig.EmailTab, FocusConfig.PhoneTab -> it.copy(
                            lookupState = it.lookupState,
                            signUpState = interactionState,
                        )
        
                        FocusConfig.InlineSignup -> it.copy(
                            lookupState = viewModel.lookupStateFor(
                                viewModel.emailState.getter.invoke() as String,
                                viewModel.phoneState.getter.invoke() as String,
                                viewModel.nameState.getter.invoke() as String,
                                it.userInput,
                            ),
                            signUpState = interactionState,
                        )
                    }
                }
                Unit
            }
        
            // The SyncState from the supplier is read on every call and wins when its launcher is
            // non-null; only without a launcher is the passed HostContainer wrapped instead.
            2 -> {
                val supplier = arg as ValueSupplier
                val state = value as HostContainer
                (supplier.get() as SyncState).launcher?.let { host -> HostAdapter(host) } ?: HostAdapter(state)
            }
        
            // Applies the passed predicate to the captured SpinnerDialogData and returns its
            // Boolean answer unchanged.
            3 -> {
                val data = arg as SpinnerDialogData
                @Suppress("UNCHECKED_CAST")
                (value as (SpinnerDialogData) -> Boolean)(data)
            }
        
            4 -> {
                ForwardingFileSystem.b(arg as ForwardingFileSystem, value as Path)
            }
        
            5 -> {
                val activity = arg as AddressElementActivity
                val navGraphBuilder = value as NavGraphBuilder
                // Registers two routes on the passed graph builder. InputAddress takes no
                // arguments, and Autocomplete takes a country query argument configured by
                // NavArgumentSetup(27). Both render InlineContentLambda bodies for the same
                // activity, differing only in case id 0 or 1.
                navGraphBuilder.composable(
                    route = "InputAddress",
                    content = composableLambdaInstance(
                        538748256,
                        true,
                        InlineContentLambda(activity, 0)
                    )
                )
                navGraphBuilder.composable(
                    route = "Autocomplete?country={country}",
                    arguments = listOf(
                        navArgument("country", NavArgumentSetup(27))
                    ), content = composableLambdaInstance(
                        501268297,
                        true,
                        InlineContentLambda(activity, 1)
                    )
                )
                Unit
            }
        
            6 -> {
                val vm = arg as QueryViewModel
                val text = value as String
                // The text change is handled in a coroutine in the view model's scope, so this
                // call returns Unit at once and the work is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch(block = TextChangeTask(vm, text, null, 12))
                Unit
            }
        
            7 -> {
                val viewModel = arg as AddressState
                val value = value as Boolean
                // Works like case 6, but hands the Boolean to ToggleChangeTask in the AddressState
                // view model's scope.
                viewModel.viewModelScope.launch(block = ToggleChangeTask(viewModel, value, null, 6))
                Unit
            }
        
            8 -> {
                val state = arg as FieldState
                // A non-null country is selected on the controller first. Its field list then
                // comes from byCountry, and a null country uses defaults. A country absent from
                // the map yields an empty list, so for an unknown code the country is still
                // selected but no field is touched.
                val country = value as String?
                country?.let {
                    state.addressConfig.countryConfig.countryController.selectCountry(it)
                }
                val enabledFields = (if (country != null) {
                    state.fieldCatalog.byCountry[country]
                } else {
                    state.fieldCatalog.defaults
                }) ?: emptyList()
                for (field in enabledFields) {
                    val inputMode = state.addressInputMode
                    val condensed = state.condensedMode
                    // Only the action field gets a trailing icon, and only when the input mode offers it.
                    if (field.identifier == FieldIdentifier.actionField) {
                        val iconConfig = ((field as? ControllerElement)?.controller as? WrappedController)
                            ?.inner as? IconInputConfig
                        if (iconConfig != null) {
                            // showsIcon is only asked when the mode is an ExpandableInputMode. Any
                            // other mode, or a false answer, writes null, which removes an icon
                            // set on an earlier call.
                            val icon = if ((inputMode as? ExpandableInputMode)?.showsIcon(country, condensed) == true) {
                                TrailingIcon(2131231767, 2131952269, true, InputModeAction(inputMode, 4))
                            } else {
                                null
                            }
                            @Suppress("UNCHECKED_CAST")
                            (iconConfig.trailingIcon as MutableStateFlow<TrailingIcon?>).value = icon
                        }
                    }
                    // Every enabled field, the action field included, has the raw values
                    // re-applied. The same list is then returned to the caller.
                    field.applyValues(state.rawValues)
                }
                enabledFields
            }
        
            9 -> {
                val form = arg as FormState
                val event = value as FormEvent
                @Suppress("UNCHECKED_CAST")
                val currentValues =
                    (form.fieldEntries.getter.invoke() as Iterable<Pair<FieldIdentifier, FormFieldEntry>>)
                        .toMap()
                        .mapValues { it.value.value }
                val newInputs = currentValues + (event.changedValues() ?: emptyMap())
                // hasUserEdit only ever turns true here; a later ProgrammaticChange leaves it set,
                // so input-mode resolution keeps seeing an edited form.
                when (event) {
                    is ProgrammaticChange -> Unit
                    is UserChange -> form.hasUserEdit = true
                }
                val inputMode = form.resolveInputMode(newInputs, form.hasUserEdit)
                // State is rebuilt only when the values or the resolved input mode differ from the
                // current state. A programmatic event that repeats the current values under the
                // same mode therefore does nothing beyond the merge.
                if (currentValues != newInputs ||
                    inputMode != (form.currentState.getter.invoke() as FieldState).addressInputMode
                ) {
                    // The country controller is updated before the new state is published, and
                    // only when the merged values hold a non-null country.
                    newInputs[FieldIdentifier.country]?.let { c ->
                        form.countryController.selectCountry(
                            c
                        )
                    }
                    form.stateFlow.value = form.buildState(
                        newInputs,
                        form.resolveInputMode(newInputs, form.hasUserEdit),
                    )
                }
                Unit
            }
        
            10 -> {
                val config = arg as RequiredFieldConfig
                // Yields an error only for a false value on a required config. A false value on an
                // optional config, or any true value, gives null.
                if (!(value as Boolean) && config.required) FieldError(2131952390, null) else null
            }
        
            11 -> {
                val field = arg as FieldHolder
                val value = value as Boolean
                val fieldIdentifier =
                    field.identifier
                // The Boolean becomes an entry whose text is "true" or "false", and it is returned
                // as the only pair in the list.
                val dependencyValue = FormFieldEntry(
                    value.toString(),
                    value
                )
                listOf(fieldIdentifier to dependencyValue)
            }
        
            12 -> {
                val requester = arg as FocusRequester
                FocusRequester.a(requester)
                Unit
            }
        
            13 -> {
                val field = arg as FieldKey
                // Same one-pair list shape as case 11, but the passed entry is used unchanged.
                val dependencyValue = value as FormFieldEntry
                val fieldIdentifier = field.identifier
                listOf(fieldIdentifier to dependencyValue)
            }
        
            14 -> {
                val field = arg as FieldEntry
                val dependencyValue = value as FormFieldEntry
                val fieldIdentifier = field.identifier
                listOf(fieldIdentifier to dependencyValue)
            }
        
            15 -> {
                arg as StateHolder
                value as LazyListScope
                // Adds two items in order: the fixed leading item, then one rendered by
                // ItemContentLambda case 26 for the captured state holder.
                value.item(content = StaticItems.leading)
                value.item(
                    content = composableLambdaInstance(4004632, true, ItemContentLambda(arg, 26))
                )
                Unit
            }
        
            // From here on each case only casts and forwards to its static a, and types marked
            // nullable let null through. The else branch takes every other id, including negative
            // ones, and treats it as mx2.
            16 -> bw2.a(arg as LoadCallback, value as aw2?)
        
            17 -> cb1.a(arg as fb1, value as Long)
        
            18 -> cd1.a(arg as je1, value as Boolean)
        
            19 -> db2.a(arg as db2, value as Int)
        
            20 -> gz5.a(arg as gz5, value as td4?)
        
            21 -> ig_2.a(arg as ig_2, value as Throwable?)
        
            22 -> im1.a(arg as dv0, value as d62?)
        
            23 -> jv1.a(arg as jv1, value as String?)
        
            24 -> jz0.a(arg, value as List<*>?)
        
            25 -> kj3.a(arg as kj3, value as qv3?)
        
            26 -> km3.a(arg as km3, value as MediatedAdRequestError?)
        
            27 -> lr.a(arg as lr, value as Throwable?)
        
            28 -> mw2.a(arg as mw2, value as x8_2?)
        
            else -> mx2.a(arg as mx2, value as ry3?)
        }
    }
}
