package app.fileinfo;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keys 1205630546 and 1205543689 differ by design of the two buttons. Each must match the
 * traceEventStart call in its own method.
 */
public final class ResetDialogComposables {
	public final static ResetDialogComposables INSTANCE = new ResetDialogComposables();

	private static Function3 cancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(1205630546, false,
			(Function3) (scope, composer, changed) -> drawCancelLabel((RowScope) scope,
					(Composer) composer,
					(Integer) changed));

	private static Function3 okLabelLambda = ComposableLambdaKt.composableLambdaInstance(1205543689, false,
			(Function3) (scope, composer, changed) -> drawOkLabel((RowScope) scope,
					(Composer) composer,
					(Integer) changed));

	private static Unit drawOkLabel(RowScope $this$Button, Composer $composer, int $changed) {

		Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
		// Mask 17 keeps bits 0 and 4. $changed = 16 passes false to shouldExecute, leaving the
		// label undrawn and calling skipToGroupEnd().
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1205543689, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$ResetDialogKt.lambda$1205543689.<anonymous> (ResetDialog.kt:67)");
			}

			// Only the label text is given. The framework id passes flag 6 to stringResource, not 0.
			ComposeCalls.Text(StringResources_androidKt.stringResource(android.R.string.ok, $composer, 6),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	private static Unit drawCancelLabel(RowScope $this$Button, Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
		if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1205630546, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$ResetDialogKt.lambda$1205630546.<anonymous> (ResetDialog.kt:57)");
			}

			// Same as the OK label: only the text is given.
			ComposeCalls.Text(StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 6),
					$composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	public final Function3 getOkLabelLambda() {
		return okLabelLambda;
	}

	public final Function3 getCancelLabelLambda() {
		return cancelLabelLambda;
	}
}
