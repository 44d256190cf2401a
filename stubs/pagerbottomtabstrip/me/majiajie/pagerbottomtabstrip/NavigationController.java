/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry this project
 * builds from serves. Written from the app's calls (HomeActivity and its layout).
 * Keeps one tab checked, in step with the ViewPager, and tells the listeners: onSelected(index, old)
 * when the checked tab changes, onRepeat(index) when the checked tab is tapped again.
 */
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final List<TabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected;

    NavigationController(List<TabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> {
                if (index == selected) {
                    for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                        listener.onRepeat(index);
                    }
                } else {
                    select(index);
                }
            });
        }
        refresh();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    select(position);
                }
            }
        });
        if (viewPager.getCurrentItem() != selected) {
            select(viewPager.getCurrentItem());
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int index) {
        int old = selected;
        selected = index;
        refresh();
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == selected);
        }
    }
}
