package com.google.appinventor.components.runtime;

import android.webkit.WebView;

/**
 * Stands in for App Inventor's WebViewer: an Android WebView that opens its HomeUrl when it is
 * set, and any address given to GoToUrl.
 */
public class WebViewer extends AndroidViewComponent<WebView> {
    public WebViewer(final ComponentContainer container) {
        super(container, new WebView(container.getLayout().getContext()));
    }

    public void HomeUrl(final String url) {
        this.GoToUrl(url);
    }

    public void UsesLocation(final boolean usesLocation) {
        this.view.getSettings().setGeolocationEnabled(usesLocation);
    }

    public void GoToUrl(final String url) {
        this.view.loadUrl(url);
    }
}
