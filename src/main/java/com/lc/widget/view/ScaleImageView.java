package com.lc.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that grows a little while pressed (the QQ and WeChat login icons).
 */
public class ScaleImageView extends AppCompatImageView {

    /** Scale while pressed. */
    private float mScaleSize = 1.2f;

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleSize(float size) {
        mScaleSize = size;
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Only scale when the view takes clicks, as a press on a passive image means nothing.
        float scale = pressed && isClickable() ? mScaleSize : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
