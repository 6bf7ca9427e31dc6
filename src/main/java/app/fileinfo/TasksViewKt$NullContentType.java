/*
 * Singleton function that returns null for any input, so every list item gets no content type.
 */
package app.fileinfo;

import kotlin.jvm.functions.Function1;

public final class TasksViewKt$NullContentType implements Function1 {
    public static final TasksViewKt$NullContentType INSTANCE = new TasksViewKt$NullContentType();

    @Override
    public final Void invoke(Object value) {
        return null;
    }
}
