package app.fileinfo;

import P2.l_2;

import java.util.List;

public final class TasksViewKt$ItemTypeMapper implements l_2 {
    final l_2 $typeOf;
    final List task;

    public TasksViewKt$ItemTypeMapper(l_2 $typeOf, List $this$buildTaskItems) {
        this.$typeOf = $typeOf;
        this.task = $this$buildTaskItems;
    }

    /**
     * Maps a list index to the content type, which is null for every task here.
     */
    public final Object typeAt(int i) {
        return $typeOf.m(task.get(i));
    }

    @Override
    public Object m(Object index) {
        return this.typeAt(((Number) index).intValue());
    }
}
