/*
 * Holds one composable lambda, created when the class loads and returned by the singleton's
 * getter. The lambda shows the default Info vector with the description resolved from
 * core.Strings.infoDescription. When Compose calls it with a Composer and change flags,
 * drawDialogIcon either skips its group or emits the icon, with a trace event around the icon call
 * while tracing is active.
 */
package app.fileinfo;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoDialogComposables {
	public final static InfoDialogComposables INSTANCE = new InfoDialogComposables();

	/**
	 * Key 1611369392 is repeated as the first argument to traceEventStart in drawDialogIcon. Keep
	 * the two equal.
	 */
	private static Function2 iconLambda =
			ComposableLambdaKt.composableLambdaInstance(1611369392, false,
					(Function2) (composer, changed) -> drawDialogIcon((Composer) composer, (Integer) changed));

	private static Unit drawDialogIcon(Composer $composer, int $changed) {
		// With $changed = 6, 6 & 3 is 2, so false goes to shouldExecute and the composer may skip.
		// Then only skipToGroupEnd() runs.
		if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1611369392, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$InfoDialogKt.lambda$1611369392.<anonymous> (InfoDialog.kt:88)");
			}

			// Only the icon and its description are given; modifier and tint keep their defaults.
			ComposeCalls.Icon(InfoKt.getInfo(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(core.Strings.infoDescription, $composer, 0), $composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
		return Unit.INSTANCE;
	}

	public final Function2 getIconLambda() {
		return iconLambda;
	}
}
