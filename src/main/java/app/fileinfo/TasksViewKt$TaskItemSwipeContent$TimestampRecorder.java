package app.fileinfo;

import app.data.ChipTask;

import L.A0_2;

import P2.l_2;

import Q2.p_2;

import V.B_2;

/**
 * Captures the task whose row it belongs to. The callback argument is only null-checked.
 */
final class TasksViewKt$TaskItemSwipeContent$TimestampRecorder implements l_2 {
    final B_2 $timestamps;
    final ChipTask $task;
    final A0_2 $lastTimestamp;

    TasksViewKt$TaskItemSwipeContent$TimestampRecorder(B_2 timestamps, ChipTask task, A0_2 lastTimestamp) {
        this.$timestamps = timestamps;
        this.$task = task;
        this.$lastTimestamp = lastTimestamp;
    }

    /**
     * Pushes the current value onto the stack and switches to the id of the opened task.
     */
    public final void recordTimestamp(ChipTask it) {
        p_2.f(it, "it");
        // Each push here is undone by exactly one pop in removeLastTimestamp, which restores the
        // value saved now.
        $timestamps.add(Long.valueOf(TasksViewKt.readTimestamp($lastTimestamp)));
        TasksViewKt.writeTimestamp($lastTimestamp, $task.getId());
    }

    @Override
    public Object m(Object value) {
        this.recordTimestamp((ChipTask) value);
        return A2.B_2.a;
    }
}
