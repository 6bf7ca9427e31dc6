package app.fileinfo;

import app.data.ChipTask;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Captures the task whose row it belongs to. The callback argument is only null-checked.
 */
final class TasksViewKt$TaskItemSwipeContent$TimestampRecorder implements Function1 {
    final SnapshotStateList parentStack;
    final ChipTask task;
    final MutableLongState parentId;

    TasksViewKt$TaskItemSwipeContent$TimestampRecorder(SnapshotStateList parentStack, ChipTask task, MutableLongState parentId) {
        this.parentStack = parentStack;
        this.task = task;
        this.parentId = parentId;
    }

    /**
     * Pushes the current value onto the stack and switches to the id of the opened task.
     */
    public final void pushParentId(ChipTask it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each push here is undone by exactly one pop in popParentId, which restores the
        // value saved now.
        parentStack.add(Long.valueOf(TasksViewKt.readParentId(parentId)));
        TasksViewKt.writeParentId(parentId, task.getId());
    }

    @Override
    public Object invoke(Object value) {
        this.pushParentId((ChipTask) value);
        return Unit.INSTANCE;
    }
}
