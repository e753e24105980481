/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance captures a
 * receiver d and a case number c. invoke casts both the captured receiver and its argument to the
 * types that case expects, then runs that case's body. A wrong pairing of c with d or with the
 * argument shows up only when invoke runs, as a ClassCastException. Most cases return Unit, some
 * return a built object or string, and case 24 returns null; case 28 opens its link through the
 * companion helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.facebook.react.fabric.mounting

import requests.Request

import app.payments.ui.HostContainer
import app.payments.ui.NamedItem

import app.serializers.ConfigHolder

import strings.StringMatcher

import kotlin.NoWhenBranchMatchedException

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.requireView
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences


import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

import collections.CollectionFactory
import collections.CollectionUtils

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem
import com.google.android.gms.appset.AppSetIdInfo
import com.quarilin.ads.mediation.appopenad.b_2
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule

import serializers.TripleHolder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import adapters.HostAdapter
import adapters.HostFactory

import results.Result
import results.SuccessResult

import accessibility.AccessibilityDelegate

import transforms.ConsumerWrapper
import transforms.Transformer

import forms.EntryHolder
import forms.OtpSettings
import forms.ResultCallback
import forms.ResultHandler
import forms.TextHolder
import forms.TextState
import forms.Wrapper

import app.async.ToolbarHost

import app.heartbeat.HeartbeatStore

import app.tabs.DialogHelper

import java.util.Collections
import java.util.Objects

import kotlin.Pair
import kotlin.jvm.internal.ClassKType

import app.cvc.ui.LauncherHolder

import bundles.BundleLauncher

import options.OptionalResult

import activityresult.LauncherAdapter

import app.bridge2.NativeBridge

import menus.MenuController

import validation.ExpiryValidator

import yads.md2
import yads.np3

import kotlin.reflect.KTypeProjection

/**
 * Runs one of several small callbacks, chosen by [c], on the captured object [d].
 */
public class a_2 public constructor(@JvmField public val d: Any?, @JvmField public val c: Int) : Function1<Any?, Any?> {
    /**
     * c selects the branch. Any value outside 0 through 28 falls to the else branch, so an
     * out-of-range c is handled as the launcher case rather than rejected.
     */
    public override fun invoke(p0: Any?): Any? = when (c) {
       // Cases 0 to 6, 14, 15 and 25 only forward the cast receiver and argument to a single call
       // and return whatever that call returns.
       0 -> (d as MountItemDispatcher).addViewCommandMountItem(p0 as DispatchCommandMountItem)
       1 -> AndroidFullscreenWebViewAdPlayer.b(d as AndroidFullscreenWebViewAdPlayer, p0 as Throwable)
       2 -> AndroidAppSetIdDataSource.b(d as AndroidAppSetIdDataSource, p0 as AppSetIdInfo)
       3 -> CachedFIdDataSource.a(d as CachedFIdDataSource, p0 as Throwable)
       4 -> AdRevenueObserver.a(d as AdRevenueObserver, p0 as Throwable)
       5 -> LifecycleEventObserver.a(d as LifecycleEventObserver, p0 as Throwable)
       6 -> UnityAdsModule.b(d as DiagnosticEventRepository, p0 as Throwable)
       7 -> {
        val receiver = d as ImageView
        // A null bitmap hides the view with GONE, so no stale image stays on screen; a non-null
        // one makes the view visible before the image is set.
        val bitmap = p0 as Bitmap?
        if (bitmap != null) {
            receiver.setVisibility(android.view.View.VISIBLE)
            receiver.setImageBitmap(bitmap)
        }
        else {
            receiver.setVisibility(android.view.View.GONE)
        }
        Unit
    }
       8 -> {
        val receiver = d as MenuController
        val builder = p0 as ClassSerialDescriptorBuilder
        // Replaces the builder's annotations with the receiver's elements instead of appending to
        // them.
        builder.annotations = receiver.elements
        Unit
    }
       9 -> {
        val receiver = d as SerialDescriptor
        // Formats element index it as name, colon, serialName; for example, an element named id
        // whose descriptor's serialName is kotlin.Int gives "id: kotlin.Int".
        val it = p0 as Int
        "${receiver.getElementName(it)}: ${receiver.getElementDescriptor(it).serialName}"
    }
       10 -> {
        val receiver = d as TripleHolder
        val builder = p0 as ClassSerialDescriptorBuilder
        // Elements are added in the order first, second, third, so they take indices 0, 1 and 2 in
        // the built descriptor.
        builder.element("first", receiver.first.descriptor)
        builder.element("second", receiver.second.descriptor)
        builder.element("third", receiver.third.descriptor)
        Unit
    }
       11 -> {
        val receiver = d as ReceiveContentNode
        val event = p0 as DragAndDropEvent
        var activity: Activity? = null
        var hasContentUri = false
        // Permissions are requested only when at least one clip item has a content URI. The loop
        // stops at the first match, and items with a null URI fail the scheme check through the
        // safe call.
        val clipData = event.toAndroidDragEvent().getClipData()
        val clipDataCount = clipData.getItemCount()
        for (i in 0..<clipDataCount) {
            val uri = clipData.getItemAt(i).getUri()
            if (uri?.getScheme() == "content") {
                hasContentUri = true
                break
            }
        }
        if (hasContentUri) {
            // The attach check comes first because requireView expects an attached node.
            if (receiver.node.isAttached) {
                // Walk the context chain up to the hosting activity
                var context: Context = receiver.requireView().getContext()
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.getBaseContext()
                }
                // If the wrapper chain ends without reaching an Activity, no permission request is
                // made.
                if (activity != null) {
                    activity.requestDragAndDropPermissions(event.toAndroidDragEvent())
                }
            }
        }
        Unit
    }
       12 -> {
        // The HostFactory cast only checks the receiver's type; the adapter is built from the
        // argument alone.
        d as HostFactory
        HostAdapter(p0 as HostContainer)
    }
       13 -> {
        val receiver = d as AccessibilityDelegate
        val it = p0 as SemanticsPropertyReceiver
        // The first element of names, cast to String, is the name applied to the semantics
        // receiver.
        receiver.applyName(it, CollectionUtils.first(receiver.names) as String)
        Unit
    }
       14 -> b_2.a(d as md2, p0 as np3)
       15 -> b_2.a(d as b_2, p0 as np3)
       16 -> {
        val receiver = d as ConfigHolder
        val it = p0 as Request
        // Wraps the request with a Transformer built from the config holder, passing null as the
        // third argument.
        ConsumerWrapper(it, Transformer(receiver), null)
    }
       17 -> {
        val receiver = d as EntryHolder
        val it = p0 as OptionalResult
        // Pairs the receiver's analytics with the result and returns what o.y gives for that pair.
        com.google.android.gms.internal.auth.o.y(Pair(receiver.analytics, it))
    }
       18 -> {
        val receiver = d as TextState
        val value = p0 as String
        val matching = ArrayList<Any?>()
        // The first pass keeps each entry whose prefix matches value under StringMatcher.matches
        // with false as the third argument. The second pass maps those entries to their value
        // fields.
        for (item in receiver.entries as Iterable<*>) {
            if (StringMatcher.matches(value, (item as NamedItem).prefix, false)) {
                matching.add(item)
            }
        }
        val values = ArrayList<Any?>(CollectionFactory.sizeOrDefault(matching, 10))
        for (item in matching) {
            values.add((item as NamedItem).value)
        }
        // The result of singleOrNull is cast to a nullable String, so a null result passes through
        // as null.
        CollectionUtils.singleOrNull(values) as String?
    }
       19 -> {
        val receiver = d as ResultHandler
        val it = p0 as Result
        // Any result that is not a SuccessResult leaves all three fields untouched.
        if (it is SuccessResult) {
            val tokens = it.payload
            val month = tokens.month
            val year = tokens.year
            // On every success the target field is cleared and the primary field gets the number,
            // even when the expiry date then fails the check.
            receiver.target.field.setText("")
            receiver.primary.field.setText(tokens.number)
            val date = if (month != null && year != null && ExpiryValidator.isValid(month, year)) {
                // The month is zero-padded to two digits and the year cut to its last two, so
                // month 3 and year 2027 give 0327. A null or invalid month or year writes an empty
                // string instead.
                String.format("%02d%02d", month, year % 100)
            } else {
                ""
            }
            receiver.secondary.field.setText(date)
        }
        Unit
    }
       20 -> {
        val receiver = d as ResultCallback
        val it = p0 as Result
        // Passes the result unchanged to the sink's output handler.
        receiver.sink.output.handler(it)
        Unit
    }
       21 -> {
        val holder = d as TextHolder
        val it = p0 as String
        // The state cast only checks its type; the incoming string is returned as it is.
        holder.state as Wrapper
        it
    }
       22 -> {
        val receiver = d as OtpSettings
        val it = p0 as OptionalResult
        // Pairs the receiver's params with the result and returns what o.y gives for that pair.
        com.google.android.gms.internal.auth.o.y(Pair(receiver.params, it))
    }
       23 -> {
        val receiver = d as ToolbarHost
        val bundleLauncher = p0 as BundleLauncher
        // Stores the newest launcher, replacing any earlier one.
        receiver.updateState.currentLauncher = bundleLauncher
        Unit
    }
       24 -> {
        val receiver = d as HeartbeatStore
        val preferences = p0 as MutablePreferences
        var countValid = 0L
        // Only Set-valued entries are examined here; every other entry is left alone by this loop.
        for (entry in preferences.asMap().entries) {
            if (entry.value is Set<*>) {
                val key = entry.key as Preferences.Key<Set<String>>
                val value = entry.value as Set<*>
                // today is recomputed for each entry from the current time. A set without today's
                // formatted date is removed, and a set that has it is replaced by a one-element
                // set holding only today.
                val today = receiver.formatDate(System.currentTimeMillis())
                val contains = value.contains(today)
                if (!contains) {
                    preferences.remove(key)
                } else {
                    val elements = arrayOf(today)
                    val set = HashSet<String>(1)
                    val element = elements[0]
                    Objects.requireNonNull(element)
                    if (!set.add(element)) {
                        val message = androidx.compose.material.ripple.StringJoins.j(element, "duplicate element: ")
                        throw IllegalArgumentException(message)
                    }
                    preferences.set(key, Collections.unmodifiableSet(set))
                    // countValid counts the kept sets; for example, three set entries of which two
                    // contain today leave two sets and store 2 under the count key.
                    countValid++
                }
            }
        }
        // With no entries kept, the count key is deleted rather than stored as 0. The branch
        // returns null, not Unit.
        if (countValid == 0L) {
            preferences.remove(HeartbeatStore.countKey)
        } else {
            preferences.set(HeartbeatStore.countKey, countValid)
        }
        null
    }
       25 -> com.quarilin.ads.mediation.interstitial.c_2.a(d as com.quarilin.ads.mediation.interstitial.c_2, p0 as np3)
       26 -> {
        val receiver = d as DialogHelper
        val it = p0 as Int
        val context = receiver.themedContext
        // 16 and 32 are the light and dark night-mode flags of the UI mode
        if (it != 16) {
            if (it != 32) {
                // Any value other than 16 or 32 takes this fallback theme.
                context.setTheme(2132017941)
            } else {
                context.setTheme(2132017933)
            }
        } else {
            context.setTheme(2132017955)
        }
        // The theme is set before bind, so the binder receives an already themed context.
        receiver.binder.bind(context, receiver)
        Unit
    }
       27 -> {
        d as ClassKType
        val it = p0 as KTypeProjection
        val typeParameter = it.variance
        val type = it.type
        // A null variance marks a star projection, which renders as *.
        if (typeParameter == null) {
            "*"
        } else {
            // ClassKType types render through b(true). Others fall back to toString().
            val renderedType = (type as? ClassKType)?.b(true) ?: type.toString()
            // Variance ordinals 0, 1 and 2 are invariant, in and out; an out projection of a type
            // T renders as "out T".
            when (typeParameter.ordinal) {
                0 -> renderedType
                1 -> "in $renderedType"
                2 -> "out $renderedType"
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
       28 -> {
        val receiver = d as IntentConfirmationChallengeActivity
        val it = p0 as Uri
        // Opens the URI with a VIEW intent started from the activity, through the companion
        // helper.
        Companion.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(receiver, Intent("android.intent.action.VIEW", it))
        Unit
    }
       else -> {
        val receiver = d as LauncherHolder
        val host = p0 as HostContainer
        val launcher = receiver.launcher
        // An existing launcher is wrapped in a LauncherAdapter. Otherwise a NativeBridge created
        // with 0 gets the host as its delegate, so this case can return either of two types.
        if (launcher != null) {
            LauncherAdapter(launcher)
        } else {
            val bridge = NativeBridge(0)
            bridge.delegate = host
            bridge
        }
    }
    }

    public companion object Companion {
        @JvmStatic
        public fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is still logged, but it is neither checked nor started.
            if (intent == null) {
                return
            }
            // detectAdClick runs before startActivity, so it sees the intent even if starting the
            // activity then throws.
            BrandSafetyUtils.detectAdClick(intent, "com.facebook.react")
            context.startActivity(intent)
        }
    }
}
