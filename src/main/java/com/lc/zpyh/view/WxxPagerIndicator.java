package com.lc.zpyh.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lc.zpyh.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's tab underline, written from its callers (IndexFragment, OrderFragment,
 * StoreDetailActivity) in place of the missing original: a LinePagerIndicator in the app's orange
 * whose ends are always fully rounded, whatever lineHeight is set.
 */
public class WxxPagerIndicator extends LinePagerIndicator {

    public WxxPagerIndicator(Context context) {
        super(context);
        setColors(ContextCompat.getColor(context, R.color.colorE46006));
        setRoundRadius(getLineHeight() / 2);
    }

    @Override
    public void setLineHeight(float lineHeight) {
        super.setLineHeight(lineHeight);
        setRoundRadius(lineHeight / 2);
    }
}
