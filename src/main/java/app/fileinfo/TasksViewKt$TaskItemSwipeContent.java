/*
 * Content block drawn inside a task's SwipeToDismissBox. When the composer lets it run, it
 * remembers a TimestampRecorder built from the parent stack, the task and the parent id. It hands
 * that recorder to TaskItem as the directory-open callback, so opening a directory item pushes the
 * current parent id and switches to that task's id. The recorder is rebuilt only when the composer
 * reports a different task instance.
 */
package app.fileinfo;

import app.data.ChipTask;

import model.StateModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.foundation.layout.RowScope;

final class TasksViewKt$TaskItemSwipeContent implements Function3 {
    final StateModel state;
    final ChipTask task;
    final Function1 onMessage;
    final SnapshotStateList parentStack;
    final MutableLongState parentId;

    TasksViewKt$TaskItemSwipeContent(StateModel state, ChipTask task, Function1 onMessage, SnapshotStateList parentStack, MutableLongState parentId) {
        this.state = state;
        this.task = task;
        this.onMessage = onMessage;
        this.parentStack = parentStack;
        this.parentId = parentId;
    }

    public final void renderSwipeContent(RowScope $this$SwipeToDismissBox, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        // Skips only when the masked flags equal 16, that is, when the scope flag reads as
        // unchanged and the lowest bit is clear; any other value recomposes.
        boolean shouldRun = ($changed & 0x11) != 16;

        if ($composer.shouldExecute(shouldRun, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1522962703, $changed, -1, "example.app.ui.TasksView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TasksView.kt:158)");
            }

            boolean taskChanged = $composer.changedInstance(task);
            Object recorder = $composer.rememberedValue();
            if (taskChanged || recorder == Composer.Companion.getEmpty()) {
                recorder = new TasksViewKt$TaskItemSwipeContent$TimestampRecorder(parentStack, task, parentId);
                $composer.updateRememberedValue(recorder);
            }

            // TaskItem gets changed 0 and defaults 0, so it works out the change state of every
            // argument itself and uses the given onMessage and recorder as they are.
            TasksViewKt.TaskItem(state, task, onMessage, (Function1) recorder, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.renderSwipeContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
