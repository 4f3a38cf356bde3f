package com.lc.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get SMS code" button: start() disables it and counts down one second at a time ("60S", "59S",
 * ...), then it shows its own text again and can be pressed once more.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** Shown after the remaining seconds. */
    private static final String TIME_UNIT = "S";

    /** Length of a countdown in seconds. */
    private int mTotalSecond = 60;
    /** Seconds still to count. */
    private int mCurrentSecond;
    /** The text shown before start(), restored by stop(). */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the countdown length in seconds.
     */
    public void setTotalTime(int totalTime) {
        mTotalSecond = totalTime;
    }

    /**
     * Starts the countdown; the view stays disabled until it ends.
     */
    public void start() {
        removeCallbacks(this);
        if (mRecordText == null || isEnabled()) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        post(this);
    }

    /**
     * Ends the countdown at once and restores the text.
     */
    public void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    /**
     * True while counting down.
     */
    public boolean isCounting() {
        return !isEnabled() && mCurrentSecond > 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view must not keep posting to the main thread.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            stop();
        } else {
            setText(mCurrentSecond + TIME_UNIT);
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }
}
