/*
 * Data for one banner item, plus helpers that build random colour strings in #RRGGBB form.
 */
package com.lc.zpyh.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerDataBean {


    public String imageUrl;
    /**
     * The constructor does not set imageRes, so it stays null unless assigned directly.
     */
    public String imageRes;
    public String title;
    public int viewType;


    public BannerDataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Returns n colours; an n of zero or less gives an empty list.
     */
    public static List<String> getColors(int n) {
        List<String> colors = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            colors.add(getRandColor());
        }
        return colors;
    }

    public static String getRandColor() {
        Random random = new Random();
        String r, g, b;
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single-digit hex to two places: 10 becomes "A" and then "0A", so the values 10, 255
        // and 60 yield "#0AFF3C".
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return "#" + r + g + b;
    }

}
