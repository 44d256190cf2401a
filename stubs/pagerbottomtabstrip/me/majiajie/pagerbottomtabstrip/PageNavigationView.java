/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry this project
 * builds from serves. Written from the app's calls (HomeActivity and its layout).
 * The bottom bar: material() builds a row of tabs (icon above title), the checked one in its
 * checked icon and colour, the others in the default colour.
 */
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public final class MaterialBuilder {
        private final List<TabItem> items = new ArrayList<>();
        private int defaultColor = Color.GRAY;
        private boolean tintIcon = true;
        private boolean animateLayoutChanges;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new TabItem(getContext(), drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public MaterialBuilder dontTintIcon() {
            tintIcon = false;
            return this;
        }

        public MaterialBuilder enableAnimateLayoutChanges() {
            animateLayoutChanges = true;
            return this;
        }

        public NavigationController build() {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            if (animateLayoutChanges) {
                row.setLayoutTransition(new LayoutTransition());
            }
            for (TabItem item : items) {
                item.setStyle(defaultColor, tintIcon);
                row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            removeAllViews();
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new NavigationController(items);
        }
    }
}
