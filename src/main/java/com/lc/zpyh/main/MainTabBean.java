package com.lc.zpyh.main;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * One tab of the main screen's bottom bar (layout_bottom_bar): its title, the icon shown when it is
 * not selected and the one shown when it is, and whether it is selected. The tab bindings observe
 * {@link #getSelected()}, so changing its value restyles the tab.
 */
public class MainTabBean {

    @NonNull
    private final String title;
    @DrawableRes
    private final int normalId;
    @DrawableRes
    private final int selectedId;
    @NonNull
    private final MutableLiveData<Boolean> selected;

    public MainTabBean(@NonNull String title, @DrawableRes int normalId, @DrawableRes int selectedId) {
        this(title, normalId, selectedId, false);
    }

    public MainTabBean(@NonNull String title, @DrawableRes int normalId, @DrawableRes int selectedId,
            boolean selected) {
        this.title = title;
        this.normalId = normalId;
        this.selectedId = selectedId;
        this.selected = new MutableLiveData<>(selected);
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getNormalId() {
        return normalId;
    }

    @DrawableRes
    public int getSelectedId() {
        return selectedId;
    }

    /** Never null; its value is never null either. */
    @NonNull
    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }
}
