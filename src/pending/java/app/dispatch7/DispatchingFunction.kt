/*
 * A single Function1 whose invoke runs one of many small bodies, picked by selector. The bodies
 * include type checks, single-character tests, regex-match-to-HTML formatters, a nullable-status
 * check and SheetState copy updates. Selector 26 builds a view model from CreationExtras. Selector
 * 18 passes a new instance with selector 19 to RememberKt.remember. Each body casts p to the type
 * it expects, so a mismatched argument fails with ClassCastException.
 */
package app.dispatch7

import address.AddressCallback
import analytics.Payload
import analytics.PayloadRepository
import analytics.PayloadResult
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.material.ripple.StringJoins
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import billing.BillingStatus
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import app.di3.AppComponent
import di.AppComponentFactory
import app.context.ContextElement
import events.MediaEvent
import events.MediaEventLoaded
import expo.modules.medialibrary.next.records.SortDescriptor
import jobs.JobKey
import launch.ConfigureOutcome
import layout.Geometry
import layout.Item
import payments.PaymentHelper
import registry.Registry
import sheet.AuthFlowDefaults
import app.dispatch8.AuthFlowStatus
import app.dispatch8.ErrorReporter
import app.dispatch8.SheetState
import app.dispatch4.RememberKt
import theme.ThemeMapper
import app.ui.compose.SheetTheme

/**
 * Several small function bodies behind one class; [selector] chooses the body that runs.
 */
class DispatchingFunction(val selector: Int) : Function1<Any?, Any?> {
  /**
   * Only selectors 19 and 25 accept a null p. Any selector outside 0–28 falls through to the else
   * branch.
   */
  override operator fun invoke(p: Any?): Any? = when (selector) {
    // Yields true only when the event is a MediaEventLoaded, and false for any other MediaEvent
    // subtype.
    0 -> p as MediaEvent is MediaEventLoaded
    1 -> (p as ShopPayHost).value
    2 -> {
      p as Trigger
      Unit
    }
    3 -> {
      p as Trigger
      Unit
    }
    4 -> {
      val item: Item = p as Item
      Geometry.origin
      PaymentHelper.isValid(item.code) && !item.isHidden
    }
    // Selectors 5–10 are character predicates. For example, 7 returns true for both 'T' and 't'
    // but false for 'x'.
    5 -> (p as Char) == '-'
    6 -> (p as Char) == '-'
    7 -> {
      val ch: Char = p as Char
      ch == 'T' || ch == 't'
    }
    8 -> (p as Char) == ':'
    9 -> (p as Char) == ':'
    // The range covers ASCII digits only, so '7' gives true and 'a' gives false.
    10 -> (p as Char) in '0'..'9'
    11 -> (p as PayloadResult).toString()
    12 -> {
      val m: MatchResult = p as MatchResult
      // groupValues[1] is the first capture group, not the whole match. A pattern without a group
      // throws IndexOutOfBoundsException here.
      StringJoins.k(m.groupValues[1], "<b>", "</b>")
    }
    13 -> {
      val m: MatchResult = p as MatchResult
      StringJoins.k(m.groupValues[1], "<b>", "</b>")
    }
    // Group 1 becomes the link text and group 2 the href. Groups "docs" and "/help" yield <a
    // href="/help">docs</a>.
    14 -> { val m: MatchResult = p as MatchResult; "<a href=\"${m.groupValues[2]}\">${m.groupValues[1]}</a>" }
    15 -> (p as Payload).toString()
    16 -> {
      val c: Context = p as Context
      SendAnalyticsRequestV2Worker.c
      val app: Application = c.applicationContext as Application
      PayloadRepository(app)
    }
    // orEmpty returns "" when the property is unset instead of null.
    17 -> System.getProperty(p as String).orEmpty()
    18 -> RememberKt.remember((p as MediaEvent).statuses(), DispatchingFunction(19))
    19 -> {
      val status: BillingStatus? = p as BillingStatus?
      status != null && status.active
    }
    20 -> p as AddressCallback
    21 -> {
      p as String
      "?"
    }
    22 -> p as String
    23 -> (p as SortDescriptor).toMediaStoreQueryString()
    24 -> (p as SortDescriptor).toMediaStoreQueryString()
    // Returns null when the element is null or is not a JobKey.
    25 -> (p as ContextElement?) as? JobKey
    26 -> {
      // Builds the native sheet view model from the saved launch arguments and state.
      val extras: CreationExtras = p as CreationExtras
      val handle = extras.createSavedStateHandle()
      val app: Application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
      FinancialConnectionsSheetNativeActivity.o
      // requireNotNull throws IllegalArgumentException when the launch arguments are absent from
      // the saved state.
      val args: ConfigureOutcome = requireNotNull(handle.get<ConfigureOutcome>("DordeVikSheetNativeActivityArgs"))
      val acct = args.flags
      val resumeArgs: Bundle? = handle.get<Bundle>("DordeVikSheetNativeState")
      val flowType = args.flowType
      // Without saved resume state, webAuthFlow defaults to AuthFlowDefaults and firstInit (next
      // lines) defaults to true.
      val webAuthFlow: AuthFlowStatus = resumeArgs?.getParcelable<AuthFlowStatus>("webAuthFlow") ?: AuthFlowDefaults
      val config = acct.config
      val session = acct.session
      val firstInit: Boolean = resumeArgs?.getBoolean("firstInit", true) ?: true
      val theme = session.theme
      // Falls back to SheetState's default theme when the session carries none.
      val sheetTheme = if (theme != null) ThemeMapper.fromTheme(theme) else SheetTheme.DEFAULT
      val sheet: SheetState = SheetState(
        flowType,
        webAuthFlow,
        firstInit,
        args.paymentConfig,
        config.reducedBranding,
        session.locked.not(),
        null,
        false,
        session.pane,
        sheetTheme,
        session.manualEntryUsesMicrodeposits ?: false,
        session.manualEntry,
        args.sessionContext
      )
      // When firstInit is false, AppComponent receives null instead of the account flags.
      val initialArgs = if (firstInit) acct else null
      val providers = AppComponentFactory.create(app)
      // The provided object is cast to ErrorReporter, so a provider of any other type throws here.
      AppComponent(Registry(), providers, initialArgs, handle, app, sheet, args.paymentConfig).viewModelProvider.get() as ErrorReporter
    }
    // Selectors 27, 28 and else return a copy with one field reset: viewEffect cleared, firstInit
    // set false, or webAuthFlow restored to defaults.
    27 -> (p as SheetState).copy(viewEffect = null)
    28 -> (p as SheetState).copy(firstInit = false)
    else -> (p as SheetState).copy(webAuthFlow = AuthFlowDefaults)
  }
}
