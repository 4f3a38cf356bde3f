/*
 * Moves an animated Point along a quadratic Bézier curve from start to end, using a control point
 * 100 dp above the start point's y and half the start-minus-end x difference.
 */
package com.lc.zpyh.store.detail.goods;

import android.animation.TypeEvaluator;
import android.graphics.Point;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CirclePointEvaluator implements TypeEvaluator<Point> {
    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        //二阶贝塞尔曲线的控制点
        Point controlPoint = new Point((startValue.x-endValue.x)/2,startValue.y- SmartUtil.dp2px(100));
        // B(t) = (1-t)²·start + 2t(1-t)·control + t²·end, applied to x and y separately; t = 0
        // gives the start point and t = 1 gives the end point.
        int x = (int)  (Math.pow(1 - t, 2) * startValue.x + (1 - t) * 2 * t * controlPoint.x
                        + Math.pow(t, 2) * endValue.x);
        int y = (int) (Math.pow(1 - t, 2) * startValue.y + (1 - t) * 2 * t * controlPoint.y
                        + Math.pow(t, 2) * endValue.y);
        return new Point(x,y);
    }
}
