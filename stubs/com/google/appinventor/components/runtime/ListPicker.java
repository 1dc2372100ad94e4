package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

import java.util.List;

/**
 * Stands in for App Inventor's ListPicker: a tap offers its Elements in a dialog; a choice becomes
 * the Selection and fires AfterPicking. Leaving the dialog picks nothing.
 */
public class ListPicker extends ButtonBase {
    private String[] elements = new String[0];
    private String selection = "";

    public ListPicker(final ComponentContainer container) {
        super(container);
    }

    public void Elements(final List<?> elements) {
        this.elements = elements.stream().map(String::valueOf).toArray(String[]::new);
    }

    public String Selection() {
        return this.selection;
    }

    @Override
    protected void click() {
        // Unlike App Inventor's picker, which fires BeforePicking first, this tap fires no event
        // before showing the choices.
        new AlertDialog.Builder(this.view.getContext()).setItems(this.elements, (dialog, which) -> {
            this.selection = this.elements[which];
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }
}
