/*
 * Decides whether a swipe-to-dismiss value change is accepted. Only EndToStart can be accepted,
 * and only while the swipe state in holder reports progress strictly above fraction: with fraction
 * 0.5, progress 0.6 dismisses but 0.5 does not. On acceptance AppBootstrap first forgets the task,
 * then the state model dismisses it, and true is returned. Every other case returns false. holder
 * must be filled before the first call, or checkNotNull throws.
 */
package app.fileinfo;

import app.core.AppBootstrap;

import app.data.ChipTask;

import model.StateModel;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class TasksViewKt$SwipeDismissListener implements Function1 {
    final Ref.ObjectRef holder;

    final float fraction;

    final ChipTask task;

    final StateModel state;

    TasksViewKt$SwipeDismissListener(Ref.ObjectRef holder, float fraction, ChipTask task, StateModel state) {
        this.holder = holder;
        this.fraction = fraction;
        this.task = task;
        this.state = state;
    }

    public final Boolean shouldDismiss(SwipeToDismissBoxValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        boolean shouldDismiss = false;
        if (value == SwipeToDismissBoxValue.EndToStart) {
            Object swipeState = holder.element;
            Intrinsics.checkNotNull(swipeState);
            // dismiss only once the swipe went past the threshold
            if (((SwipeToDismissBoxState) swipeState).getProgress() > fraction) {
                AppBootstrap.getInstance().forgetTask(task);
                state.dismiss(task);
                shouldDismiss = true;
            }
        }

        return Boolean.valueOf(shouldDismiss);
    }

    @Override
    public Object invoke(Object value) {
        return this.shouldDismiss((SwipeToDismissBoxValue) value);
    }
}
