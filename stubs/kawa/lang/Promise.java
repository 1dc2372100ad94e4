package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stands in for Kawa 1's kawa.lang.Promise, which Kawa 3.1.1 keeps as gnu.mapping.Promise: a
 * thunk that misc.force runs once, keeping its value.
 */
public class Promise extends gnu.mapping.Promise<Object> {
    public Promise(final Procedure thunk) {
        super(thunk);
    }
}
