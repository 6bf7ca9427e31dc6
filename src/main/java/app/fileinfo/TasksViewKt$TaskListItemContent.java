/*
 * Composes one row of the task LazyColumn for a given index. It reads the task from the captured
 * list and wraps it in a SwipeToDismissBox. The box state is created with SwipeDismissListener as
 * the value-change check and a remembered ScaleFloat as the positional threshold.
 * TaskItemSwipeContent fills the box. The listener and the state reach each other through a Ref
 * holder, so the listener can read the progress once swiping starts.
 */
package app.fileinfo;

import app.data.ChipTask;

import model.StateModel;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class TasksViewKt$TaskListItemContent implements Function4 {
    final List tasks;
    final float fraction;
    final StateModel state;
    final Function1 onMessage;
    final SnapshotStateList parentStack;
    final MutableLongState parentId;

    public TasksViewKt$TaskListItemContent(List tasks, float fraction, StateModel state, Function1 onMessage, SnapshotStateList parentStack,
                              MutableLongState parentId) {
        this.tasks = tasks;
        this.fraction = fraction;
        this.state = state;
        this.onMessage = onMessage;
        this.parentStack = parentStack;
        this.parentId = parentId;
    }

    public final void renderItem(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int dirty;
        // When the caller gave no change bits for the scope (mask 6 clear), the composer is asked:
        // 4 means changed and 2 means unchanged. The index gets 32 or 16 in the same way.
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changedInstance($this$items) ? 4 : 2);
        } else {
            dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }

        // Skips only when the masked flags equal 146: scope unchanged (2), index unchanged (16),
        // flag 128 set and the lowest bit clear.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // index comes from LazyColumn and stays below the size that buildTaskItems passed to
            // items for this same list, so get stays in range.
            ChipTask task = (ChipTask) tasks.get(index);
            $composer.startReplaceGroup(417962836);
            // the listener reads the swipe state through the holder once it is created
            Ref.ObjectRef holder = new Ref.ObjectRef();
            TasksViewKt$SwipeDismissListener listener = new TasksViewKt$SwipeDismissListener(holder, fraction, task, state);
            // The threshold is remembered without a key, so it keeps the fraction seen at this
            // item's first composition.
            Object threshold = $composer.rememberedValue();
            if (threshold == Composer.Companion.getEmpty()) {
                threshold = new TasksViewKt$ScaleFloat(fraction);
                $composer.updateRememberedValue(threshold);
            }

            holder.element = SwipeToDismissBoxKt.rememberSwipeToDismissBoxState(null, listener, (Function1) threshold, $composer, 384, 1);
            Modifier modifier = ComposeCalls.animateContentSize(Modifier.Companion);
            SwipeToDismissBoxState swipeState = (SwipeToDismissBoxState) holder.element;
            // Swiping is turned off while the task is running, so a running task cannot be
            // dismissed by a swipe.
            boolean enabled = !task.isRunning();
            SwipeToDismissBoxKt.SwipeToDismissBox(swipeState, TasksViewComposables.INSTANCE.getSwipeItemLambda(), modifier, false, enabled, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1522962703, true, new TasksViewKt$TaskItemSwipeContent(state, task, onMessage, parentStack, parentId), $composer, 54),
                    $composer, 0x180c30 | SwipeToDismissBoxState.$stable, 32);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
