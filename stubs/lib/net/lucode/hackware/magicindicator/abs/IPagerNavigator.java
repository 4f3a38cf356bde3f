package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator (not served by any reachable registry), written from its callers:
 * what a {@link net.lucode.hackware.magicindicator.MagicIndicator} hosts. The app forwards its
 * pager's callbacks to the navigator by hand; ViewPager and ViewPager2 use the same state values
 * (0 idle, 1 dragging, 2 settling).
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
