package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stands in for the channel that sends results and errors back to the Companion, which is not
 * here: it logs the errors sent to it.
 */
public class RetValManager {
    public static void sendError(final String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
