/*
 * Draws text in a faux-bold weight by stroking and filling each glyph rather than switching to a
 * bold font. All three constructors chain into the last one, so initViews runs once whichever
 * constructor is used.
 */
package com.lc.zpyh.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonBoldTextView extends AppCompatTextView {

    public CommonBoldTextView(Context context) {
        this(context, null);
    }

    public CommonBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);

    }

    public CommonBoldTextView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);

        initViews();
    }

    private void initViews() {
        TextPaint paint = getPaint();

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The 0.7 px stroke thickens each glyph outline slightly; a larger value makes the letters
        // heavier.
        paint.setStrokeWidth(0.7F);
    }
}
