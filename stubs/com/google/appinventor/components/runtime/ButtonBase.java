package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/**
 * Stands in for what App Inventor's Button and ListPicker share: an Android button with a shape,
 * a text and a width, and what a tap on it does.
 */
public abstract class ButtonBase extends AndroidViewComponent<android.widget.Button> {
    protected ButtonBase(final ComponentContainer container) {
        super(container, new android.widget.Button(container.getLayout().getContext()));
        this.view.setOnClickListener(view -> this.click());
    }

    protected abstract void click();

    /**
     * 0 the default look, 1 rounded, 2 rectangular, 3 oval.
     */
    public void Shape(final int shape) {
        if (shape != 0) {
            final GradientDrawable background = new GradientDrawable();
            background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            background.setCornerRadius(shape == 1 ? 12 : 0);
            background.setColor(Color.LTGRAY);
            this.view.setBackground(background);
        }
    }

    public void Text(final String text) {
        this.view.setText(text);
    }

    /**
     * -1 fits the text, -2 fills the parent (a share of the row's free width), else pixels.
     */
    public void Width(final int width) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.view.getLayoutParams();
        // App Inventor reads widths of -1000 and below as a percentage of the screen width; this
        // stub passes them through as raw pixel values.
        params.width = width == -2 ? 0 : width == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : width;
        params.weight = width == -2 ? 1 : 0;
        this.view.setLayoutParams(params);
    }
}
