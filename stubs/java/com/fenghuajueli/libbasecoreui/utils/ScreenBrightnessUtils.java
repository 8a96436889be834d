// Stand-in for com.fenghuajueli.libbasecoreui's ScreenBrightnessUtils, written for this project.
package com.fenghuajueli.libbasecoreui.utils;

import android.app.Activity;
import android.provider.Settings;

public final class ScreenBrightnessUtils {
    private ScreenBrightnessUtils() {
    }

    /** The system screen brightness (0..255), or 125 when the setting is missing. */
    public static int getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 125;
        }
    }
}
