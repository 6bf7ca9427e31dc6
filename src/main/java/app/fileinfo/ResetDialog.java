/*
 * Shows a confirmation dialog whose card holds a centered title, a message and a row with a cancel
 * button at the start and a reset button at the end. showResetDialog opens a Material 3
 * BasicAlertDialog, dialogBody fills it with a Card, and cardContent builds the column and row
 * layout nodes and the two buttons. Dismissing the dialog from outside and pressing either button
 * all call onDismissRequest, and only the reset button then calls stateModel.reset(). Each level
 * reads Compose changed flags and skips its work when its inputs are unchanged, and click handlers
 * live in remembered slots so the same instances are reused across recompositions.
 */
package app.fileinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.core.AppStrings;
import model.StateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResetDialog {

    /**
     * Opens a restart group under a fixed key so the composer can later rerun just this call, with
     * the caller's changed flags telling it which arguments are already known to be equal.
     */
    public static void showResetDialog(StateModel stateModel, Function0<Unit> onDismissRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stateModel, "stateModel");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        int stateModelDirty;
        Composer $composer = composer.startRestartGroup(607623824);
        // Mark which arguments changed since the last composition.
        if ((changed & 6) == 0) {
            // Bits 2 and 4 hold the stateModel state: 4 if the composer sees a new value, 2 if
            // equal, and the check is skipped when the caller already set this slot.
            stateModelDirty = ($composer.changed(stateModel) ? 4 : 2) | changed;
        } else {
            stateModelDirty = changed;
        }
        // Same scheme for onDismissRequest, using 32 for changed and 16 for equal.
        int dirty = (changed & 48) == 0 ? stateModelDirty | ($composer.changed(onDismissRequest) ? 32 : 16) : stateModelDirty;
        // The body runs unless dirty & 19 equals 18, that is, both arguments equal (2 | 16) and
        // force bit 1 clear; dirty 18 skips, while dirty 20 (stateModel changed) gives 16 and
        // runs.
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(607623824, dirty, -1, "example.app.ui.ResetDialog (ResetDialog.kt:25)");
            }
            // Only the exact value 32 in the onDismissRequest slot counts as changed, so an equal
            // argument keeps the remembered handler.
            boolean dismissChanged = (dirty & 112) == 32;
            Object onDismiss = $composer.rememberedValue();
            // The slot is empty on first composition, so a handler is always built then.
            if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = (Function0<Unit>) () -> {
                    return dismiss(onDismissRequest);
                };
                $composer.updateRememberedValue(onDismiss);
            }
            // The dialog body is a remembered composable lambda under its own key, capturing both
            // arguments, and the two nulls leave BasicAlertDialog's other options at their
            // defaults.
            AlertDialogKt.BasicAlertDialog((Function0) onDismiss, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1207001194, true, (Function2<? super Composer, ? super Integer, Unit>) (contentComposer, contentChanged) -> dialogBody(onDismissRequest, stateModel, (Composer) contentComposer, (Integer) contentChanged), $composer, 54), $composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the UI emitted earlier for this group is kept as is.
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing here can be invalidated, so no rerun lambda is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recompose with the same arguments when invalidated.
            scope.updateScope((restartComposer, unused) -> showAgain(stateModel, onDismissRequest, changed, (Composer) restartComposer, (Integer) unused));
        }
    }

    /**
     * Outside-dismiss handler, which only forwards to onDismissRequest.
     */
    private static final Unit dismiss(Function0<Unit> onDismissRequest) {
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ORing bit 1 into the caller's flags forces the rerun past the skip check at the top of
     * showResetDialog, and the unused parameter only fits the scope's signature.
     */
    private static final Unit showAgain(StateModel stateModel, Function0<Unit> onDismissRequest, int changed, Composer composer, int unused) {
        showResetDialog(stateModel, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the dialog's Card and runs unless $changed & 3 equals 2, meaning nothing changed and
     * no run was forced.
     */
    private static final Unit dialogBody(Function0<Unit> onDismissRequest, StateModel stateModel, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1207001194, $changed, -1, "example.app.ui.ResetDialog.<anonymous> (ResetDialog.kt:27)");
            }
            // The card's content is another remembered composable lambda that captures
            // onDismissRequest and stateModel directly instead of taking them as parameters.
            CardKt.Card(null, null, null, ComposeCalls.cardElevation(6, $composer, 6), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2119626744, true, (Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit>) (cardScope, contentComposer, contentChanged) -> cardContent(onDismissRequest, stateModel, (ColumnScope) cardScope, (Composer) contentComposer, (Integer) contentChanged), $composer, 54), $composer, 196608, 23);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Card content: title, message and a row with the dismiss and reset buttons.
    private static final Unit cardContent(Function0<Unit> onDismissRequest, StateModel stateModel, ColumnScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Skips only when the masked flags equal 16 with force bit 1 clear.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2119626744, $changed, -1, "example.app.ui.ResetDialog.<anonymous>.<anonymous> (ResetDialog.kt:32)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            float padding = 16;
            Modifier paddedModifier = ComposeCalls.padding(fillWidth, padding);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column lays out children top to bottom, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The composite key hash identifies this position in the composition and is written to
            // the node below only when new or different.
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // Without an applier the composer cannot build UI nodes, so invalidApplier reports it.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            // On first composition a new layout node is created from the factory, and on later
            // passes the node already at this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are then pushed onto
            // the current node in this order.
            ComposeCalls.set($composer, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnHashSetter = node.getSetCompositeKeyHash();
            // The hash is stored in the slot table and applied to the node only when inserting or
            // when it differs from the stored value, which avoids a node update on unchanged
            // recompositions.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                $composer.updateRememberedValue(columnHash);
                $composer.apply(columnHash, columnHashSetter);
            }
            ComposeCalls.set($composer, columnModifier, node.getSetModifier());
            // The title spans the full width, centered, in the theme's titleLarge style.
            ComposeCalls.Text(StringResources_androidKt.stringResource(AppStrings.title, $composer, 0), SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ComposeCalls.textAlignCenter(), MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleLarge(), $composer, 48);
            ComposeCalls.Text(StringResources_androidKt.stringResource(AppStrings.message, $composer, 0), ComposeCalls.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), padding), ComposeCalls.textAlignStart(), MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyMedium(), $composer, 48);
            // The row reuses the value 16 but passes a second argument 0, unlike the single-value
            // padding calls above.
            Modifier rowBase = ComposeCalls.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), padding, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, rowBase);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.set($composer, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowHashSetter = node.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                $composer.updateRememberedValue(rowHash);
                $composer.apply(rowHash, rowHashSetter);
            }
            ComposeCalls.set($composer, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // changedInstance compares by identity, so passing a new onDismissRequest object
            // rebuilds the cancel handler.
            boolean cancelChanged = $composer.changedInstance(onDismissRequest);
            Object onCancel = $composer.rememberedValue();
            if (cancelChanged || onCancel == Composer.Companion.getEmpty()) {
                onCancel = (Function0<Unit>) () -> {
                    return onCancelClick(onDismissRequest);
                };
                $composer.updateRememberedValue(onCancel);
            }
            ButtonKt.Button((Function0) onCancel, null, false, null, null, null, null, null, null, ResetDialogComposables.INSTANCE.getCancelLabelLambda(), $composer, 805306368, 510);
            // The weighted spacer fills the space left between the buttons, which pushes one
            // button to each end of the row.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), $composer, 0);
            // The reset handler depends on both captured values, and the non-short-circuit | runs
            // both checks so each slot is recorded even when the first reports a change.
            boolean resetChanged = $composer.changedInstance(onDismissRequest) | $composer.changed(stateModel);
            Object onReset = $composer.rememberedValue();
            if (resetChanged || onReset == Composer.Companion.getEmpty()) {
                onReset = (Function0<Unit>) () -> {
                    return onResetClick(onDismissRequest, stateModel);
                };
                $composer.updateRememberedValue(onReset);
            }
            ButtonKt.Button((Function0) onReset, null, false, null, null, null, null, null, null, ResetDialogComposables.INSTANCE.getOkLabelLambda(), $composer, 805306368, 510);
            // The first endNode closes the row and the second closes the column, matching the two
            // startNode calls in reverse.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancel only dismisses and leaves the model untouched.
     */
    private static final Unit onCancelClick(Function0<Unit> onDismissRequest) {
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * On a single click it dismisses first and then resets the model, in that order.
     */
    private static final Unit onResetClick(Function0<Unit> onDismissRequest, StateModel stateModel) {
        onDismissRequest.invoke();
        stateModel.reset();
        return Unit.INSTANCE;
    }
}
