package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

/**
 * Stands in for the YAIL runtime module that a compiled screen requires: the values it reads, the
 * primitives it calls, and the calls that reach *this-form*'s components, handlers and globals by
 * name. Values are coerced to the type each call names: number, text, boolean, list or any.
 */
public class runtime extends ModuleBody implements ModuleMethod.Module, Runnable {
    public static final runtime $instance = new runtime();
    /**
     * False unless the Companion, which runs each part of a screen as it is sent, sets it.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);

    @Override
    public Object applyN(final ModuleMethod method, final Object[] args) {
        switch (method.selector) {
        case 1:
            // This stub returns a plain list, whereas App Inventor's YAIL lists begin with a
            // *list* marker, so this list holds only the given values.
            return LList.makeList(args, 0);
        case 2:
            final Form form = (Form) $Stthis$Mnform$St;
            form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
            return Values.empty;
        // App Inventor compares numbers by value, so 1 and 1.0 are equal there; this stub compares
        // with equals and then by printed text, so they differ here.
        default:
            // Texts and numbers are equal when they read the same, as "1" and 1 do.
            return args[0] == args[1] || args[0] != null && args[1] != null
                    && (args[0].equals(args[1]) || args[0].toString().equals(args[1].toString()));
        }
    }

    public static void initRuntime() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void setThisForm() {
        initRuntime();
    }

    public static Object callYailPrimitive(final Object primitive, final LList args, final Object types,
            final String name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
    }

    public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value,
            final Object type) throws Throwable {
        return Invoke.invoke.apply3(lookupComponent(component), property.toString(),
                coerce(value, type, property.toString()));
    }

    public static Object getProperty$1(final Object component, final Object property) throws Throwable {
        return Invoke.invoke.apply2(lookupComponent(component), property.toString());
    }

    public static Object callComponentMethod(final Object component, final Object method, final LList args,
            final Object types) throws Throwable {
        final Object[] coerced = coerceArgs(args, types, method.toString());
        final Object[] call = new Object[coerced.length + 2];
        call[0] = lookupComponent(component);
        call[1] = method.toString();
        System.arraycopy(coerced, 0, call, 2, coerced.length);
        return Invoke.invoke.applyN(call);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
        return callForm("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(final Symbol name, final Object defaultValue) {
        return ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment")).get(name,
                defaultValue);
    }

    public static Object addToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
        return callForm("add$Mnto$Mnform$Mnenvironment", name, value);
    }

    /**
     * Makes the component inside its container in *this-form*, binds it there under its name and
     * runs its initializer, if it has one.
     */
    public static Object addComponentWithinRepl(final Object containerName, final Object type, final Object name,
            final Object initThunk) throws Throwable {
        final Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    /**
     * Calls the form's own procedure of that name, such as add-to-form-environment.
     */
    private static Object callForm(final String procedure, final Object... args) throws Throwable {
        return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, procedure)).applyN(args);
    }

    private static Object lookupComponent(final Object name) throws Throwable {
        final Object component = callForm("lookup$Mnin$Mnform$Mnenvironment", name);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("Cannot find the component " + name, "Component Not Found");
        }
        return component;
    }

    /**
     * types is a list of one type name for each argument.
     */
    private static Object[] coerceArgs(final LList args, final Object types, final String name) {
        final Object[] coerced = args.toArray();
        Object rest = types;
        for (int i = 0; i < coerced.length; i++) {
            final Pair pair = (Pair) rest;
            coerced[i] = coerce(coerced[i], pair.getCar(), name);
            rest = pair.getCdr();
        }
        return coerced;
    }

    private static Object coerce(final Object value, final Object type, final String name) {
        final boolean fits = switch (type.toString()) {
        // Only Number objects pass; App Inventor also reads a numeric text such as "5" as a
        // number, which this stub rejects with Bad Arguments.
        case "number" -> value instanceof Number;
        case "text" -> value != null;
        case "boolean" -> value instanceof Boolean;
        case "list" -> value instanceof LList;
        default -> true;
        };
        if (!fits) {
            throw new YailRuntimeError(name + " cannot take " + value + " as " + type, "Bad Arguments");
        }
        return type.toString().equals("text") ? value.toString() : value;
    }
}
