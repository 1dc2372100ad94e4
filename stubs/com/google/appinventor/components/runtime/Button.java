package com.google.appinventor.components.runtime;

/**
 * Stands in for App Inventor's Button: a tap fires Click.
 */
public class Button extends ButtonBase {
    public Button(final ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
