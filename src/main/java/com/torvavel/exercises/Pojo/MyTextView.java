/*
 * View class whose constructors each run applyCustomFont after the superclass constructor, so a
 * customFont attribute in layout XML replaces the typeface at inflation.
 */
package com.torvavel.exercises.Pojo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.ab;
import android.util.AttributeSet;

import com.torvavel.exercises.plus.R;

public class MyTextView extends ab {


    public MyTextView(Context context) {
        super(context);
        // No AttributeSet is available here, so the default typeface is kept.
        applyCustomFont(null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(attrs);
    }

    /**
     * Reads the customFont attribute as a file name under assets/fonts; without attrs or
     * that attribute the default typeface stays.
     */
    private void applyCustomFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.MyTextView);
            String customFont = typedArray.getString(R.styleable.MyTextView_customFont);
            if (customFont != null) {
                // Loads a new Typeface for each view; if the asset file is missing,
                // createFromAsset throws.
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + customFont);
                setTypeface(tf);
            }
            // Recycled on both paths, whether or not customFont was set.
            typedArray.recycle();
        }

    }
}
