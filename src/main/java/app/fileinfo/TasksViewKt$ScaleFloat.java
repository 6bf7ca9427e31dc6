/*
 * Multiplies a float by the fixed fraction after invoke unboxes any Number; with fraction 0.5, an
 * input of 300 gives 150.
 */
package app.fileinfo;

import kotlin.jvm.functions.Function1;

final class TasksViewKt$ScaleFloat implements Function1 {
    final float fraction;

    TasksViewKt$ScaleFloat(float fraction) {
        this.fraction = fraction;
    }

    public final Float scale(float value) {
        return Float.valueOf(value * fraction);
    }

    @Override
    public Object invoke(Object value) {
        return this.scale(((Number) value).floatValue());
    }
}
