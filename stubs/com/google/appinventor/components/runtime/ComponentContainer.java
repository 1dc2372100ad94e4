package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/**
 * Stands in for App Inventor's component containers (the form and its arrangements): the layout
 * that holds the views of the components made inside it.
 */
public interface ComponentContainer {
    ViewGroup getLayout();
}
