/*
 * Checks a launched Screen1 under Robolectric: what it shows at start, what each tap or pick loads
 * or opens, and how events and errors travel through its environment. Each test gets a fresh
 * screen from Start.launch and reads outcomes from Robolectric shadows: the web view's last loaded
 * URL, the next started activity, the latest alert dialog and the log. Some tests rebind or remove
 * names in the screen's environment, or replay run in Companion mode, to reach paths that a tap
 * alone cannot.
 */
package valvadex.ai_marco_bellomo89.Unipa_gratis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import java.util.Arrays;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Picker order matters, because the startup test compares whole arrays and the school test
     * pairs SCHOOLS[i] with pages[i].
     */
    private static final String[] SCHOOLS = {"Scuola delle Scienze di Base e Applicate",
            "Scuola delle Scienze Giuridiche ed Economico-Sociali", "Scuola delle Scienze Umane e del Patrimonio Culturale",
            "Scuola di Medicina e Chirurgia", "Scuola Politecnica"};
    private static final String[] LIBRARY = {"Catalogo Bibliografico", "Home Sito Biblioteca Politecnico",
            "Disponibilit\u00e0 Sala Biblioteca Ing", "Prenota Posti Sala rossa BiblioIng"};

    private Screen1 screen;

    @Before
    public void launch() throws Exception {
        this.screen = Start.launch();
    }

    private static String page(final WebViewer viewer) {
        // Robolectric's WebView loads nothing; its shadow only records the last URL passed to
        // loadUrl, and that URL is what the assertions compare.
        return shadowOf(viewer.getView()).getLastLoadedUrl();
    }

    private String startedScreen() {
        // getNextStartedActivity removes the intent it returns, so two calls in a row read two
        // successive screens; if no screen was started it gives null and this line throws.
        return shadowOf(this.screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static void pick(final View picker, final String choice) {
        // Start.choices opens the dialog once and cancels it to find the position; the tap below
        // then opens a new dialog and clicks that position.
        final int index = Arrays.asList(Start.choices(picker)).indexOf(choice);
        picker.performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void startShowsTheScreenAsRunDescribesIt() throws Exception {
        assertEquals("Unipa App", this.screen.getTitle());
        // The mask drops any vertical part, so only the horizontal alignment is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, this.screen.getLayout().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals("http://portale.unipa.it", page(this.screen.WebViewer1));
        final ViewGroup row = this.screen.HorizontalArrangement1.getView();
        final String[] texts = new String[row.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) row.getChildAt(i)).getText().toString();
        }
        assertArrayEquals(new String[] {"Home", "Portale", "Scuole", "ERSU", "BIblioteca"}, texts);
        assertArrayEquals(SCHOOLS, Start.choices(this.screen.Scuole.getView()));
        assertArrayEquals(LIBRARY, Start.choices(this.screen.Biblioteca.getView()));
    }

    @Test
    public void homeLoadsThePortal() {
        // Blanking the page first shows that the tap, not the HomeUrl set at startup, loaded the
        // portal.
        this.screen.WebViewer1.GoToUrl("about:blank");
        this.screen.unipa.getView().performClick();
        assertEquals("http://portale.unipa.it", page(this.screen.WebViewer1));
    }

    @Test
    public void portaleAndErsuOpenTheirScreens() {
        this.screen.Portale.getView().performClick();
        assertEquals(Screen2.class.getName(), this.startedScreen());
        this.screen.Ersu.getView().performClick();
        assertEquals(Screen4.class.getName(), this.startedScreen());
    }

    @Test
    public void eachSchoolLoadsItsPageAndNoPickChangesNothing() {
        // pages[i] is the path under /scuole/ for SCHOOLS[i]; after the loop, a dialog left
        // without a choice must keep the last page, politecnica, in place.
        final String[] pages = {"s.b.a.", "scienzegiur.ecosociali", "s.u.p.c.", "dimedicinaechirurgia", "politecnica"};
        for (int i = 0; i < SCHOOLS.length; i++) {
            pick(this.screen.Scuole.getView(), SCHOOLS[i]);
            assertEquals("http://portale.unipa.it/scuole/" + pages[i], page(this.screen.WebViewer1));
        }
        Start.choices(this.screen.Scuole.getView());
        assertEquals("http://portale.unipa.it/scuole/politecnica", page(this.screen.WebViewer1));
    }

    @Test
    public void libraryOpensTheCatalogueOrLoadsItsPage() {
        pick(this.screen.Biblioteca.getView(), LIBRARY[0]);
        assertEquals(Screen3.class.getName(), this.startedScreen());
        pick(this.screen.Biblioteca.getView(), LIBRARY[1]);
        assertEquals("http://biblioing.unipa.it/index.php?option=com_content&view=section&layout=blog&id=7&Itemid=1",
                page(this.screen.WebViewer1));
        pick(this.screen.Biblioteca.getView(), LIBRARY[2]);
        assertEquals("http://biblioing.unipa.it/enus/mappa.php", page(this.screen.WebViewer1));
        pick(this.screen.Biblioteca.getView(), LIBRARY[3]);
        assertEquals("http://biblioing.unipa.it:8080/engine/BookingEngine#LoadEventsList", page(this.screen.WebViewer1));
    }

    @Test
    public void aTapReachesOnlyTheComponentBoundUnderItsName() {
        this.screen.WebViewer1.GoToUrl("about:blank");
        // A Button made here also fires Click, but it is not the component bound as unipa, so the
        // screen's dispatch skips it and the page stays blank.
        new Button(this.screen).getView().performClick();
        assertEquals("about:blank", page(this.screen.WebViewer1));
        // Scuole's handler still runs for this pick, but a selection that is not a school name
        // loads nothing.
        this.screen.Scuole.Elements(LList.list1("Scuola Estiva"));
        pick(this.screen.Scuole.getView(), "Scuola Estiva");
        assertEquals("about:blank", page(this.screen.WebViewer1));
    }

    @Test
    public void aFailingHandlerIsReportedInAnAlertThatEndsTheScreen() {
        // Binding WebViewer1 to false makes the runtime's component lookup throw YailRuntimeError
        // inside the Home handler, and that error produces the alert and the log entry checked
        // below.
        this.screen.addToFormEnvironment(misc.string$To$Symbol("WebViewer1"), Boolean.FALSE);
        this.screen.unipa.getView().performClick();
        final AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Component Not Found", shadowOf(alert).getTitle());
        assertEquals("Cannot find the component WebViewer1", shadowOf(alert).getMessage());
        assertEquals(1, ShadowLog.getLogsForTag("ReplApplication").size());
        final android.widget.Button end = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText());
        end.performClick();
        // AlertDialog buttons deliver their click through a message on the main looper, so the
        // looper must run before the finish can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.screen.isFinishing());
        this.screen.sendError("lost");
        assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    @Test
    public void processExceptionTitlesOtherErrorsAndRefusesNonThrowables() {
        // A String is not a Throwable, so the call fails with WrongType before anything is logged.
        assertThrows(WrongType.class, () -> this.screen.processException("not an error"));
        assertTrue(ShadowLog.getLogsForTag("ReplApplication").isEmpty());
        // Errors other than YailRuntimeError get the title Runtime Error.
        this.screen.processException(new IllegalStateException("broken"));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void anEventForAnUnboundNameIsDroppedFromDelegation() {
        final SimpleSymbol unipa = misc.string$To$Symbol("unipa");
        // The first tap finds unipa unbound and its delegation is dropped, so after rebinding, the
        // second tap still reaches no handler and the page stays blank.
        this.screen.form$Mnenvironment.remove(unipa);
        this.screen.WebViewer1.GoToUrl("about:blank");
        this.screen.unipa.getView().performClick();
        this.screen.addToFormEnvironment(unipa, this.screen.unipa);
        this.screen.unipa.getView().performClick();
        assertEquals("about:blank", page(this.screen.WebViewer1));
    }

    @Test
    public void inCompanionModeRunAppliesEachPartToThisForm() {
        // With the REPL flag set and *this-form* pointing at this.screen, run adds each part to
        // that screen instead of building a new one; the finally block restores the static flag so
        // later tests do not run in Companion mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = this.screen;
        try {
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        final WebViewer viewer = (WebViewer) this.screen.lookupInFormEnvironment(
                misc.string$To$Symbol("WebViewer1"));
        // The new WebViewer1 replaces the old binding and its view sits directly in the screen's
        // top layout; the tap below shows that the rebound Home handler reaches it.
        assertSame(this.screen.getLayout(), viewer.getView().getParent());
        assertEquals("http://portale.unipa.it", page(viewer));
        viewer.GoToUrl("about:blank");
        ((Button) this.screen.lookupInFormEnvironment(misc.string$To$Symbol("unipa")))
                .getView().performClick();
        assertEquals("http://portale.unipa.it", page(viewer));
    }

    @Test
    public void symbolAppendJoinsNamesAndRefusesOthers() throws Throwable {
        // Kawa interns symbols, so the joined symbol is the very object that string$To$Symbol
        // returns for "ab".
        assertSame(misc.string$To$Symbol("ab"), Screen1.lambda1symbolAppend$V(new Object[] {
                misc.string$To$Symbol("a"), misc.string$To$Symbol("b")}));
        assertThrows(WrongType.class, () -> Screen1.lambda1symbolAppend$V(new Object[] {"a"}));
    }
}
