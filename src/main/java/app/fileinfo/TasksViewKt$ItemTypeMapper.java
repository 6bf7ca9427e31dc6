/*
 * Turns a lazy list item index into a content type: invoke unboxes the index, and typeAt fetches
 * that task from the captured list and applies typeOf.
 */
package app.fileinfo;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TasksViewKt$ItemTypeMapper implements Function1 {
    final Function1 typeOf;
    final List tasks;

    public TasksViewKt$ItemTypeMapper(Function1 typeOf, List tasks) {
        this.typeOf = typeOf;
        this.tasks = tasks;
    }

    public final Object typeAt(int i) {
        return typeOf.invoke(tasks.get(i));
    }

    @Override
    public Object invoke(Object index) {
        return this.typeAt(((Number) index).intValue());
    }
}
