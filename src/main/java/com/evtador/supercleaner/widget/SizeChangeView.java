package com.evtador.supercleaner.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.SizeFormatter;

/**
 * Shows a size, formatted as the rest of the app formats sizes. ObjectAnimator drives the "size"
 * property through setSize and getSize. With setNotTransform(true) the plain number is shown.
 */
public class SizeChangeView extends AppCompatTextView {

    private int size;
    private boolean notTransform;

    public SizeChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        setText(notTransform ? String.valueOf(size) : SizeFormatter.instance.formatSize(size));
    }

    public void setNotTransform(boolean notTransform) {
        this.notTransform = notTransform;
    }
}
