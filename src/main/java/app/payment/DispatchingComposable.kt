/*
 * Packs several three-argument lambdas into one class, choosing the body by case and the captured
 * value by target. Cases 0, 4 and the default are composable bodies: p1 is the Composer and p2 the
 * changed bitmask. They emit content only when the composer says they must run, and skip the group
 * otherwise. Cases 1 to 3 forward the target and all three arguments to the static a methods on
 * ix2, kw2 and qx2.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.payment

import accounts.AccountItem
import accounts.AccountRow
import androidx.compose.runtime.Composer
import components.SheetContent
import linked.LinkedAccountItem
import linked.LinkedAccountRow
import yads.ar4
import yads.ix2
import yads.kw2
import yads.my3
import yads.qx2

class DispatchingComposable(private val target: Any?, private val case: Int) : Function3<Any?,Any?,Any?,Any?>
	{
		override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any?
		{
			return when (case)
			{
				0 ->
				{
					val onDismiss = target as () -> Unit
					val composer = p1 as Composer
					val changed = p2 as Int
					// The first flag is false only when bit 0x10 is set and bit 0x01 is clear; for
					// example changed = 16 gives false, while 17 or 0 give true.
					if (composer.shouldExecute((changed and 0x11) != 16, changed and 1))
					{
						SheetContent(onDismiss, composer, 0)
					}
					else
					{
						composer.skipToGroupEnd()
					}
					Unit
				}
				1 -> ix2.a(target as ix2, p0 as ar4, p1 as my3, p2 as Boolean)
				2 -> kw2.a(target as kw2, p0 as ar4, p1 as my3, p2 as Boolean)
				3 -> qx2.a(target as qx2, p0 as ar4, p1 as my3, p2 as Boolean)
				4 ->
				{
					val item = target as AccountItem
					val composer = p1 as Composer
					val changed = p2 as Int
					if (composer.shouldExecute((changed and 0x11) != 16, changed and 1))
					{
						AccountRow(item, composer, 0)
					}
					else
					{
						composer.skipToGroupEnd()
					}
					Unit
				}
				else ->
				{
					// Any case outside 0 to 4 lands here, so a target that is not a
					// LinkedAccountItem throws ClassCastException.
					val item = target as LinkedAccountItem
					val composer = p1 as Composer
					val changed = p2 as Int
					if (composer.shouldExecute((changed and 0x11) != 16, changed and 1))
					{
						LinkedAccountRow(item, composer, 8)
					}
					else
					{
						composer.skipToGroupEnd()
					}
					Unit
				}
			}
		}
	}
