/*
 * An AppCompatTextView subclass with no behaviour of its own. Its three constructors pass straight
 * to the parent, and the attribute-set forms let layouts inflate it from XML.
 */
package com.android.viewerlib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The viewer library's text view.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
