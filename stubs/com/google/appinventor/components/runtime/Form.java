package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Stands in for App Inventor's Form, the Activity behind each screen. Its components stand in one
 * column. On creation it becomes the active form, builds the screen with $define, then fires its
 * own Initialize event.
 */
public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        this.setContentView(this.layout);
        activeForm = this;
        this.$define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /**
     * Builds the screen. A screen with no components has nothing to build.
     */
    public void $define() {
    }

    /**
     * A screen with no handlers handles no event.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName,
            final Object[] args) {
        return false;
    }

    @Override
    public LinearLayout getLayout() {
        return this.layout;
    }

    /**
     * None of the components here has an Initialize event of its own.
     */
    public void callInitialize(final Object component) {
    }

    /**
     * 1 left, 2 right, 3 centred.
     */
    public void AlignHorizontal(final int alignment) {
        this.layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void Title(final String title) {
        this.setTitle(title);
    }

    // AppName, Icon, OpenScreenAnimation and VersionCode go into the packaged app (its label,
    // launcher icon, screen transitions and version); on a running screen they change nothing.

    public void AppName(final String appName) {
    }

    public void Icon(final String icon) {
    }

    /**
     * App Inventor keeps this animation and applies it when the screen opens another; this stub
     * ignores the value.
     */
    public void OpenScreenAnimation(final String animation) {
    }

    public void VersionCode(final int versionCode) {
    }
}
