/*
 * Gathers, as Java constants, the string resource ids the main screen's composables use for
 * titles, labels and content descriptions, so the screen code names them by role.
 */
package core;

import app.R;

/** String resource ids of the main screen's composables. */
public final class Strings {
    public static final int title = R.string.app_name;
    public static final int infoIconDescription = R.string.info;
    public static final int sourceCodeLabel = R.string.source_code;
    public static final int optionsLabel = R.string.options;
    public static final int badgedBoxDescription = R.string.stored_files;
    public static final int badgeLabelDescription = R.string.all_files;
    public static final int tasksTitle = R.string.tasks;
    public static final int infoDescription = R.string.file_info;
}
