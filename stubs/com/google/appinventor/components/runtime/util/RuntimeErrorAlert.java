package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stands in for App Inventor's RuntimeErrorAlert: a dialog with the error's title and message,
 * whose one button ends the screen.
 */
public class RuntimeErrorAlert {
    public static void alert(final Activity activity, final String message, final String title,
            final String buttonText) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
    }
}
