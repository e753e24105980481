package app.ui.components;

import app.billing.ModifierComposable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

import action.ActionCallback;

public abstract class BackgroundBox {

	/**
	 * DpKt.a packs 32 and 4 into a single long. The child bar's size is read back from it with
	 * DpSize.b and DpSize.a.
	 */
	public static final long boxSize = DpKt.a((float) 32, (float) 4);
	public static final float boxCornerRadius = 40;

	/**
	 * Emits a box holding one bar sized from boxSize, filled with the theme's handle colour and
	 * rounded with boxCornerRadius.
	 */
	public static final void BackgroundBox(Modifier modifier, Composer composer, int i) {
		ComposerImpl composerImpl = composer.h(981530032);
		// The body runs only when the low two bits of i pass composerImpl.p. Otherwise
		// composerImpl.E() is called.
		if (composerImpl.p(i & 1, (i & 3) != 2)) {
			Modifier fillModifier = SizeKt.d(modifier, 1.0f);
			Alignment.Companion companion = Alignment.Companion;
			long size = boxSize;
			Alignment alignment = companion.e;
			MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
			int compositeKeyHash = Long.hashCode(composerImpl.T);
			PersistentCompositionLocalMap localMap = composerImpl.P();
			Modifier materialized = ComposedModifierKt.d(composerImpl, fillModifier);
			ComposeUiNode.W8.getClass();
			ActionCallback actionCallback = ComposeUiNode.Companion.b;
			composerImpl.C();
			// composerImpl.S picks between z with the node factory and o. Exactly one of them runs
			// before the Updater calls.
			if (composerImpl.S) {
				composerImpl.z(actionCallback);
			} else {
				composerImpl.o();
			}
			Updater.c(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
			Updater.c(composerImpl, localMap, ComposeUiNode.Companion.e);
			Updater.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
			Updater.b(composerImpl, ComposeUiNode.Companion.h);
			Updater.c(composerImpl, materialized, ComposeUiNode.Companion.d);
			BoxKt.a(BackgroundKt.b(SizeKt.m(Modifier.Companion.c, DpSize.b(size), DpSize.a(size)), ((AppColors) composerImpl.k(AppLocals.LocalAppColors)).handle, RoundedCornerShapeKt.b(boxCornerRadius)), composerImpl, 0);
			composerImpl.U(true);
		} else {
			composerImpl.E();
		}
		// W() can return null. Only when it doesn't is a ModifierComposable with the same modifier
		// and i attached.
		RecomposeScopeImpl scope = composerImpl.W();
		if (scope != null) {
			scope.d = new ModifierComposable(modifier, i, 3);
		}
	}
}
