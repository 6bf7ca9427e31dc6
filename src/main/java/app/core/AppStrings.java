/*
 * Holds the reset dialog's title and message ids as Java constants.
 */
package app.core;

import app.R;

/** String resource ids of the reset dialog. */
public final class AppStrings {
    public static final int title = R.string.reset_title;
    public static final int message = R.string.reset_message;
}
