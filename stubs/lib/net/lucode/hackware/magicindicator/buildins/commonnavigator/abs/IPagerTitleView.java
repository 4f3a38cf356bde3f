package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator (not served by any reachable registry), written from its callers: a
 * tab title of a CommonNavigator. onSelected/onDeselected follow the selected page; onEnter and
 * onLeave give how far (0..1) the pager has moved onto or away from this title.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
