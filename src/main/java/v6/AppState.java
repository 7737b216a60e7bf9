/*
 * Keeps the quiz mode in a static field, lost when the process ends, and an event count in private
 * preferences named app_state.
 */
package v6;

import android.content.Context;
import android.content.SharedPreferences;

public class AppState {

    /** The quiz mode chosen in the main menu, 1 or 2, read by the quiz screen. */
    public static int mode;

    /** Adds the value to the count of events kept in the app's preferences. */
    public static void recordEvent(int value, Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
        // A missing count reads as 0, so recordEvent(2) on a fresh install stores 2.
        preferences.edit().putInt("events", preferences.getInt("events", 0) + value).apply();
    }
}
