/*
 * Packs ten no-argument actions into one function-reference class. Case chooses the action, and
 * the bound receiver is cast to the view model that case expects, so a mismatched receiver throws
 * ClassCastException. The payment cases confirm the selection, replace the state with a copy, or
 * report paying another way. The remaining cases navigate or update state on the login,
 * linked-accounts, signup and verification view models.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import common.ReceiverCallback
import common.StateUpdate
import destinations.Destination
import destinations.Routes
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import linked.LinkedAccountsViewModel
import login.LoginViewModel
import navigation.NavigationManagerImpl
import result.WalletAction
import result.WalletResult
import signup.SignupViewModel
import tasks.ConfirmSelectionTask
import verification.VerificationAction
import verification.VerificationViewModel
import wallet.CardItem

/** Bound function references on several view models, selected by [case]. */
class ScreenActionInvoker(
	arity: Int,
	boundReceiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	private val case: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit>
	{
		override fun invoke()
		{
			when (case)
			{
				0 ->
				{
					val vm = receiver as PaymentViewModel
					val item = vm.state.value.selectedItem()
					// With no selected item nothing happens, not even setSelected.
					if (item != null)
					{
						vm.setSelected(true)
						// Only a CardItem can ask for confirmation; any other item counts as
						// false.
						val requiresConfirmation = (item as? CardItem)?.requiresConfirmation() == true
						vm.viewModelScope.launch(block = ConfirmSelectionTask(requiresConfirmation, vm, item, null))
					}
				}
				1 ->
				{
					val flow = (receiver as PaymentViewModel).state
					// Loops until compareAndSet succeeds, so the copy replaces exactly the value
					// it was made from even if another update lands in between.
					while (true)
					{
						val cur = flow.value
						if (flow.compareAndSet(cur, cur.copy())) break
					}
				}
				2 ->
				{
					val vm = receiver as PaymentViewModel
					vm.onResult.invoke(WalletResult(WalletAction.PayAnotherWay, com.google.android.gms.internal.auth.o.t(vm.configuration)))
				}
				3 ->
				{
					val vm = receiver as LoginViewModel
					vm.withState(ReceiverCallback(vm, 16))
				}
				4 ->
				{
					val vm = receiver as LinkedAccountsViewModel
					// Builds the route from Destination.Main and the linked-accounts pane.
					vm.navigationManager.navigate(Routes.routeFor(Destination.Main, LinkedAccountsViewModel.pane))
				}
				5 -> ((receiver as SignupViewModel).navigationManager as NavigationManagerImpl).navigateBack()
				6 -> (receiver as SignupViewModel).setState(StateUpdate(17))
				7 ->
				{
					val vm = receiver as VerificationViewModel
					// State update 22 is applied first, then VerificationAction 1 runs through
					// withState; case 8 runs only VerificationAction 0.
					vm.setState(StateUpdate(22))
					vm.withState(VerificationAction(vm, 1))
				}
				8 ->
				{
					val vm = receiver as VerificationViewModel
					vm.withState(VerificationAction(vm, 0))
				}
				else -> (receiver as VerificationViewModel).setState(StateUpdate(18))
			}
		}
	}
