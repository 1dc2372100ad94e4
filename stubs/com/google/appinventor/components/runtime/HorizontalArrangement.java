package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stands in for App Inventor's HorizontalArrangement: a row holding the components made inside it.
 */
public class HorizontalArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
    public HorizontalArrangement(final ComponentContainer container) {
        super(container, new LinearLayout(container.getLayout().getContext()));
    }

    @Override
    public LinearLayout getLayout() {
        return this.view;
    }
}
