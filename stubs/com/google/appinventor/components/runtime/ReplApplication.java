package com.google.appinventor.components.runtime;

import android.util.Log;

/**
 * Stands in for the Companion's application, whose error channel is not here: it logs the errors
 * reported to it.
 */
public class ReplApplication {
    public static void reportError(final Throwable error) {
        Log.e("ReplApplication", "reported error", error);
    }
}
