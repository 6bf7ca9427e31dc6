package app.fileinfo;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two lambdas, each built once when the class loads and returned as-is by its getter.
 */
public final class FileInfoComposables {
	public final static FileInfoComposables INSTANCE = new FileInfoComposables();

	/**
	 * The key -1389936237 given to composableLambdaInstance is also the first argument to
	 * traceEventStart in drawSwipeDismissContent. Keep the two equal.
	 */
	private static Function3 swipeDismissLambda =
			ComposableLambdaKt.composableLambdaInstance(-1389936237, false,
					(Function3) (scope, composer, changed) -> drawSwipeDismissContent((RowScope) scope,
							(Composer) composer,
							(Integer) changed));

	private static Function2 cancelIconLambda =
			ComposableLambdaKt.composableLambdaInstance(782074912, false,
					(Function2) (composer, changed) -> drawCancelIcon((Composer) composer, (Integer) changed));


	private static Unit drawCancelIcon(Composer $composer, int $changed) {
		// Mask 3 tests the low two bits. $changed = 2 passes false to shouldExecute and only
		// skipToGroupEnd() runs, while 0, 1 or 3 pass true.
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(782074912, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$FileInfoKt.lambda$782074912.<anonymous> (FileInfo.kt:152)");
			}

			// Only the icon and its description are given; modifier and tint keep their defaults.
			ComposeCalls.Icon(CancelKt.getCancel(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 6), $composer,
					0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}


	private static Unit drawSwipeDismissContent(RowScope $this$SwipeToDismissBox, Composer $composer,
											   int $changed) {

		Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
		// Mask 17 keeps bits 0 and 4. $changed = 16 passes false to shouldExecute, and 17 passes
		// true.
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1389936237, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$FileInfoKt.lambda$-1389936237.<anonymous> (FileInfo.kt:68)");
			}

			Modifier.Companion companion = Modifier.Companion;
			Modifier boxModifier =
					ComposeCalls.background(SizeKt.fillMaxSize(companion, 1.0F), ComposeCalls.errorContainerColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)));
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
			// Long.hashCode XORs the high and low 32-bit halves, so 0x1_00000002L gives 1 ^ 2 = 3.
			int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
			ComposeUiNode.Companion node = ComposeUiNode.Companion;
			Function0 factory = node.getConstructor();
			if ($composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}

			// Emit the box layout node inline and apply policy, locals and modifier
			$composer.startReusableNode();
			// When getInserting() is true the node comes from factory, otherwise useNode() runs. The
			// updates below apply in both cases.
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}

			ComposeCalls.set($composer, measurePolicy, node.getSetMeasurePolicy());
			ComposeCalls.set($composer, localMap, node.getSetResolvedCompositionLocals());
			Function2 setHash = node.getSetCompositeKeyHash();
			// The hash is written only when $composer.getInserting() is true or Intrinsics.areEqual
			// returns false. A pass with the same hash skips both calls.
			if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
				$composer.updateRememberedValue(compositeKeyHash);
				$composer.apply(compositeKeyHash, setHash);
			}

			ComposeCalls.set($composer, materialized, node.getSetModifier());
			ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
			// Only the tint keeps its default, because position 2 carries a modifier here. The
			// other icon calls give just the icon and its description.
			ComposeCalls.Icon(icon, StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6), InteractiveComponentSizeKt.minimumInteractiveComponentSize(companion),
					$composer, 384);
			// Paired with startReusableNode() above, so the icon must be emitted before this call.
			$composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	public final Function3 getSwipeDismissLambda() {
		return swipeDismissLambda;
	}

	public final Function2 getCancelIconLambda() {
		return cancelIconLambda;
	}
}
