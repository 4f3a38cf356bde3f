package com.lc.zpyh.view;

/**
 * Cabinet (柜机) picker popup; the canteen picker ShiTangPopupWindow reports through its listener.
 */
public class JiGuiPopupWindow {

    public interface OnItemLickenter {
        void onTypeClick(String name, String id);
    }
}
