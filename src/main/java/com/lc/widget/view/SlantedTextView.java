package com.lc.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A slanted label across the view's top-right corner: a coloured band running from the top edge to
 * the right edge at 45 degrees, with the given text written along it (the splash screen's build
 * type ribbon). Give it a square size and place it in the parent's top-right corner.
 */
public class SlantedTextView extends View {

    /** Band colour. */
    private static final int BAND_COLOR = Color.parseColor("#FF4081");
    /** Width of the band, as a share of the view's (square) side. */
    private static final float BAND_RATIO = 0.35f;

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private String mText = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBandPaint.setStyle(Paint.Style.FILL);
        mBandPaint.setColor(BAND_COLOR);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    /**
     * Sets the text written along the band; null shows an empty band.
     */
    public void setText(String text) {
        String value = text == null ? "" : text;
        if (TextUtils.equals(mText, value)) {
            return;
        }
        mText = value;
        setContentDescription(value);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: a 60dp square
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float side = Math.min(w, getHeight());
        if (side <= 0) {
            return;
        }
        float band = side * BAND_RATIO;

        // the band: between the diagonals at `side` and at `side - band` from the corner
        mPath.reset();
        mPath.moveTo(w - side, 0);
        mPath.lineTo(w - side + band, 0);
        mPath.lineTo(w, side - band);
        mPath.lineTo(w, side);
        mPath.close();
        canvas.drawPath(mPath, mBandPaint);

        if (mText.isEmpty()) {
            return;
        }
        // the band's centre line runs at distance (side - band / 2) from the corner
        float mid = side - band / 2f;
        float cx = w - mid / 2f;
        float cy = mid / 2f;
        // fit the text in the band's height and in the length of its centre line
        float length = (float) (mid * Math.sqrt(2));
        mTextPaint.setTextSize(band * 0.55f);
        float textWidth = mTextPaint.measureText(mText);
        if (textWidth > length * 0.9f) {
            mTextPaint.setTextSize(mTextPaint.getTextSize() * length * 0.9f / textWidth);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        canvas.restore();
    }
}
