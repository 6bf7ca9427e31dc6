/*
 * Builds the tasks view's reusable pieces: a styled title bar, a back arrow, a task image, and the
 * background box drawn behind a swipe-to-dismiss row. Each static lambda wraps a private draw
 * method. That method asks shouldExecute whether to run, opens a trace event if tracing is on,
 * emits its content and then closes the trace. drawSwipeItem is the only method that emits a
 * layout node itself. It sets a Box measure policy, the composition locals, the composite key hash
 * and a materialized modifier on the node, in that order, then emits the delete icon inside it
 * before endNode().
 */
package app.fileinfo;

import kotlin.Unit;

import core.Drawables;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Four lambdas for the tasks view. Each composableLambdaInstance key matches the traceEventStart key in its own draw method.
 */
public final class TasksViewComposables {
	/**
	 * The getters are instance methods on this singleton, while the lambdas they return are shared
	 * static fields.
	 */
	public final static TasksViewComposables INSTANCE = new TasksViewComposables();

	/**
	 * Created once when the class loads, so getTasksTitleLambda hands out this same object on
	 * every call.
	 */
	private static Function2 tasksTitleLambda =
			ComposableLambdaKt.composableLambdaInstance(1172447731, false,
					(Function2) (composer, changed) -> drawTasksTitle((Composer) composer, (Integer) changed));

	private static Function2 backIconLambda =
			ComposableLambdaKt.composableLambdaInstance(-90675309, false,
					(Function2) (composer, changed) -> drawBackIcon((Composer) composer, (Integer) changed));

	private static Function2 taskIconLambda =
			ComposableLambdaKt.composableLambdaInstance(1433470940, false,
					(Function2) (composer, changed) -> drawTaskIcon((Composer) composer, (Integer) changed));


	/**
	 * The only Function3 in this class. The lambda casts scope to RowScope, so a receiver of
	 * another type throws ClassCastException before drawSwipeItem runs.
	 */
	private static Function3 swipeItemLambda =
			ComposableLambdaKt.composableLambdaInstance(-1057585548, false,
					(Function3) (scope, composer, changed) -> drawSwipeItem((RowScope) scope,
							(Composer) composer,
							(Integer) changed));

	/**
	 * Reads the MaterialTheme color scheme twice, once for the background and once for the text
	 * color, and takes the style from the theme typography.
	 */
	private static Unit drawTasksTitle(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1172447731, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$1172447731.<anonymous> (TasksView.kt:100)");
			}

			Modifier.Companion companion = Modifier.Companion;
			// The background is added to the chain first. fillMaxWidth is appended to this same
			// chain at the Text call, so it follows the background in modifier order.
			Modifier background = ComposeCalls.background(companion, ComposeCalls.secondaryColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)));
			// titleLarge from the current typography becomes the textStyle argument of the Text
			// call below.
			TextStyle textStyle = MaterialTheme
					.INSTANCE
					.getTypography($composer, MaterialTheme.$stable)
					.getTitleLarge();
			// Only text, modifier, color, textAlign (the textAlignCenter value) and textStyle are
			// given values here; Text's other parameters keep their defaults.
			ComposeCalls.Text(StringResources_androidKt.stringResource(core.Strings.tasksTitle, $composer, 0),
					SizeKt.fillMaxWidth(background, 1.0F),
					ComposeCalls.onSecondaryColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)),
					ComposeCalls.textAlignCenter(),
					textStyle,
					$composer,
					0
			);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * A painter icon from Drawables.taskIcon, with the framework's untitled string as its
	 * description. Modifier and tint keep their defaults.
	 */
	private static Unit drawTaskIcon(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1433470940, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$1433470940.<anonymous> (TasksView.kt:92)");
			}

			ComposeCalls.Icon(PainterResources_androidKt.painterResource(Drawables.taskIcon, $composer, 0), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * Builds the swipe background by hand as one Box node. The RowScope receiver is null-checked
	 * but not otherwise read.
	 */
	private static Unit drawSwipeItem(RowScope $this$SwipeToDismissBox, Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
		// Mask 17 keeps bits 0 and 4. $changed = 16 passes false to shouldExecute, and only skipToGroupEnd() runs.
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1057585548, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$-1057585548.<anonymous> (TasksView.kt:140)");
			}

			Modifier.Companion companion = Modifier.Companion;
			// The box fills all available space and uses errorColor. drawSwipeDismissContent in
			// FileInfoComposables builds the same box with errorContainerColor instead.
			Modifier boxModifier =
					ComposeCalls.background(SizeKt.fillMaxSize(companion, 1.0F), ComposeCalls.errorColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)));
			// CenterEnd alignment places the icon at the end edge, centred vertically.
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
			// Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
			// example, v = 0x100000002 gives 1 ^ 2 = 3.
			int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
			// Taken before the node is started, so the locals applied to the node are the ones in
			// scope at this point.
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			// The modifier is materialized with this composer before startReusableNode(), then
			// applied to the node after the hash.
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
			ComposeUiNode.Companion node = ComposeUiNode.Companion;
			Function0 factory = node.getConstructor();
			// If no applier is attached, invalidApplier() is called before any node work begins.
			if ($composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}

			// Emit the box layout node inline and apply policy, locals and modifier
			$composer.startReusableNode();
			// On insertion the factory builds a new ComposeUiNode. Otherwise useNode() reuses the
			// existing one. The setters below run in both cases.
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}

			// The measure policy and composition locals go through ComposeCalls.set on every pass.
			// Only the key hash below is guarded by a remembered value.
			ComposeCalls.set($composer, measurePolicy, node.getSetMeasurePolicy());
			ComposeCalls.set($composer, localMap, node.getSetResolvedCompositionLocals());
			Function2 setHash = node.getSetCompositeKeyHash();
			// Both writes happen only when $composer.getInserting() is true or Intrinsics.areEqual returns false. The same
			// hash on a later pass skips them.
			if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
				// The hash is stored first, so the next pass compares against it and skips both
				// writes when it has not changed.
				$composer.updateRememberedValue(compositeKeyHash);
				$composer.apply(compositeKeyHash, setHash);
			}

			ComposeCalls.set($composer, materialized, node.getSetModifier());
			// The filled Delete vector, coloured with onErrorColor so it contrasts with the
			// errorColor box behind it.
			ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
			// All four leading arguments are given, including modifier and color. The icons that
			// leave modifier and tint at their defaults pass only the first two.
			ComposeCalls.Icon(
					icon,
					StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 6),
					ComposeCalls.padding(companion, 8),
					ComposeCalls.onErrorColor(MaterialTheme
							.INSTANCE
							.getColorScheme($composer, MaterialTheme.$stable)),
					$composer,
					384
			);
			// Closes the node opened at startReusableNode(), so the icon above must stay between the two calls.
			$composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * Uses the AutoMirrored ArrowBack, which is flipped in right-to-left layouts. The description
	 * is the framework's untitled string.
	 */
	private static Unit drawBackIcon(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-90675309, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$-90675309.<anonymous> (TasksView.kt:78)");
			}

			// modifier and tint are left at their defaults.
			ComposeCalls.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.INSTANCE.getDefault()), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * The returned Function3 must be invoked with a RowScope, a Composer and a non-null Integer,
	 * matching the casts in its lambda.
	 */
	public final Function3 getSwipeItemLambda() {
		return swipeItemLambda;
	}

	public final Function2 getBackIconLambda() {
		return backIconLambda;
	}

	public final Function2 getTasksTitleLambda() {
		return tasksTitleLambda;
	}

	public final Function2 getTaskIconLambda() {
		return taskIconLambda;
	}
}
