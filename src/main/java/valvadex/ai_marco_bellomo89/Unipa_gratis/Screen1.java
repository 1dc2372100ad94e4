/*
 * Builds one App Inventor screen on the Kawa Scheme runtime: a web viewer and, inside a horizontal
 * arrangement, three buttons and two list pickers. run(CallContext) declares the global lists,
 * form properties, components and event handlers; when the REPL flag is set it applies each one at
 * once, and otherwise it queues it in one of four lists. $define calls run and then drains those
 * queues in a fixed order: events, global variables, form property promises, component creation,
 * component property thunks, and finally each component's Initialize. Events later arrive through
 * dispatchEvent, which finds the handler in the form environment by name. The handlers load pages
 * into the web viewer or open other screens, and any failure is routed to processException, which
 * shows an alert.
 */
package valvadex.ai_marco_bellomo89.Unipa_gratis;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen acts as both the Android form and the Kawa module body. Its instance fields hold the
 * components, the two environments and the setup queues that run fills and $define consumes.
 * Because $define reads the queues that run just built, run must always finish before any queue is
 * walked.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Holds the running form once $define has finished setup. run resets it to null first, so code
     * that reads it during setup sees null rather than a form from an earlier run.
     */
    public static Screen1 Screen1;
    /**
     * These callable wrappers are static but are assigned in the constructor. Each new Screen1
     * therefore replaces the wrappers that were installed by the previous instance.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Interned symbols name components, properties, events, handlers and globals. Lookups in the
     * form environment match by these symbols, so a handler is found only if it is stored under
     * exactly the symbol that dispatch later builds.
     */
    static final SimpleSymbol Lit94;
    static final SimpleSymbol Lit93;
    static final SimpleSymbol Lit92;
    static final SimpleSymbol Lit91;
    static final SimpleSymbol Lit90;
    static final SimpleSymbol Lit89;
    static final SimpleSymbol Lit88;
    static final SimpleSymbol Lit87;
    static final SimpleSymbol Lit86;
    static final SimpleSymbol Lit85;
    static final SimpleSymbol Lit84;
    static final SimpleSymbol Lit83;
    static final SimpleSymbol Lit82;
    static final SimpleSymbol Lit81;
    static final SimpleSymbol Lit13;
    /**
     * Each of these lists holds one "text" symbol or a run of "any" symbols. One entry is passed
     * per argument, as the type list for a runtime primitive or method call.
     */
    static final PairWithPosition Lit80;
    static final PairWithPosition Lit79;
    static final PairWithPosition Lit78;
    static final PairWithPosition Lit77;
    static final PairWithPosition Lit76;
    static final PairWithPosition Lit75;
    static final PairWithPosition Lit74;
    static final PairWithPosition Lit73;
    static final FString Lit72;
    static final FString Lit71;
    static final SimpleSymbol Lit70;
    static final PairWithPosition Lit69;
    static final FString Lit68;
    static final SimpleSymbol Lit67;
    static final FString Lit66;
    static final SimpleSymbol Lit65;
    static final SimpleSymbol Lit64;
    static final PairWithPosition Lit63;
    static final PairWithPosition Lit62;
    static final PairWithPosition Lit61;
    static final PairWithPosition Lit60;
    static final PairWithPosition Lit59;
    static final PairWithPosition Lit58;
    static final PairWithPosition Lit57;
    static final PairWithPosition Lit56;
    static final PairWithPosition Lit55;
    static final PairWithPosition Lit54;
    static final SimpleSymbol Lit53;
    static final FString Lit52;
    static final FString Lit51;
    static final SimpleSymbol Lit50;
    static final PairWithPosition Lit49;
    static final FString Lit48;
    static final SimpleSymbol Lit47;
    static final FString Lit46;
    static final SimpleSymbol Lit45;
    static final SimpleSymbol Lit44;
    static final PairWithPosition Lit43;
    static final SimpleSymbol Lit42;
    static final FString Lit41;
    static final IntNum Lit40;
    static final SimpleSymbol Lit39;
    static final SimpleSymbol Lit38;
    static final IntNum Lit37;
    static final SimpleSymbol Lit36;
    static final SimpleSymbol Lit35;
    static final FString Lit34;
    static final FString Lit33;
    static final SimpleSymbol Lit32;
    static final FString Lit31;
    static final FString Lit30;
    static final SimpleSymbol Lit29;
    static final SimpleSymbol Lit28;
    static final SimpleSymbol Lit27;
    static final SimpleSymbol Lit26;
    static final FString Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit22;
    static final SimpleSymbol Lit21;
    static final SimpleSymbol Lit20;
    static final SimpleSymbol Lit19;
    static final IntNum Lit18;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit16;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final SimpleSymbol Lit12;
    static final SimpleSymbol Lit11;
    static final IntNum Lit10;
    static final SimpleSymbol Lit9;
    static final PairWithPosition Lit8;
    static final PairWithPosition Lit7;
    static final SimpleSymbol Lit6;
    static final PairWithPosition Lit5;
    static final PairWithPosition Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    /**
     * Set to false in run; nothing else shown in this class reads or changes it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field starts as null in run. $define fills it by reflection, using the
     * component's name symbol as the field name, so the field names must match those symbols
     * exactly.
     */
    public ListPicker Biblioteca;
    public Button Ersu;
    public HorizontalArrangement HorizontalArrangement1;
    public Button Portale;
    public ListPicker Scuole;
    public WebViewer WebViewer1;
    /**
     * These four setup queues are built by consing, which puts the newest entry at the head.
     * $define reverses them before walking, so the entries take effect in the order run added
     * them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and its event handler procedures.
     * dispatchEvent depends on this map both to check a component's identity and to find the
     * handler.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the screen's global variables, such as the two picker element lists, after $define has
     * evaluated their value thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button unipa;
    /**
     * Each of these Kawa procedure objects wraps one method of this class through the shared
     * frame. This lets the Scheme runtime call them by name or store them as handlers.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod unipa$Click;
    public final ModuleMethod Portale$Click;
    public final ModuleMethod Scuole$AfterPicking;
    public final ModuleMethod Ersu$Click;
    public final ModuleMethod Biblioteca$AfterPicking;

    static {
        // Any failure while the literals are being built is rethrown unchecked, so class loading
        // fails instead of leaving any static literal null.
        try {
            // readResolve hands back the canonical interned symbol. This lets the symbols built
            // here compare by identity with the ones the runtime creates.
            Lit94 = (SimpleSymbol)new SimpleSymbol("any").readResolve();
            Lit93 = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            Lit92 = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            Lit91 = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            Lit90 = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit89 = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            Lit88 = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            Lit87 = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            Lit86 = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit85 = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit84 = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit83 = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            Lit82 = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            Lit81 = (SimpleSymbol)new SimpleSymbol("Biblioteca$AfterPicking").readResolve();
            Lit13 = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            // This one-element type list matches the single text argument of a GoToUrl or
            // open-another-screen call.
            Lit80 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    386179);
            // This two-element type list matches the two operands of the "=" comparison in the
            // Biblioteca picker handler.
            Lit79 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    386025),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    386020);
            Lit78 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385877);
            Lit77 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385696),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385691);
            Lit76 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385550);
            Lit75 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385422),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385417);
            Lit74 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385248);
            Lit73 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385156),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    385151);
            // Two equal copies of the ListPicker class name exist because the REPL branch and the
            // queued branch of run each take their own literal.
            Lit72 = new FString("com.google.appinventor.components.runtime.ListPicker");
            Lit71 = new FString("com.google.appinventor.components.runtime.ListPicker");
            Lit70 = (SimpleSymbol)new SimpleSymbol("Ersu$Click").readResolve();
            Lit69 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    340046);
            Lit68 = new FString("com.google.appinventor.components.runtime.Button");
            Lit67 = (SimpleSymbol)new SimpleSymbol("Ersu").readResolve();
            Lit66 = new FString("com.google.appinventor.components.runtime.Button");
            Lit65 = (SimpleSymbol)new SimpleSymbol("AfterPicking").readResolve();
            Lit64 = (SimpleSymbol)new SimpleSymbol("Scuole$AfterPicking").readResolve();
            Lit63 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    296313);
            Lit62 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    296183),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    296178);
            Lit61 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    296055);
            Lit60 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295916),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295911);
            Lit59 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295776);
            Lit58 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295649),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295644);
            Lit57 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295486);
            Lit56 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295345),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295340);
            Lit55 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295183);
            Lit54 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295058),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    295053);
            Lit53 = (SimpleSymbol)new SimpleSymbol("Selection").readResolve();
            Lit52 = new FString("com.google.appinventor.components.runtime.ListPicker");
            Lit51 = new FString("com.google.appinventor.components.runtime.ListPicker");
            Lit50 = (SimpleSymbol)new SimpleSymbol("Portale$Click").readResolve();
            Lit49 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    249934);
            Lit48 = new FString("com.google.appinventor.components.runtime.Button");
            Lit47 = (SimpleSymbol)new SimpleSymbol("Portale").readResolve();
            Lit46 = new FString("com.google.appinventor.components.runtime.Button");
            Lit45 = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            Lit44 = (SimpleSymbol)new SimpleSymbol("unipa$Click").readResolve();
            Lit43 = PairWithPosition.make(Lit13, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    196705);
            Lit42 = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
            Lit41 = new FString("com.google.appinventor.components.runtime.Button");
            // The Width value given to all three buttons. It is passed with the number type, and
            // the runtime coerces it.
            Lit40 = IntNum.make(-2);
            Lit39 = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            Lit38 = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
            Lit37 = IntNum.make(1);
            Lit36 = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
            Lit35 = (SimpleSymbol)new SimpleSymbol("unipa").readResolve();
            Lit34 = new FString("com.google.appinventor.components.runtime.Button");
            Lit33 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit32 = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
            Lit31 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit30 = new FString("com.google.appinventor.components.runtime.WebViewer");
            Lit29 = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            Lit28 = (SimpleSymbol)new SimpleSymbol("UsesLocation").readResolve();
            Lit27 = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
            Lit26 = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
            Lit25 = new FString("com.google.appinventor.components.runtime.WebViewer");
            Lit24 = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
            Lit23 = (SimpleSymbol)new SimpleSymbol("Screen1$Initialize").readResolve();
            Lit22 = (SimpleSymbol)new SimpleSymbol("Biblioteca").readResolve();
            Lit21 = (SimpleSymbol)new SimpleSymbol("list").readResolve();
            Lit20 = (SimpleSymbol)new SimpleSymbol("Elements").readResolve();
            Lit19 = (SimpleSymbol)new SimpleSymbol("Scuole").readResolve();
            // The number 9 that lambda5 and the REPL branch of run assign to the form's
            // VersionCode property.
            Lit18 = IntNum.make(9);
            Lit17 = (SimpleSymbol)new SimpleSymbol("VersionCode").readResolve();
            Lit16 = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            Lit15 = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
            Lit14 = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
            Lit12 = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            Lit11 = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            Lit10 = IntNum.make(3);
            Lit9 = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
            // These five "any" entries line up one to one with the five school names in the Scuole
            // list.
            Lit8 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37163),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37159),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37155),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37151),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37146);
            Lit7 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37163),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37159),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37155),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37151),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    37146);
            Lit6 = (SimpleSymbol)new SimpleSymbol("g$Scuole").readResolve();
            // These four "any" entries line up with the four library entries in the Biblioteca
            // list.
            Lit5 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32997),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32993),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32989),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32984);
            Lit4 = PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94,
                    PairWithPosition.make(Lit94, LList.Empty,
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32997),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32993),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32989),
                    "/tmp/1428429785048_0.7843146520697197-0/youngandroidproject/../src/valvadex/ai_example_user/Unipa_gratis/Screen1.yail",
                    32984);
            Lit3 = (SimpleSymbol)new SimpleSymbol("g$Biblioteca").readResolve();
            // Bound last among the globals in $define, through the lambda$Fn1 thunk.
            Lit2 = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            // Rethrowing the original throwable keeps its type; it is not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Registers this module with Kawa and creates one frame that every wrapper below delegates to.
     * The frame's $main points back here so that each wrapper runs against this instance.
     */
    public Screen1() {
        ModuleInfo.register(this);
        final Screen1$frame screen1$frame = new Screen1$frame();
        screen1$frame.$main = this;
        // The integer argument is the selector the frame uses to choose which body to run. Each
        // wrapper here has its own selector, from 1 through 37.
        this.android$Mnlog$Mnform = new ModuleMethod(screen1$frame, 1, Screen1.Lit82, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 2, Screen1.Lit83, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 3, Screen1.Lit84, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 5, Screen1.Lit85, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1$frame, 6, Screen1.Lit86, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(screen1$frame, 7, Screen1.Lit87, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(screen1$frame, 8, Screen1.Lit88, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1$frame, 9, Screen1.Lit89, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1$frame, 10, Screen1.Lit90, 4097);
        this.send$Mnerror = new ModuleMethod(screen1$frame, 11, Screen1.Lit91, 4097);
        this.process$Mnexception = new ModuleMethod(screen1$frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(screen1$frame, 13, Screen1.Lit92, 16388);
        this.lookup$Mnhandler = new ModuleMethod(screen1$frame, 14, Screen1.Lit93, 8194);
        // This wrapper alone is tagged with a source location in the runtime Scheme file. It
        // becomes the value thunk for the null-value global in $define.
        final ModuleMethod lambda$Fn1 = new ModuleMethod(screen1$frame, 15, null, 0);
        lambda$Fn1.setProperty("source-location", "/tmp/runtime5758029634665670525.scm:541");
        Screen1.lambda$Fn1 = lambda$Fn1;
        // Wraps $define itself so the runtime can invoke form setup as a Scheme procedure.
        this.$define = new ModuleMethod(screen1$frame, 16, "$define", 0);
        Screen1.lambda$Fn2 = new ModuleMethod(screen1$frame, 17, null, 0);
        Screen1.lambda$Fn3 = new ModuleMethod(screen1$frame, 18, null, 0);
        Screen1.lambda$Fn4 = new ModuleMethod(screen1$frame, 19, null, 0);
        this.Screen1$Initialize = new ModuleMethod(screen1$frame, 20, Screen1.Lit23, 0);
        Screen1.lambda$Fn5 = new ModuleMethod(screen1$frame, 21, null, 0);
        Screen1.lambda$Fn6 = new ModuleMethod(screen1$frame, 22, null, 0);
        Screen1.lambda$Fn7 = new ModuleMethod(screen1$frame, 23, null, 0);
        Screen1.lambda$Fn8 = new ModuleMethod(screen1$frame, 24, null, 0);
        this.unipa$Click = new ModuleMethod(screen1$frame, 25, Screen1.Lit44, 0);
        Screen1.lambda$Fn9 = new ModuleMethod(screen1$frame, 26, null, 0);
        Screen1.lambda$Fn10 = new ModuleMethod(screen1$frame, 27, null, 0);
        this.Portale$Click = new ModuleMethod(screen1$frame, 28, Screen1.Lit50, 0);
        Screen1.lambda$Fn11 = new ModuleMethod(screen1$frame, 29, null, 0);
        Screen1.lambda$Fn12 = new ModuleMethod(screen1$frame, 30, null, 0);
        this.Scuole$AfterPicking = new ModuleMethod(screen1$frame, 31, Screen1.Lit64, 0);
        Screen1.lambda$Fn13 = new ModuleMethod(screen1$frame, 32, null, 0);
        Screen1.lambda$Fn14 = new ModuleMethod(screen1$frame, 33, null, 0);
        this.Ersu$Click = new ModuleMethod(screen1$frame, 34, Screen1.Lit70, 0);
        Screen1.lambda$Fn15 = new ModuleMethod(screen1$frame, 35, null, 0);
        Screen1.lambda$Fn16 = new ModuleMethod(screen1$frame, 36, null, 0);
        this.Biblioteca$AfterPicking = new ModuleMethod(screen1$frame, 37, Screen1.Lit81, 0);
    }

    /**
     * Declares the whole screen. Every step checks the REPL flag: a true flag applies the step at
     * once to the current form, while a false flag only records the step in a queue for $define.
     * In the REPL case, results are written to the context's consumer; run() sets that consumer to
     * a void sink.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module must be loaded and run before any runtime field or primitive is used.
        // If the module does not implement Runnable, the cast fails and a WrongType error names
        // the argument.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named after the form symbol, giving "Screen1" and
        // "Screen1-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0).toString());
        FString globalEnvName = kawa.lib.kawa.mstrings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // Clears the static instance and empties all four queues. A second run therefore starts
        // from nothing and does not append to an earlier setup.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = Lit0;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is found and run a second time here, after the form fields have been
        // reset.
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runnable1;
        try {
            runnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runnable1.run();
        // Scheme truth applies here: any value other than Boolean.FALSE counts as true. The REPL
        // branch builds the list at once and binds it into the current form's global environment.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                    LList.list4("Catalogo Bibliografico", "Home Sito Biblioteca Politecnico",
                    "Disponibilit\u00e0 Sala Biblioteca Ing", "Prenota Posti Sala rossa BiblioIng"), Lit4,
                    "make a list")), $result);
        } else {
            // The queued form stores only a thunk. $define calls it later to get the list value.
            addToGlobalVars(Lit3, lambda$Fn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The five-element list is built as one head pair with four more chained on after it,
            // the same sequence lambda4 builds.
            Pair pair = LList.list1("Scuola delle Scienze di Base e Applicate");
            LList.chain4(pair, "Scuola delle Scienze Giuridiche ed Economico-Sociali",
                    "Scuola delle Scienze Umane e del Patrimonio Culturale", "Scuola di Medicina e Chirurgia",
                    "Scuola Politecnica");
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit6,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, Lit7, "make a list")), $result);
        } else {
            addToGlobalVars(Lit6, lambda$Fn3);
        }
        // These REPL-branch form settings are the same six that lambda5 returns, applied at once
        // to the form named by Lit0.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Lit10, Lit11);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Unipa_gratis", Lit13);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "LogoVero33.png", Lit13);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "zoom", Lit13);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "Unipa App", Lit13);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Lit18, Lit11), $result);
        } else {
            // Wrapping the settings in a Promise delays them until $define forces the queue, which
            // happens after the globals exist.
            addToFormDoAfterCreation(new Promise(lambda$Fn4));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The Initialize handler is stored under its full name, so lookupHandler can find it
            // when the Screen1 Initialize event is dispatched.
            runtime.addToCurrentFormEnvironment(Lit23, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(Lit23, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch registers with the dispatcher directly. The queued branch records a
            // (Screen1 . Initialize) pair that $define registers later.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(Lit0, Lit24);
        }
        // Each component field is reset before its descriptor is queued. It stays null until
        // $define has created the object.
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit25, Lit26, lambda$Fn5), $result);
        } else {
            addToComponents(Lit0, Lit30, Lit26, lambda$Fn6);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the init-thunk slot tells $define to skip property setup for this
            // arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit31, Lit32, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit33, Lit32, Boolean.FALSE);
        }
        this.unipa = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The container is HorizontalArrangement1, not the form. For the lookup in $define to
            // succeed, the arrangement's descriptor must come before this one.
            Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit34, Lit35, lambda$Fn7), $result);
        } else {
            addToComponents(Lit32, Lit41, Lit35, lambda$Fn8);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit44, this.unipa$Click);
        } else {
            addToFormEnvironment(Lit44, this.unipa$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "unipa",
                    "Click");
        } else {
            addToEvents(Lit35, Lit45);
        }
        this.Portale = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit46, Lit47, lambda$Fn9), $result);
        } else {
            addToComponents(Lit32, Lit48, Lit47, lambda$Fn10);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit50, this.Portale$Click);
        } else {
            addToFormEnvironment(Lit50, this.Portale$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Portale",
                    "Click");
        } else {
            addToEvents(Lit47, Lit45);
        }
        this.Scuole = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit51, Lit19, lambda$Fn11), $result);
        } else {
            addToComponents(Lit32, Lit52, Lit19, lambda$Fn12);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit64, this.Scuole$AfterPicking);
        } else {
            addToFormEnvironment(Lit64, this.Scuole$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Scuole",
                    "AfterPicking");
        } else {
            addToEvents(Lit19, Lit65);
        }
        this.Ersu = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit66, Lit67, lambda$Fn13), $result);
        } else {
            addToComponents(Lit32, Lit68, Lit67, lambda$Fn14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit70, this.Ersu$Click);
        } else {
            addToFormEnvironment(Lit70, this.Ersu$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ersu",
                    "Click");
        } else {
            addToEvents(Lit67, Lit45);
        }
        this.Biblioteca = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit32, Lit71, Lit22, lambda$Fn15), $result);
        } else {
            addToComponents(Lit32, Lit72, Lit22, lambda$Fn16);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit81, this.Biblioteca$AfterPicking);
        } else {
            addToFormEnvironment(Lit81, this.Biblioteca$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Biblioteca", "AfterPicking");
        } else {
            addToEvents(Lit22, Lit65);
        }
        // Called only after every declaration above has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Value thunk that returns the four library entries as a YAIL list, with one "any" type for
     * each item.
     */
    static Object lambda3() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list4("Catalogo Bibliografico", "Home Sito Biblioteca Politecnico",
                "Disponibilit\u00e0 Sala Biblioteca Ing", "Prenota Posti Sala rossa BiblioIng"), Lit5, "make a list");
    }

    /**
     * Value thunk that returns the five school names as a YAIL list. It matches the list the REPL
     * branch builds in run.
     */
    static Object lambda4() throws Throwable {
        Pair pair = LList.list1("Scuola delle Scienze di Base e Applicate");
        LList.chain4(pair, "Scuola delle Scienze Giuridiche ed Economico-Sociali",
                "Scuola delle Scienze Umane e del Patrimonio Culturale", "Scuola di Medicina e Chirurgia",
                "Scuola Politecnica");
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, Lit8, "make a list");
    }

    /**
     * Sets six properties on the form and returns the result of the last one, the VersionCode
     * assignment.
     */
    static Object lambda5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Lit10, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Unipa_gratis", Lit13);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "LogoVero33.png", Lit13);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "zoom", Lit13);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "Unipa App", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Lit18, Lit11);
    }

    /**
     * Copies the two global lists into the Elements property of the pickers. If a global is not
     * bound, the lookup returns the runtime's null value instead, and that value is what gets
     * assigned. It runs when the form's Initialize event is dispatched, after $define has created
     * the globals.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Makes this form current, so that the runtime's name-based component and global lookups
        // resolve against it.
        runtime.setThisForm();
        // The "list" type passed as the last argument makes the runtime coerce the value to a list
        // before it sets Elements.
        runtime.setAndCoerceProperty$Ex(Lit19, Lit20,
                runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit20,
                runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit21);
    }

    /**
     * Sets WebViewer1's HomeUrl to a text value and turns UsesLocation on as a boolean. lambda7
     * performs the same two steps.
     */
    static Object lambda6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit26, Lit27, "http://portale.unipa.it", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit28, Boolean.TRUE, Lit29);
    }

    static Object lambda7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit26, Lit27, "http://portale.unipa.it", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit28, Boolean.TRUE, Lit29);
    }

    /**
     * Gives the unipa button its shape, its "Home" label and its width. lambda9 sets the same
     * three values.
     */
    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit35, Lit36, Lit37, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit35, Lit38, "Home", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit35, Lit39, Lit40, Lit11);
    }

    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit35, Lit36, Lit37, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit35, Lit38, "Home", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit35, Lit39, Lit40, Lit11);
    }

    /**
     * Click handler that loads a fixed address into WebViewer1 by calling GoToUrl with a single
     * text argument.
     */
    public Object unipa$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit26, Lit42, LList.list1("http://portale.unipa.it"), Lit43);
    }

    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit47, Lit36, Lit37, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit38, "Portale", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit39, Lit40, Lit11);
    }

    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit47, Lit36, Lit37, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit47, Lit38, "Portale", Lit13);
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit39, Lit40, Lit11);
    }

    /**
     * Click handler that asks the runtime to open the screen named "Screen2".
     */
    public Object Portale$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), Lit49,
                "open another screen");
    }

    /**
     * Gives the Scuole picker its shape and its "Scuole" label. lambda13 sets the same two values.
     */
    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit19, Lit36, Lit37, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit38, "Scuole", Lit13);
    }

    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit19, Lit36, Lit37, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit38, "Scuole", Lit13);
    }

    /**
     * Compares the picker's current Selection with each of the five school names and calls GoToUrl
     * for whichever one matches. The checks are separate ifs rather than a chain, so Selection is
     * read again for each one. A selection that matches none of the names loads nothing and
     * returns Values.empty.
     */
    public Object Scuole$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // The comparison goes through the runtime's "=" primitive. Its result counts as a match
        // unless it is exactly Boolean.FALSE.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit19, Lit53), "Scuola delle Scienze di Base e Applicate"), Lit54,
                "=") != Boolean.FALSE) {
            runtime.callComponentMethod(Lit26, Lit42, LList.list1("http://portale.unipa.it/scuole/s.b.a."), Lit55);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit19, Lit53), "Scuola delle Scienze Giuridiche ed Economico-Sociali"),
                Lit56, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(Lit26, Lit42,
                    LList.list1("http://portale.unipa.it/scuole/scienzegiur.ecosociali"), Lit57);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit19, Lit53),
                "Scuola delle Scienze Umane e del Patrimonio Culturale"), Lit58, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(Lit26, Lit42, LList.list1("http://portale.unipa.it/scuole/s.u.p.c."), Lit59);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit19, Lit53), "Scuola di Medicina e Chirurgia"), Lit60, "=")
                != Boolean.FALSE) {
            runtime.callComponentMethod(Lit26, Lit42,
                    LList.list1("http://portale.unipa.it/scuole/dimedicinaechirurgia"), Lit61);
        }
        // The last comparison decides the handler's return value: the GoToUrl result when it
        // matches, and Values.empty otherwise.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit19, Lit53), "Scuola Politecnica"), Lit62, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(Lit26, Lit42, LList.list1("http://portale.unipa.it/scuole/politecnica"),
                Lit63) : Values.empty;
    }

    /**
     * Gives the Ersu button its shape and its "ERSU" label. lambda15 sets the same two values.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit67, Lit36, Lit37, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit67, Lit38, "ERSU", Lit13);
    }

    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit67, Lit36, Lit37, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit67, Lit38, "ERSU", Lit13);
    }

    /**
     * Click handler that opens the screen named "Screen4".
     */
    public Object Ersu$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), Lit69,
                "open another screen");
    }

    /**
     * Gives the Biblioteca picker its shape and its label. lambda17 sets the same two values.
     */
    static Object lambda16() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit22, Lit36, Lit37, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit38, "BIblioteca", Lit13);
    }

    static Object lambda17() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit22, Lit36, Lit37, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit38, "BIblioteca", Lit13);
    }

    /**
     * Maps each of the four library entries to an action. The catalogue entry opens "Screen3", and
     * the other three load fixed pages into WebViewer1. As in the Scuole handler, each comparison
     * reads Selection again, and no match leaves the result as Values.empty.
     */
    public Object Biblioteca$AfterPicking() throws Throwable {
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit22, Lit53), "Catalogo Bibliografico"), Lit73, "=") != Boolean.FALSE) {
            // Opening another screen here does not stop this handler, so the three checks that
            // follow still run.
            runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), Lit74,
                    "open another screen");
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit22, Lit53), "Disponibilit\u00e0 Sala Biblioteca Ing"), Lit75, "=")
                != Boolean.FALSE) {
            runtime.callComponentMethod(Lit26, Lit42, LList.list1("http://biblioing.unipa.it/enus/mappa.php"), Lit76);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit22, Lit53), "Home Sito Biblioteca Politecnico"), Lit77, "=")
                != Boolean.FALSE) {
            runtime.callComponentMethod(Lit26, Lit42,
                    LList.list1("http://biblioing.unipa.it/index.php?option=com_content&view=section&layout=blog&id=7&Itemid=1"),
                    Lit78);
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(Lit22, Lit53), "Prenota Posti Sala rossa BiblioIng"), Lit79, "=")
                != Boolean.FALSE
                ? runtime.callComponentMethod(Lit26, Lit42,
                LList.list1("http://biblioing.unipa.it:8080/engine/BookingEngine#LoadEventsList"), Lit80) : Values.empty;
    }

    public void androidLogForm(final Object message) {
    }

    /**
     * Binds the name in the form environment so that lookupInFormEnvironment and dispatchEvent can
     * see it. A formatted message built from the name, the environment and the value is passed to
     * androidLogForm first.
     */
    public void addToFormEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the default value in two cases: when the form environment has not been created yet,
     * and when the name is unbound. For example, looking up unipa$Click before run has bound it
     * gives back default$Mnvalue.
     */
    public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
        Object value;
        if (this.form$Mnenvironment == null) {
            value = default$Mnvalue;
        }
        else if (this.form$Mnenvironment.isBound(name)) {
            value = this.form$Mnenvironment.get(name);
        }
        else {
            value = default$Mnvalue;
        }
        return value;
    }

    /**
     * Unlike the lookup above, this method does not check for a null environment. It must only be
     * called after run has created the environment.
     */
    public boolean isBoundInFormEnvironment(final Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Binds one evaluated global into the global-variable environment. $define calls it once for
     * each queued variable.
     */
    public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Pushes a (component . event) pair onto the front of the queue, for example (unipa . Click).
     * $define later turns each pair into a dispatcher registration.
     */
    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Each descriptor is a four-element list of container, type, name and init thunk. $define
     * reads these positions with car, cadr, caddr and cadddr, so the order must not change.
     */
    public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (variable thunk) pair. The thunk is not called until $define, which stores its
     * result under the variable symbol.
     */
    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a delayed action. $define forces the queued actions in the order they were added.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's text to RetValManager, converting a null error to a null message.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }

    /**
     * Reports the throwable to ReplApplication and then shows a runtime alert whose text comes
     * from the exception's getMessage. A YailRuntimeError supplies its own error type as the
     * title, and any other throwable gets "Runtime Error". An argument that is not a Throwable
     * raises WrongType before anything is reported.
     */
    public void processException(final Object ex) {
        try {
            Throwable throwable;
            try {
                throwable = (Throwable) ex;
            } catch (ClassCastException castException) {
                throw new WrongType(castException,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        ex);
            }
            ReplApplication.reportError(throwable);
            // getMessage is called through Scheme named-part lookup on the exception object, not
            // as a direct Java call.
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.Lit1));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
                    (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Runs an event only when the registered name is still bound and refers to the same component
     * object that raised the event. It returns true only after the handler has run without
     * throwing.
     */
    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
        final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // If the name is no longer bound, the event is dropped and its registration is removed, so
        // later events of the same kind skip this lookup altogether.
        if (!this.isBoundInFormEnvironment(registeredSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        else {
            // This is an identity check. Another object bound under the same name, or the default
            // Boolean.FALSE, causes the event to be ignored.
            if (this.lookupInFormEnvironment(registeredSymbol) != componentObject) {
                return false;
            }
            // Handlers were stored under full names such as unipa$Click, so lookupHandler must
            // rebuild that same symbol from the component name and the event name.
            final Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
                // The event arguments become a Scheme list and are applied to the handler. For
                // example, a Click with no arguments applies the handler to an empty list.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            }
            catch (Throwable exception) {
                this.androidLogForm(exception.getMessage());
                exception.printStackTrace();
                this.processException(exception);
                return false;
            }
        }
    }

    /**
     * Builds the combined event name with EventDispatcher and then looks up its symbol. When
     * nothing is bound under it, the lookup falls back to Boolean.FALSE.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                (componentName == null) ? null : componentName.toString(),
                (eventName != null) ? eventName.toString() : null)));
    }

    /**
     * Performs setup in an order where each step depends on the one before it. Declarations are
     * run first, then the form binds itself, events are registered, globals are evaluated, the
     * form promises are forced, components are created inside their containers, property thunks
     * run, and finally each component's Initialize is called. An Exception from run is reported
     * but does not stop the rest of setup.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before run evaluates any Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // Binding the form under its own name lets the first components, whose container is
            // Lit0, find their parent in the form environment.
            Screen1.Screen1 = this;
            this.addToFormEnvironment(Screen1.Lit0, this);
            final LList events = this.events$Mnto$Mnregister;
            Pair pair;
            // Registration order follows the queue's head first, which is the reverse of
            // declaration order, because events are consed and this list is not reversed.
            for (Object node = events; node != LList.Empty; node = pair.getCdr()) {
                try {
                    pair = (Pair) node;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
                }
                final Object event$Mninfo = pair.getCar();
                final Object componentNameObject = lists.car.apply1(event$Mninfo);
                final String componentName = (componentNameObject == null) ? null : componentNameObject.toString();
                final Object eventNameObject = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName, (eventNameObject == null) ? null : eventNameObject.toString());
            }
            try {
                // Added after run, so the null-value global ends up last in declaration order. For
                // example, the queue (g$Scuole g$Biblioteca) becomes (null g$Scuole g$Biblioteca),
                // which reversed gives g$Biblioteca, g$Scuole, then null.
                this.addToGlobalVars(Screen1.Lit2, Screen1.lambda$Fn1);
                // create the global variables in declaration order
                final LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair pair1;
                for (Object node = var$Mnval$Mnpairs; node != LList.Empty; node = pair1.getCdr()) {
                    try {
                        pair1 = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
                    }
                    final Object var$Mnval = pair1.getCar();
                    final Object var = lists.car.apply1(var$Mnval);
                    final Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called exactly once here, and its result is what gets stored.
                    // A thunk that throws a YailRuntimeError ends the remaining setup steps at the
                    // catch below.
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair pair2;
                // The form promises are forced after the globals but before any component exists,
                // so they can only touch the form itself.
                for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = pair2.getCdr()) {
                    try {
                        pair2 = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
                    }
                    // Forcing runs the promise body at most once; if the same promise were forced
                    // again, it would return the cached result.
                    misc.force(pair2.getCar());
                }
                // instantiate each component inside its container
                final LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair pair3;
                for (Object node = component$Mndescriptors; node != LList.Empty; node = pair3.getCdr()) {
                    try {
                        pair3 = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
                    }
                    final Object component$Mninfo = pair3.getCar();
                    // The name comes from position three, the type from position two and the
                    // container from position one, matching the layout built by addToComponents.
                    final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    final Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    final Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // If the container has not been created yet, this lookup yields Boolean.FALSE,
                    // and that value is passed as the parent to the constructor below.
                    final Object component$Mncontainer = this.lookupInFormEnvironment(containerSymbol);
                    // Creates the component by calling the constructor of the named class with the
                    // container as its single argument.
                    final Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the instance field whose name equals the component
                    // symbol, for example the WebViewer1 field.
                    SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the component lets later descriptors use it as a container and lets
                    // dispatchEvent check it by identity.
                    this.addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // run the property initializers
                Pair pair4;
                // Property setup runs as a separate pass after every component exists, so any
                // thunk may refer to any component by name.
                for (Object node = component$Mndescriptors; node != LList.Empty; node = pair4.getCdr()) {
                    try {
                        pair4 = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
                    }
                    final Object component$Mninfo = pair4.getCar();
                    final Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // A descriptor with Boolean.FALSE in this slot, such as
                    // HorizontalArrangement1, is skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair pair5;
                // The final pass reads each component back from its field and passes it to
                // callInitialize. It relies on the field having been set in the creation pass.
                for (Object node = component$Mndescriptors; node != LList.Empty; node = pair5.getCdr()) {
                    try {
                        pair5 = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
                    }
                    final Object component$Mninfo = pair5.getCar();
                    final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            }
            catch (YailRuntimeError yailRuntimeError) {
                // Only a YailRuntimeError is reported here. Other throwables escape to the outer
                // catch.
                this.processException(yailRuntimeError);
            }
        }
        catch (Throwable t) {
            // Rethrows the throwable unchanged and unchecked, since $define declares no checked
            // exceptions.
            throw rethrow$(t);
        }
    }

    /**
     * Joins the names of all the symbol arguments with string-append and interns the result. For
     * example, the symbols g$ and Scuole become g$Scuole. An argument that is not a symbol raises
     * WrongType, which names symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(final Object[] argsArray) throws Throwable {
        // Fetches string-append from the Scheme environment at call time. This means Scheme must
        // already be the default language.
        final Procedure method = (Procedure) Scheme.getInstance().getEnvironment().get("string-append");
        LList list = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, rest);
            }
            rest = pair.getCdr();
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Each string is prepended, so the list is built back to front and then reversed
            // before the join.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        final Object joined = Scheme.apply.apply2(method, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        // A join result that is not a CharSequence raises WrongType, which names string->symbol.
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns null every time it is called.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * One-argument form that uses Boolean.FALSE as the default. dispatchEvent and $define compare
     * against that value.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry point that $define calls. It runs the declarations with the context's
     * consumer swapped for a void sink, so values written by the REPL branches are discarded.
     */
    @Override
    public void run() {
        final CallContext instance = CallContext.getInstance();
        final Consumer consumer = instance.consumer;
        // The original consumer is saved first so it can be handed to runCleanup afterwards.
        instance.consumer = VoidConsumer.instance;
        Throwable t;
        try {
            this.run(instance);
            t = null;
        }
        catch (Throwable t2) {
            t = t2;
        }
        // Any throwable from run(CallContext) is caught and passed to runCleanup along with the
        // saved consumer, not thrown directly from here.
        ModuleBody.runCleanup(instance, t, consumer);
    }

    /**
     * Lets a checked throwable escape from a method that does not declare it, because the
     * unchecked cast to T is erased. Callers write throw rethrow$(t) so that the compiler sees the
     * statement end, even though this method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
