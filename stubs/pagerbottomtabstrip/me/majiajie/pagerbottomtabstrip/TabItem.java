/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry this project
 * builds from serves. Written from the app's calls (HomeActivity and its layout).
 * One tab: its icon above its title. Tapping the tab (this view) selects it.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TabItem extends LinearLayout {
    private final int drawable;
    private final int checkedDrawable;
    private final int checkedColor;
    private int defaultColor;
    private boolean tintIcon;
    private final ImageView icon;
    private final TextView title;

    TabItem(Context context, int drawable, int checkedDrawable, String text, int checkedColor) {
        super(context);
        this.drawable = drawable;
        this.checkedDrawable = checkedDrawable;
        this.checkedColor = checkedColor;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        icon = new ImageView(context);
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void setStyle(int defaultColor, boolean tintIcon) {
        this.defaultColor = defaultColor;
        this.tintIcon = tintIcon;
    }

    void setChecked(boolean checked) {
        int color = checked ? checkedColor : defaultColor;
        icon.setImageResource(checked ? checkedDrawable : drawable);
        if (tintIcon) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            icon.clearColorFilter();
        }
        title.setTextColor(color);
    }
}
