package app.fileinfo;

import app.data.ChipTask;

import app.model.DismissState;

import I.J0_2;
import I.K0_2;

import L.A0_2;
import L.m_2;

import P2.l_2;

import Q2.E_2;

import T.g_2;

import V.B_2;

import androidx.compose.animation.a_2;

import java.util.List;

import w.d_2;

/**
 * Content of one lazy list item: a swipe-to-dismiss box around TaskItem.
 */
public final class TasksViewKt$TaskListItemContent implements P2.r_2 {
    final List $this_LazyColumn;
    final float $fraction;
    final DismissState $state;
    final l_2 $onTitle;
    final B_2 $timestamps;
    final A0_2 $lastTimestamp;

    public TasksViewKt$TaskListItemContent(List tasks, float fraction, DismissState state, l_2 onTitle, B_2 timestamps,
                              A0_2 lastTimestamp) {
        this.$this_LazyColumn = tasks;
        this.$fraction = fraction;
        this.$state = state;
        this.$onTitle = onTitle;
        this.$timestamps = timestamps;
        this.$lastTimestamp = lastTimestamp;
    }

    /**
     * Bit 4/2 of dirty tracks the item scope and 32/16 the index. The item is skipped when both
     * report unchanged, which means (dirty & 0x93) == 0x92.
     */
    public final void renderItem(d_2 $this$items, int i, m_2 $composer, int $changed) {
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.Q($this$items) ? 4 : 2);
        } else {
            dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            dirty |= $composer.l(i) ? 32 : 16;
        }

        if ($composer.h((dirty & 0x93) != 146, dirty & 1)) {
            if (L.w_2.L()) {
                L.w_2.U(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // Reads from the list captured when the items were built, not from the live state.
            ChipTask task = (ChipTask) $this_LazyColumn.get(i);
            $composer.R(417962836);
            // the listener reads the swipe state through the holder once it is created
            E_2 holder = new E_2();
            TasksViewKt$SwipeDismissListener listener = new TasksViewKt$SwipeDismissListener(holder, $fraction, task, $state);
            // Remembered once with the first fraction. A later fraction value does not replace it.
            Object threshold = $composer.i();
            if (threshold == m_2.a.a()) {
                threshold = new TasksViewKt$ScaleFloat($fraction);
                $composer.D(threshold);
            }

            // Assigned before the box is composed, so the listener's non-null check passes once a
            // swipe occurs.
            holder.o = J0_2.c(null, listener, (l_2) threshold, $composer, 384, 1);
            Y.m_2 modifier = a_2.b(Y.m_2.a_5, null, null, 3, null);
            K0_2 swipeState = (K0_2) holder.o;
            // Swiping is turned off while the task runs, which means a running task cannot be
            // dismissed.
            boolean enabled = !task.isRunning();
            J0_2.a(swipeState, TasksViewComposables.INSTANCE.getSwipeItemLambda(), modifier, false, enabled, false,
                    g_2.d(1522962703, true, new TasksViewKt$TaskItemSwipeContent($state, task, $onTitle, $timestamps, $lastTimestamp), $composer, 54),
                    $composer, 0x180c30 | K0_2.d, 32);
            $composer.C();
            if (L.w_2.L()) {
                L.w_2.T();
            }
            return;
        }
        $composer.e();
    }

    @Override
    public Object q(Object scope, Object index, Object composer, Object changed) {
        this.renderItem((d_2) scope, ((Number) index).intValue(), (m_2) composer, ((Number) changed).intValue());
        return A2.B_2.a;
    }
}
