/*
 * A single function object whose behaviour is fixed by the constructor integer kind: each call to
 * invoke runs the branch for that kind on its one argument. Nearly every branch first casts the
 * argument to the type it expects, so a wrong argument throws ClassCastException. Kinds 0 to 2
 * build an ImageAsset, VideoAsset or AudioAsset from the cursor's current row, finding each column
 * index by name and reading numeric columns through getNullableLong and getNullableInt. The other
 * branches set options on a receiver and return Unit, pass values through, test values or return
 * iterators.
 */
package database

import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.liveRegion
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.billing.ItemWrapper
import app.billing.ListItemsState
import billing.TransitionDefaults
import cursors.getNullableInt
import cursors.getNullableLong
import kotlinx.serialization.json.JsonBuilder
import events.MediaEvent
import events.MediaEventSubtype
import expo.modules.video.records.VideoSource
import media.AudioAsset
import media.ImageAsset
import media.VideoAsset
import app.pane.SectionList
import app.pane.SectionType
import app.repository2.BaseItem
import app.repository2.TaggedItem
import results.ResultBox
import sequences.ObjectSequence
import app.cvc.ui.ActiveState
import app.cvc.ui.InactiveState
import app.cvc.ui.StateHolder

class MultiLambda(private val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> {
				val cursor = p1 as Cursor
				// getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so
				// a projection lacking any of these columns fails before any value is read.
				val idColumn = cursor.getColumnIndexOrThrow("_id")
				val displayNameColumn = cursor.getColumnIndexOrThrow("_display_name")
				val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
				val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
				val widthColumn = cursor.getColumnIndexOrThrow("width")
				val heightColumn = cursor.getColumnIndexOrThrow("height")
				val orientationColumn = cursor.getColumnIndexOrThrow("orientation")
				val dataColumn = cursor.getColumnIndexOrThrow("_data")
				// is_favorite is looked up only on SDK 30 and later; on SDK 29 favoriteColumn is
				// null and the last constructor argument becomes null.
				val favoriteColumn = if (Build.VERSION.SDK_INT >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null
				ImageAsset(
					cursor.getLong(idColumn),
					cursor.getString(displayNameColumn),
					getNullableLong(cursor, dateTakenColumn),
					getNullableLong(cursor, dateModifiedColumn),
					getNullableInt(cursor, widthColumn),
					getNullableInt(cursor, heightColumn),
					getNullableInt(cursor, orientationColumn),
					cursor.getString(dataColumn),
					favoriteColumn?.let { getNullableInt(cursor, it) }
				)
			}
			1 -> {
				val cursor = p1 as Cursor
				val idColumn = cursor.getColumnIndexOrThrow("_id")
				val displayNameColumn = cursor.getColumnIndexOrThrow("_display_name")
				val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
				val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
				val widthColumn = cursor.getColumnIndexOrThrow("width")
				val heightColumn = cursor.getColumnIndexOrThrow("height")
				val sdkInt = Build.VERSION.SDK_INT
				// Unlike the image branch, orientation is optional here: on SDK 28 it is skipped
				// and the asset gets a null orientation.
				val orientationColumn = if (sdkInt >= 29) cursor.getColumnIndexOrThrow("orientation") else null
				val durationColumn = cursor.getColumnIndexOrThrow("duration")
				val dataColumn = cursor.getColumnIndexOrThrow("_data")
				val favoriteColumn = if (sdkInt >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null
				VideoAsset(
					cursor.getLong(idColumn),
					cursor.getString(displayNameColumn),
					getNullableLong(cursor, dateTakenColumn),
					getNullableLong(cursor, dateModifiedColumn),
					getNullableInt(cursor, widthColumn),
					getNullableInt(cursor, heightColumn),
					orientationColumn?.let { getNullableInt(cursor, it) },
					getNullableLong(cursor, durationColumn),
					cursor.getString(dataColumn),
					favoriteColumn?.let { getNullableInt(cursor, it) }
				)
			}
			2 -> {
				val cursor = p1 as Cursor
				val idColumn = cursor.getColumnIndexOrThrow("_id")
				val displayNameColumn = cursor.getColumnIndexOrThrow("_display_name")
				val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
				val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
				val durationColumn = cursor.getColumnIndexOrThrow("duration")
				val dataColumn = cursor.getColumnIndexOrThrow("_data")
				val favoriteColumn = if (Build.VERSION.SDK_INT >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null
				AudioAsset(
					cursor.getLong(idColumn),
					cursor.getString(displayNameColumn),
					getNullableLong(cursor, dateTakenColumn),
					getNullableLong(cursor, dateModifiedColumn),
					getNullableLong(cursor, durationColumn),
					cursor.getString(dataColumn),
					favoriteColumn?.let { getNullableInt(cursor, it) }
				)
			}
			// Returns the argument unchanged; the cast only checks that it is a Map.
			3 -> p1 as Map<*, *>
			// The lambda ends with an assignment, so this branch returns Unit after changing the
			// builder.
			4 -> (p1 as JsonBuilder).run {
				ignoreUnknownKeys = true
			}
			// The cast is the branch's only work: a wrong type throws, and otherwise Unit is
			// returned, as in kinds 8, 13, 15 and 17.
			5 -> {
				p1 as ResultBox
				Unit
			}
			6 -> (p1 as SemanticsPropertyReceiver).run {
				contentType = ContentType.SmsOtpCode
			}
			// An active state becomes ActiveState carrying state.data, and an inactive one becomes
			// the shared InactiveState object.
			7 -> (p1 as StateHolder<*>).run {
				if (state.isActive) {
					ActiveState(state.data)
				} else {
					InactiveState
				}
			}
			8 -> {
				p1 as Intent
				Unit
			}
			// Enables the same ignoreUnknownKeys as kind 4, and also lenient parsing and the
			// encoding of default values.
			9 -> (p1 as JsonBuilder).run {
				ignoreUnknownKeys = true
				isLenient = true
				encodeDefaults = true
			}
			10 -> VideoSource.b(p1 as String)
			11 -> VideoSource.a(p1 as String)
			12 -> (p1 as FocusProperties).run {
				canFocus = false
			}
			13 -> {
				p1 as String
				Unit
			}
			// The cast is to a non-null type, so a null event throws instead of giving false.
			14 -> (p1 as MediaEvent) is MediaEventSubtype
			15 -> {
				p1 as Boolean
				Unit
			}
			16 -> (p1 as SemanticsPropertyReceiver).run {
				liveRegion = LiveRegionMode.Assertive
			}
			17 -> {
				p1 as ListItemsState
				Unit
			}
			18 -> (p1 as SemanticsPropertyReceiver).run {
				// Storing Unit under SemanticsProperties.Heading marks the node as a heading.
				this[SemanticsProperties.Heading] = Unit
			}
			19 -> {
				p1 as AnimatedContentTransitionScope<*>
				// The scope is not used; every call returns the same
				// TransitionDefaults.contentTransform.
				TransitionDefaults.contentTransform
			}
			20 -> p1 as Int
			21 -> (p1 as BaseItem).run {
				// The tag value is used only when the item is a TaggedItem whose tag is not null.
				val tagValue = (this as? TaggedItem)?.tag?.value
				// listOfNotNull drops null parts: key "a" with tag value "b" gives "a-b", and key
				// "a" with no tag gives "a".
				listOfNotNull(key(), tagValue).joinToString("-")
			}
			22 -> (p1 as ItemWrapper).item
			23 -> (p1 as ObjectSequence<*>).iterator()
			24 -> (p1 as Iterable<*>).iterator()
			// The only branch with no cast, so it accepts any argument and returns true just for
			// null.
			25 -> p1 == null
			// Kinds 26 and 27 make the same change: a String navigation argument that accepts
			// null.
			26 -> (p1 as NavArgumentBuilder).run {
				type = NavType.StringType
				nullable = true
			}
			27 -> (p1 as NavArgumentBuilder).run {
				type = NavType.StringType
				nullable = true
			}
			28 -> (p1 as View).id
			else -> {
				// Every kind above 28 or below 0 ends up here; a null list and a list with no
				// HEADER sections both give false.
				val sections = p1 as SectionList?
				sections != null && !sections.ofType(SectionType.HEADER).isEmpty()
			}
		}
	}
}
