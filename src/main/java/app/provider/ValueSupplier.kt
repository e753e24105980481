/*
 * Returns one of many unrelated values picked by an integer selector, so a single Function0 class
 * can serve as many lazy initializers. Every invoke call builds its value anew: serializers, a
 * view-manager module map, reflective lookups, a timestamp or a random id. Several selectors throw
 * IllegalStateException to report a missing provider or an impossible case, and unlisted selectors
 * return null. The file-level suppression allows calls to kotlinx.serialization internals such as
 * createSimpleEnumSerializer and createMarkedEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.provider

import app.dispatch.SortComparator
import networking.StripeRequestMethod
import networking.StripeRequestMimeType
import connections.Sheet
import support.Builder
import types.TypeInfo
import coroutines.CoroutineDispatchers
import coroutines.Coroutines
import scopes.ScopeFactory
import managers.ViewManagerProvider
import packages.PackageList
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.PairSerializer
import collections.ListUtils
import collections.CollectionUtils
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.JSPointerDispatcher
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.ImmLeaksCleaner
import androidx.activity.compose.LocalActivityResultRegistryOwner
import expo.modules.core.interfaces.Package
import java.util.UUID
import unnamed.Size
import unnamed.VerticalAlignment
import app.dispatch8.ErrorReporter

/**
 * The selector is fixed at construction, but nothing is cached, so values such as the UUID or
 * timestamp differ on each call.
 */
class ValueSupplier(@JvmField val selector: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		when (selector) {
			0 -> {
				val reactModuleSpec = ModuleSpec.viewManagerSpec(ViewManagerProvider(2))
				return CollectionUtils.mapOf(Pair("DebuggingOverlay", reactModuleSpec))
			}
			1 -> {
				val instance = String.serializer()
				// One String serializer is reused for both halves, so the pair is encoded as two
				// strings.
				return PairSerializer(instance, instance)
			}
			2 -> return createSimpleEnumSerializer("com.stripe.android.core.networking.StripeRequest.Method", StripeRequestMethod.values())
			3 -> return createSimpleEnumSerializer("com.stripe.android.core.networking.StripeRequest.MimeType", StripeRequestMimeType.values())
			4 -> return TypeInfo(Iterable::class, emptyArray<Annotation>())
			5 -> return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?"
			6 -> {
				val instance = FinancialConnectionsSheetNativeActivity.o
				return ErrorReporter.INSTANCE
			}
			// This selector and 8 to 10, 13, 14, 17 to 19 and 25 always throw
			// IllegalStateException through error instead of returning.
			7 -> error("No NavHostController provided")
			8 -> error("No TestMode provided")
			9 -> error("No ImageLoader provided")
			10 -> error("No TopAppBarHost provided")
			// Serial names pair with Size.values() by position, so the first constant is written
			// as x-small; each null entry means that constant has no annotations.
			11 -> return createMarkedEnumSerializer(
				"Size",
				Size.values(),
				arrayOf("x-small", "small", "medium"),
				arrayOf<Array<Annotation>?>(null, null, null)
			)
			// The current wall-clock time in epoch milliseconds, read on each call.
			12 -> return java.util.Calendar.getInstance().timeInMillis
			13 -> error("no Typography provided")
			14 -> error("no Colors provided")
			15 -> return createMarkedEnumSerializer(
				"VerticalAlignment",
				VerticalAlignment.values(),
				arrayOf("default", "centered"),
				arrayOf<Array<Annotation>?>(null, null)
			)
			16 -> {
				// Prefer the three-argument overload, fall back to handleMotionEvent
				val jclass = MotionEvent::class.java
				return try {
					// getMethod sees only public methods. If neither overload exists, the result
					// is null, so callers must handle a missing method.
					JSPointerDispatcher::class.java.getMethod("handleMotionEvent", jclass, EventDispatcher::class.java, Boolean::class.javaPrimitiveType)
				} catch (e: NoSuchMethodException) {
					return try {
						JSPointerDispatcher::class.java.getMethod("handleMotionEvent", jclass, EventDispatcher::class.java)
					} catch (e: NoSuchMethodException) {
						null
					}
				}
			}
			17 -> error("Not possible.")
			18 -> error("Not possible.")
			19 -> error("Not possible.")
			// getPackageList is looked up and invoked reflectively as a static method. Any
			// Exception thrown while doing so is logged, and an empty list is returned.
			20 -> return try {
				val companion = PackageList.Companion
				var list = PackageList::class.java.getMethod("getPackageList").invoke(null) as List<Package>
				// The reflective list is replaced by a copy ordered with SortComparator(4).
				list = ListUtils.sortedWith(list, SortComparator(4))
				list
			} catch (exception: Exception) {
				Log.e("ExpoModulesPackage", "Couldn't get expo package list.", exception)
				emptyList<Package>()
			}
			21 -> {
				val context = CoroutineDispatchers.dispatcher
				return Coroutines.createScope(ScopeFactory.context)
			}
			22 -> return emptyMap<Any?, Any?>()
			23 -> return Builder()
			24 -> {
				val instance = FinancialConnectionsSheetActivity.o_2
				return Sheet.INSTANCE
			}
			25 -> error("CT type can't be obtain as KType")
			26 -> {
				val instance = ImmLeaksCleaner.Companion
				// Three private InputMethodManager fields are opened by reflection. Only
				// NoSuchFieldException is caught, and it yields FailedInitialization in place of a
				// working cleaner.
				return try {
					val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView").apply { isAccessible = true }
					val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView").apply { isAccessible = true }
					val hField = InputMethodManager::class.java.getDeclaredField("mH").apply { isAccessible = true }
					ImmLeaksCleaner.ValidCleaner(hField, servedViewField, nextServedViewField)
				} catch (e: NoSuchFieldException) {
					ImmLeaksCleaner.FailedInitialization
				}
			}
			// A fresh random UUID string is produced on every call.
			27 -> return UUID.randomUUID().toString()
			28 -> return Unit
			else -> {
				val instance = LocalActivityResultRegistryOwner
				// Any selector outside 0 to 28 ends here and yields null.
				return null
			}
		}
	}
}
