package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for TitleBar (not served by any reachable registry), written from its callers: a bar
 * with a back arrow on the left, a centred title and a text on the right. A layout gives the texts
 * as app:title and app:rightTitle.
 */
public class TitleBar extends FrameLayout {

    private static final String NS_APP = "http://schemas.android.com/apk/res-auto";

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        mLeftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, 15);
        mLeftView.setPadding(padding, 0, padding, 0);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable back = a.getDrawable(0);
        a.recycle();
        if (back != null) {
            mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(back, null, null, null);
        } else {
            mLeftView.setText("<");
        }

        mTitleView = newText(context, Gravity.CENTER, 17);
        mRightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, 15);
        mRightView.setPadding(padding, 0, padding, 0);

        if (attrs != null) {
            mTitleView.setText(readText(context, attrs, "title"));
            mRightView.setText(readText(context, attrs, "rightTitle"));
        }
    }

    private TextView newText(Context context, int gravity, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF333333);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** A literal text, or the text of a string reference. */
    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS_APP, name, 0);
        if (id != 0) {
            return context.getText(id);
        }
        String value = attrs.getAttributeValue(NS_APP, name);
        return value == null ? "" : value;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mLeftView.setOnClickListener(v -> listener.onLeftClick(this));
        mTitleView.setOnClickListener(v -> listener.onTitleClick(this));
        mRightView.setOnClickListener(v -> listener.onRightClick(this));
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }
}
