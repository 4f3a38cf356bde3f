/*
 * Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): the real animation renderer is not
 * available to this build, so this is a plain stand-in written from the app's callers only.
 */
package com.opensource.svgaplayer;

/**
 * Progress of an {@link SVGAImageView}'s animation, reported on the main thread.
 */
public interface SVGACallback {

    /** The animation was paused. */
    void onPause();

    /** The animation played its last loop to the end. */
    void onFinished();

    /** The animation reached its last frame and starts over for another loop. */
    void onRepeat();

    /**
     * A frame was shown.
     *
     * @param frame      index of the frame, from 0
     * @param percentage share of the animation played so far, (frame + 1) / frames
     */
    void onStep(int frame, double percentage);
}
