/*
 * Launches the app's screen as a device would and prints what it shows, and the tests reuse its
 * helpers. launch resolves the activity that the packaged manifest registers for MAIN with
 * LAUNCHER and builds it, so that entry must be Screen1. choices reads a picker's items by tapping
 * it, and print walks the layout tree.
 */
package valvadex.ai_marco_bellomo89.Unipa_gratis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens the activity of the manifest's launcher entry, as Android does, and prints
 * what the screen shows. Run it with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static Screen1 launch() throws ClassNotFoundException {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) takes the first matching activity; with no launcher entry the list is empty and
        // this throws IndexOutOfBoundsException.
        final String name = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // setup() runs create, start, postCreate, resume and visible, so the returned screen has
        // already run onCreate, including $define and Initialize.
        return (Screen1) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                main.setClassName(context, name)).setup().get();
    }

    /**
     * Taps the picker and reads the choices its dialog offers, then leaves the dialog.
     */
    static String[] choices(final View picker) {
        picker.performClick();
        final AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        final ListView list = dialog.getListView();
        final String[] choices = new String[list.getAdapter().getCount()];
        for (int i = 0; i < choices.length; i++) {
            choices[i] = list.getAdapter().getItem(i).toString();
        }
        // Cancelling picks nothing, so reading the choices leaves the selection and the page as
        // they were.
        dialog.cancel();
        return choices;
    }

    @Test
    public void show() throws Exception {
        final Screen1 screen = launch();
        System.out.println("screen: " + screen.getTitle() + " (" + screen.getPackageName() + ")");
        print(screen.getLayout(), "  ");
        System.out.println("Scuole offers: " + String.join(" | ", choices(screen.Scuole.getView())));
        System.out.println("BIblioteca offers: " + String.join(" | ", choices(screen.Biblioteca.getView())));
    }

    private static void print(final ViewGroup layout, final String indent) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View view = layout.getChildAt(i);
            // WebView is itself a ViewGroup, so it must be tested first, or it would be printed as
            // a row.
            if (view instanceof WebView) {
                System.out.println(indent + "web viewer: " + shadowOf((WebView) view).getLastLoadedUrl());
            } else if (view instanceof ViewGroup) {
                System.out.println(indent + "row:");
                print((ViewGroup) view, indent + "  ");
            } else {
                // Any other view is taken to be a TextView, as the stub's buttons are; any other
                // kind of view would throw ClassCastException.
                System.out.println(indent + "button: " + ((TextView) view).getText());
            }
        }
    }
}
