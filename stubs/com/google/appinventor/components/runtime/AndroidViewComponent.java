package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stands in for App Inventor's visible components: one Android view, placed in its container's
 * layout when the component is made.
 */
public abstract class AndroidViewComponent<V extends View> implements Component {
    protected final V view;

    protected AndroidViewComponent(final ComponentContainer container, final V view) {
        this.view = view;
        container.getLayout().addView(view);
    }

    public V getView() {
        return this.view;
    }
}
