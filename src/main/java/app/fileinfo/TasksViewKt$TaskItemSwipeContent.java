package app.fileinfo;

import app.data.ChipTask;

import app.model.DismissState;

import L.A0_2;
import L.m_2;

import P2.l_2;
import P2.q_2;

import Q2.p_2;

import V.B_2;

import u.P_2;

final class TasksViewKt$TaskItemSwipeContent implements q_2 {
    final DismissState $state;
    final ChipTask $task;
    final l_2 $onTitle;
    final B_2 $timestamps;
    final A0_2 $lastTimestamp;

    TasksViewKt$TaskItemSwipeContent(DismissState state, ChipTask task, l_2 onTitle, B_2 timestamps, A0_2 lastTimestamp) {
        this.$state = state;
        this.$task = task;
        this.$onTitle = onTitle;
        this.$timestamps = timestamps;
        this.$lastTimestamp = lastTimestamp;
    }

    /**
     * Swipe foreground for one item: it draws the task row with a back stack recorder as its task
     * callback.
     */
    public final void renderSwipeContent(P_2 $this$SwipeToDismissBox, m_2 $composer, int $changed) {
        p_2.f($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        boolean shouldRun = ($changed & 0x11) != 16;

        if ($composer.h(shouldRun, $changed & 1)) {
            if (L.w_2.L()) {
                L.w_2.U(1522962703, $changed, -1, "example.app.ui.TasksView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TasksView.kt:158)");
            }

            DismissState state = $state;
            ChipTask task = $task;
            l_2 onTitle = $onTitle;
            // The recorder is remembered and replaced whenever the task changes, so it never
            // pushes the id of a task from an earlier composition.
            boolean taskChanged = $composer.Q(task);
            B_2 timestamps = $timestamps;
            ChipTask openedTask = $task;
            A0_2 lastTimestamp = $lastTimestamp;
            Object recorder = $composer.i();
            if (taskChanged || recorder == m_2.a.a()) {
                recorder = new TasksViewKt$TaskItemSwipeContent$TimestampRecorder(timestamps, openedTask, lastTimestamp);
                $composer.D(recorder);
            }

            // With changed and defaults both 0, every parameter is compared and both callbacks are
            // taken as given.
            TasksViewKt.TaskItem(state, task, onTitle, (l_2) recorder, $composer, 0, 0);
            if (L.w_2.L()) {
                L.w_2.T();
            }
            return;
        }
        $composer.e();
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        this.renderSwipeContent((P_2) scope, (m_2) composer, ((Number) changed).intValue());
        return A2.B_2.a;
    }
}
