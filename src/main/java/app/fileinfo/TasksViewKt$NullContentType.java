package app.fileinfo;

import P2.l_2;

/**
 * All items share the content type null, so any item composition can be reused for any task.
 */
public final class TasksViewKt$NullContentType implements l_2 {
    public static final TasksViewKt$NullContentType INSTANCE = new TasksViewKt$NullContentType();

    @Override
    public final Void m(Object value) {
        return null;
    }
}
