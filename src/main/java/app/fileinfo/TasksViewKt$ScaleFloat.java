package app.fileinfo;

import P2.l_2;

final class TasksViewKt$ScaleFloat implements l_2 {
    final float $fraction;

    TasksViewKt$ScaleFloat(float fraction) {
        this.$fraction = fraction;
    }

    /**
     * Positional threshold, for example 400 × 0.5 = 200.
     */
    public final Float scale(float value) {
        return Float.valueOf(value * $fraction);
    }

    @Override
    public Object m(Object value) {
        return this.scale(((Number) value).floatValue());
    }
}
