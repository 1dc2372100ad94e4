/*
 * Turns each numbered ModuleMethod call into a direct Java call. applyN switches on
 * method.selector and does one of two things: it calls an instance method of the Screen1 held in
 * $main, casting the array's entries to the types that method takes, or it calls one of Screen1's
 * static lambdas. Procedures with no value answer Values.empty, Kawa's empty result, and the
 * others pass back their method's return value unchanged. The static lambdas work without $main,
 * but every other case needs it set first. The instance cases include the screen's Initialize and
 * the Click or AfterPicking handlers of unipa, Portale, Scuole, Ersu and Biblioteca.
 */
package valvadex.ai_marco_bellomo89.Unipa_gratis;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's module frame. Each ModuleMethod made in Screen1's constructor calls back here with its
 * selector, and the frame answers with the method of $main, or the static lambda, it stands for.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Module {
    /**
     * Null until it is assigned from outside this class, so any instance selector that arrives
     * before then throws NullPointerException.
     */
    Screen1 $main;

    @Override
    public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
        switch (method.selector) {
        case 1:
            this.$main.androidLogForm(args[0]);
            return Values.empty;
        case 2:
            this.$main.addToFormEnvironment((Symbol) args[0], args[1]);
            return Values.empty;
        case 3:
            // A second argument is the default to give for an unbound symbol; with one argument
            // the screen's one-argument lookup applies.
            return args.length == 1 ? this.$main.lookupInFormEnvironment((Symbol) args[0])
                    : this.$main.lookupInFormEnvironment((Symbol) args[0], args[1]);
        case 5:
            return this.$main.isBoundInFormEnvironment((Symbol) args[0]);
        case 6:
            this.$main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
            return Values.empty;
        case 7:
            this.$main.addToEvents(args[0], args[1]);
            return Values.empty;
        case 8:
            this.$main.addToComponents(args[0], args[1], args[2], args[3]);
            return Values.empty;
        case 9:
            this.$main.addToGlobalVars(args[0], args[1]);
            return Values.empty;
        case 10:
            this.$main.addToFormDoAfterCreation(args[0]);
            return Values.empty;
        case 11:
            this.$main.sendError(args[0]);
            return Values.empty;
        case 12:
            this.$main.processException(args[0]);
            return Values.empty;
        case 13:
            // The casts require a Component, two Strings and an Object[], so any other argument
            // throws ClassCastException before the screen is reached.
            return this.$main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
        case 14:
            return this.$main.lookupHandler(args[0], args[1]);
        case 15:
            return Screen1.lambda2();
        case 16:
            this.$main.$define();
            return Values.empty;
        case 17:
            return Screen1.lambda3();
        case 18:
            return Screen1.lambda4();
        case 19:
            return Screen1.lambda5();
        case 20:
            return this.$main.Screen1$Initialize();
        case 21:
            return Screen1.lambda6();
        case 22:
            return Screen1.lambda7();
        case 23:
            return Screen1.lambda8();
        case 24:
            return Screen1.lambda9();
        case 25:
            return this.$main.unipa$Click();
        case 26:
            return Screen1.lambda10();
        case 27:
            return Screen1.lambda11();
        case 28:
            return this.$main.Portale$Click();
        case 29:
            return Screen1.lambda12();
        case 30:
            return Screen1.lambda13();
        case 31:
            return this.$main.Scuole$AfterPicking();
        case 32:
            return Screen1.lambda14();
        case 33:
            return Screen1.lambda15();
        case 34:
            return this.$main.Ersu$Click();
        case 35:
            return Screen1.lambda16();
        case 36:
            return Screen1.lambda17();
        case 37:
            return this.$main.Biblioteca$AfterPicking();
        default:
            // A selector with no case above ends in this exception, including one given to a new
            // ModuleMethod without a branch here.
            throw new IllegalArgumentException("no selector " + method.selector);
        }
    }
}
