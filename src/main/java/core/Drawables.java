/*
 * Gives the composables' icons their drawable resource ids as Java constants.
 */
package core;

import app.R;

/** Drawable resource ids of the composables. */
public final class Drawables {
    public static final int badgedBoxIcon = R.drawable.badged_box_icon;
    public static final int badgeLabelIcon = R.drawable.badge_label_icon;
    public static final int badgeIcon = R.drawable.badge_icon;
    public static final int taskIcon = R.drawable.task_icon;
}
