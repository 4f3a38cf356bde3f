/*
 * Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): the real animation renderer is not
 * available to this build, so this is a plain stand-in written from the app's callers only. It
 * draws nothing of its own (it shows whatever an ImageView is given, e.g. android:src); it only
 * steps through frames on a timer and reports them to its SVGACallback, so that code waiting for
 * the animation's steps or its end still moves on.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that "plays" an animation of {@link #FRAMES} frames, one every
 * {@link #FRAME_INTERVAL_MS} ms, on the main thread.
 * <p>
 * Layout attributes, read by name as in the real library: {@code app:autoPlay} (boolean, default
 * false: start once attached to a window) and {@code app:loopCount} (int, default 0 = repeat until
 * stopped or detached; n = play n times and then report onFinished).
 */
public class SVGAImageView extends AppCompatImageView {

    /** Frames in one loop of the stand-in animation. */
    static final int FRAMES = 50;
    /** Time between two frames (25 frames a second). */
    static final long FRAME_INTERVAL_MS = 40;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStepRunnable = this::step;

    private SVGACallback mCallback;
    private boolean mAutoPlay;
    private int mLoopCount;

    private boolean mAnimating;
    private int mFrame;
    private int mLoopsPlayed;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("autoPlay".equals(name)) {
                    mAutoPlay = attrs.getAttributeBooleanValue(i, false);
                } else if ("loopCount".equals(name)) {
                    mLoopCount = Math.max(0, attrs.getAttributeIntValue(i, 0));
                }
            }
        }
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    /**
     * Starts the animation from its first frame; the first frame is shown at once and each next
     * one after {@link #FRAME_INTERVAL_MS} ms. Restarts it if it is already playing.
     */
    public void startAnimation() {
        mHandler.removeCallbacks(mStepRunnable);
        mAnimating = true;
        mFrame = 0;
        mLoopsPlayed = 0;
        mHandler.post(mStepRunnable);
    }

    private void step() {
        if (!mAnimating) {
            return;
        }
        if (mCallback != null) {
            mCallback.onStep(mFrame, (mFrame + 1) / (double) FRAMES);
        }
        // the callback may have stopped us (e.g. the screen was left)
        if (!mAnimating) {
            return;
        }
        if (mFrame < FRAMES - 1) {
            mFrame++;
            mHandler.postDelayed(mStepRunnable, FRAME_INTERVAL_MS);
            return;
        }
        mLoopsPlayed++;
        if (mLoopCount > 0 && mLoopsPlayed >= mLoopCount) {
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onFinished();
            }
            return;
        }
        mFrame = 0;
        if (mCallback != null) {
            mCallback.onRepeat();
        }
        mHandler.postDelayed(mStepRunnable, FRAME_INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay && !mAnimating) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // no callbacks for a view that is gone
        mHandler.removeCallbacks(mStepRunnable);
        mAnimating = false;
    }
}
