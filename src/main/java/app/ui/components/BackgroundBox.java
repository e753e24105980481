package app.ui.components;

import app.billing.ModifierComposable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import composevalues.ValueCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

import kotlin.jvm.functions.Function0;

public abstract class BackgroundBox {

	/**
	 * ValueCalls.dpSize packs 32 and 4 into a single long. The child bar's size is read back from it with
	 * ValueCalls.width and ValueCalls.height.
	 */
	public static final long boxSize = ValueCalls.dpSize((float) 32, (float) 4);
	public static final float boxCornerRadius = 40;

	/**
	 * Emits a box holding one bar sized from boxSize, filled with the theme's handle colour and
	 * rounded with boxCornerRadius.
	 */
	public static final void BackgroundBox(Modifier modifier, Composer composer, int i) {
		Composer composerImpl = composer.startRestartGroup(981530032);
		// The body runs only when the low two bits of i pass composerImpl.shouldExecute. Otherwise
		// composerImpl.skipToGroupEnd() is called.
		if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
			Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
			Alignment.Companion companion = Alignment.Companion;
			long size = boxSize;
			Alignment alignment = companion.getCenter();
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
			int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
			ComposeUiNode.Companion.getClass();
			Function0 actionCallback = ComposeUiNode.Companion.getConstructor();
			composerImpl.startReusableNode();
			// composerImpl.getInserting() picks between createNode with the node factory and useNode. Exactly one of them runs
			// before the apply calls.
			if (composerImpl.getInserting()) {
				composerImpl.createNode(actionCallback);
			} else {
				composerImpl.useNode();
			}
			composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			composerImpl.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
			composerImpl.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
			composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
			BoxKt.Box(ValueCalls.background(ValueCalls.size(Modifier.Companion, ValueCalls.width(size), ValueCalls.height(size)), ((AppColors) composerImpl.consume(AppLocals.LocalAppColors)).getHandle(), ValueCalls.roundedCornerShape(boxCornerRadius)), composerImpl, 0);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		// endRestartGroup() can return null. Only when it doesn't is a ModifierComposable with the same modifier
		// and i attached.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ModifierComposable(modifier, i, 3));
		}
	}
}
