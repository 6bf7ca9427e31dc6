package app.fileinfo;

import app.core.AppBootstrap;

import app.data.ChipTask;

import app.model.DismissState;

import I.K0_2;
import I.L0_2;

import P2.l_2;

import Q2.E_2;
import Q2.p_2;

final class TasksViewKt$SwipeDismissListener implements l_2 {
    final E_2 holder;

    final float $fraction;

    final ChipTask $task;

    final DismissState $state;

    TasksViewKt$SwipeDismissListener(E_2 holder, float fraction, ChipTask task, DismissState state) {
        this.holder = holder;
        this.$fraction = fraction;
        this.$task = task;
        this.$state = state;
    }

    /**
     * Swipe confirmation. Only an end-to-start swipe whose progress exceeds the fraction is
     * accepted; any other direction or a shorter swipe returns false and the item settles back.
     */
    public final Boolean shouldDismiss(L0_2 value) {
        p_2.f(value, "value");
        boolean shouldDismiss = false;
        if (value == L0_2.EndToStart) {
            Object swipeState = holder.o;
            p_2.c(swipeState);
            // dismiss only once the swipe went past the threshold
            if (((K0_2) swipeState).d() > $fraction) {
                // The task is forgotten by the app first and then dismissed from the state model.
                // Returning true lets the item stay dismissed.
                AppBootstrap.getInstance().forgetTask($task);
                $state.dismiss($task);
                shouldDismiss = true;
            }
        }

        return Boolean.valueOf(shouldDismiss);
    }

    @Override
    public Object m(Object value) {
        return this.shouldDismiss((L0_2) value);
    }
}
