/*
 * Supplies the main view's reusable pieces: a title and two labels shown as text, several vector
 * and painter icons, and a bottom-sheet body that is handed to ModalSheetContent.draw. Each static
 * field wraps a private draw method in composableLambdaInstance. The Function2 pieces take
 * (composer, changed), and the Function3 pieces also take a BoxScope or ColumnScope receiver
 * first. Every draw method runs in the same order: ask shouldExecute or skip the group, open a
 * trace event if tracing is on, emit the content, then close the trace event.
 */
package app.fileinfo;

import core.Drawables;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.MoreVertKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nine lambdas, each built once when the class loads and returned by its getter. Every key passed
 * to composableLambdaInstance reappears as the traceEventStart key in its own draw method.
 */
public final class MainViewComposables {

	/**
	 * The getters are instance methods, so callers go through INSTANCE even though every field
	 * they return is static.
	 */
	public final static MainViewComposables INSTANCE = new MainViewComposables();

	/**
	 * Created once during class initialisation, so getTitleLambda returns this same object on
	 * every call.
	 */
	private static Function2 titleLambda =
			ComposableLambdaKt.composableLambdaInstance(1826225338, false,
					(Function2) (composer, changed) -> drawTitle((Composer) composer, (Integer) changed));

	private static Function2 infoIconLambda =
			ComposableLambdaKt.composableLambdaInstance(-170824965, false,
					(Function2) (composer, changed) -> drawInfoIcon((Composer) composer, (Integer) changed));

	/**
	 * Wraps drawMenuIcon. The lambda casts its arguments, so it must be invoked with a Composer
	 * and a non-null Integer, or the cast or unboxing fails.
	 */
	private static Function2 menuIconLambda =
			ComposableLambdaKt.composableLambdaInstance(703839564, false,
					(Function2) (composer, changed) -> drawMenuIcon((Composer) composer, (Integer) changed));


	/**
	 * Wraps drawSourceCodeLabel. Its getter, getSourceCodeLabelLambda, sits between the draw
	 * methods but returns this same static field.
	 */
	private static Function2 sourceCodeLabelLambda =
			ComposableLambdaKt.composableLambdaInstance(-1670960828, false,
					(Function2) (composer, changed) -> drawSourceCodeLabel((Composer) composer, (Integer) changed));

	private static Function2 optionsLabelLambda =
			ComposableLambdaKt.composableLambdaInstance(-1883149011, false,
					(Function2) (composer, changed) -> drawOptionsLabel((Composer) composer, (Integer) changed));


	/**
	 * Function3 because drawBadgeIcon takes a BoxScope receiver. The lambda casts scope before the
	 * call, so a receiver of another type fails with ClassCastException.
	 */
	private static Function3 badgeIconLambda =
			ComposableLambdaKt.composableLambdaInstance(-649966293, false,
					(Function3) (scope, composer, changed) -> drawBadgeIcon((BoxScope) scope,
							(Composer) composer,
							(Integer) changed));


	/**
	 * Same shape as badgeIconLambda: a BoxScope receiver, then the composer and flags, all cast
	 * before drawBadgedBox runs.
	 */
	private static Function3 badgedBoxLambda =
			ComposableLambdaKt.composableLambdaInstance(1674884500, false,
					(Function3) (scope, composer, changed) -> drawBadgedBox((BoxScope) scope,
							(Composer) composer,
							(Integer) changed));

	private static Function2 badgeLabelLambda =
			ComposableLambdaKt.composableLambdaInstance(-1893991411, false,
					(Function2) (composer, changed) -> drawBadgeLabel((Composer) composer, (Integer) changed));

	/**
	 * The only piece here with a ColumnScope receiver. The lambda casts scope to ColumnScope
	 * before calling drawModalSheet.
	 */
	private static Function3 modalSheetLambda =
			ComposableLambdaKt.composableLambdaInstance(-992749271, false,
					(Function3) (scope, composer, changed) -> drawModalSheet((ColumnScope) scope,
							(Composer) composer,
							(Integer) changed));

	/**
	 * The receiver is only null-checked and is never read afterwards. All drawing is delegated to
	 * ModalSheetContent.draw.
	 */
	private static Unit drawModalSheet(ColumnScope $this$ModalBottomSheet, Composer $composer, int $changed) {
		// Throws at once if the receiver is null, before the composer is asked anything.
		Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
		// Mask 17 keeps bits 0 and 4. Only when $changed & 17 equals 16 is false passed to
		// shouldExecute, and then the sheet is not drawn and skipToGroupEnd() runs.
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-992749271, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-992749271.<anonymous> (MainView.kt:295)");
			}

			// Only this composer and flags 0 are handed on. The $changed given to this method is
			// not forwarded.
			ModalSheetContent.draw($composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}


	/**
	 * Emits the badgedBoxIcon drawable through the painter path, with its description from
	 * core.Strings.badgedBoxDescription. The BoxScope receiver is checked but not otherwise used.
	 */
	private static Unit drawBadgedBox(BoxScope $this$BadgedBox, Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
		// With $changed = 16, 16 & 17 is 16, so false goes to shouldExecute. With 0, 1 or 17 it
		// gets true and the icon is emitted.
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1674884500, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$1674884500.<anonymous> (MainView.kt:209)");
			}

			// The drawables from painterResource go through the Painter Icon, while the Icons-based
			// icons use the ImageVector one. Both leave modifier and tint at their defaults.
			ComposeCalls.Icon(PainterResources_androidKt.painterResource(Drawables.badgedBoxIcon, $composer, 0), StringResources_androidKt.stringResource(core.Strings.badgedBoxDescription, $composer, 0),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}


	/**
	 * Emits the string for core.Strings.title as a Text with no styling. drawSourceCodeLabel and
	 * drawOptionsLabel follow the same pattern with other ids.
	 */
	private static Unit drawTitle(Composer $composer, int $changed) {
		// Mask 3 checks the low two bits. $changed = 2 passes false to shouldExecute and only
		// skipToGroupEnd() runs; 0, 1 or 3 draw the title.
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1826225338, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$1826225338.<anonymous> (MainView.kt:139)");
			}

			// Only the text is given; every other Text parameter keeps its default.
			ComposeCalls.Text(StringResources_androidKt.stringResource(core.Strings.title, $composer, 0),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * Uses the Outlined MoreVert vector. Its description comes from the framework's untitled
	 * string, not from core.Strings.
	 */
	private static Unit drawMenuIcon(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(703839564, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$703839564.<anonymous> (MainView.kt:155)");
			}

			// The framework id passes flag 6 to stringResource, while the core.Strings ids in this
			// class pass 0.
			ComposeCalls.Icon(MoreVertKt.getMoreVert(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * Same steps as drawTitle, with the id core.Strings.sourceCodeLabel and trace key -1670960828.
	 */
	private static Unit drawSourceCodeLabel(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1670960828, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-1670960828.<anonymous> (MainView.kt:165)");
			}

			// As for the title, only the text is given.
			ComposeCalls.Text(StringResources_androidKt.stringResource(core.Strings.sourceCodeLabel, $composer, 0),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}


	/**
	 * Emits the Outlined Info vector, while InfoDialogComposables takes Info from Icons.Default.
	 * The description comes from core.Strings.infoIconDescription.
	 */
	private static Unit drawInfoIcon(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-170824965, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-170824965.<anonymous> (MainView.kt:145)");
			}

			ComposeCalls.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(core.Strings.infoIconDescription, $composer, 0),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * Returns the raw Function2, so callers must pass a Composer and an Integer, as the wrapped
	 * lambda casts both.
	 */
	public final Function2 getSourceCodeLabelLambda() {
		return sourceCodeLabelLambda;
	}


	/**
	 * Same steps as drawTitle, with the id core.Strings.optionsLabel and trace key -1883149011.
	 */
	private static Unit drawOptionsLabel(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1883149011, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-1883149011.<anonymous> (MainView.kt:172)");
			}

			// Again only the text is given; all other parameters keep their defaults.
			ComposeCalls.Text(StringResources_androidKt.stringResource(core.Strings.optionsLabel, $composer, 0),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * A painter icon from Drawables.badgeLabelIcon, described by
	 * core.Strings.badgeLabelDescription. It takes no receiver, unlike drawBadgedBox.
	 */
	private static Unit drawBadgeLabel(Composer $composer, int $changed) {
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1893991411, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-1893991411.<anonymous> (MainView.kt:237)");
			}

			// Modifier and tint keep their defaults, the same as in drawBadgedBox.
			ComposeCalls.Icon(PainterResources_androidKt.painterResource(Drawables.badgeLabelIcon, $composer, 0), StringResources_androidKt.stringResource(core.Strings.badgeLabelDescription, $composer, 0),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	/**
	 * The third painter-based icon here. It takes a BoxScope receiver and, unlike the other two,
	 * gets its description from the framework's untitled string.
	 */
	private static Unit drawBadgeIcon(BoxScope $this$BadgedBox, Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
		// Bits 0 and 4 decide the call. $changed = 16 skips to skipToGroupEnd(), and 17 draws the
		// badge icon.
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-649966293, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-649966293.<anonymous> (MainView.kt:195)");
			}

			// painterResource and stringResource are both resolved on each pass that reaches this
			// line, through the same composer.
			ComposeCalls.Icon(PainterResources_androidKt.painterResource(Drawables.badgeIcon, $composer, 0), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	public final Function2 getInfoIconLambda() {
		return infoIconLambda;
	}

	public final Function2 getOptionsLabelLambda() {
		return optionsLabelLambda;
	}

	public final Function2 getBadgeLabelLambda() {
		return badgeLabelLambda;
	}

	/**
	 * The Function3 getters return lambdas whose first argument must be the receiver type cast
	 * inside, here a BoxScope.
	 */
	public final Function3 getBadgeIconLambda() {
		return badgeIconLambda;
	}

	/**
	 * The scope passed to this lambda must be a ColumnScope, since the lambda casts it.
	 */
	public final Function3 getModalSheetLambda() {
		return modalSheetLambda;
	}

	public final Function3 getBadgedBoxLambda() {
		return badgedBoxLambda;
	}

	public final Function2 getTitleLambda() {
		return titleLambda;
	}

	public final Function2 getMenuIconLambda() {
		return menuIconLambda;
	}
}
