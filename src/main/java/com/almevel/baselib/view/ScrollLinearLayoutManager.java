package com.almevel.baselib.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be switched off, for lists nested in a
 * scrolling parent. Java so that the flag reads both as {@code isScrollEnable} and through
 * {@code setScrollEnable(..)}.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnable = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public boolean isScrollEnable() {
        return isScrollEnable;
    }

    public void setScrollEnable(boolean scrollEnable) {
        isScrollEnable = scrollEnable;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnable && super.canScrollVertically();
    }
}
