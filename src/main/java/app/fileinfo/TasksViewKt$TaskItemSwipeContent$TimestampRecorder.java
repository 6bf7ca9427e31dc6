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
    final SnapshotStateList timestamps;
    final ChipTask task;
    final MutableLongState lastTimestamp;

    TasksViewKt$TaskItemSwipeContent$TimestampRecorder(SnapshotStateList timestamps, ChipTask task, MutableLongState lastTimestamp) {
        this.timestamps = timestamps;
        this.task = task;
        this.lastTimestamp = lastTimestamp;
    }

    /**
     * Pushes the current value onto the stack and switches to the id of the opened task.
     */
    public final void recordTimestamp(ChipTask it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each push here is undone by exactly one pop in removeLastTimestamp, which restores the
        // value saved now.
        timestamps.add(Long.valueOf(TasksViewKt.readTimestamp(lastTimestamp)));
        TasksViewKt.writeTimestamp(lastTimestamp, task.getId());
    }

    @Override
    public Object invoke(Object value) {
        this.recordTimestamp((ChipTask) value);
        return Unit.INSTANCE;
    }
}
