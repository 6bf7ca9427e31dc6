package app.fileinfo;

import P2.l_2;

import java.util.List;

public final class TasksViewKt$ItemKeyMapper implements l_2 {
    final l_2 $keyOf;
    final List task;

    public TasksViewKt$ItemKeyMapper(l_2 keyOf, List $this$buildTaskItems) {
        this.$keyOf = keyOf;
        this.task = $this$buildTaskItems;
    }

    /**
     * Maps a list index to the item key. The index must be below the size of the list captured at
     * construction.
     */
    public final Object keyAt(int i) {
        return $keyOf.m(task.get(i));
    }

    @Override
    public Object m(Object index) {
        return this.keyAt(((Number) index).intValue());
    }
}
