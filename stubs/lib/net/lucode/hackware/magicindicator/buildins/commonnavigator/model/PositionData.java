package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Stand-in for MagicIndicator (not served by any reachable registry), written from its callers: the
 * bounds of one title in the navigator's coordinates, and the horizontal extent of its text.
 */
public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public float horizontalCenter() {
        return mLeft + width() / 2f;
    }
}
