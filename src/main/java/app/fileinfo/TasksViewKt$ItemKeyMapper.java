/*
 * Turns a lazy list item index into a key: invoke unboxes the index, and keyAt fetches that task
 * from the captured list and applies keyOf to it.
 */
package app.fileinfo;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TasksViewKt$ItemKeyMapper implements Function1 {
    final Function1 keyOf;
    final List tasks;

    public TasksViewKt$ItemKeyMapper(Function1 keyOf, List tasks) {
        this.keyOf = keyOf;
        this.tasks = tasks;
    }

    public final Object keyAt(int i) {
        return keyOf.invoke(tasks.get(i));
    }

    @Override
    public Object invoke(Object index) {
        return this.keyAt(((Number) index).intValue());
    }
}
