// Stand-in for the design library's TabLayout: a row with one tab per page of a ViewPager stand-in, titled by its
// adapter; tapping a tab selects that page, and the selected page's tab is marked selected.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout {

    /** Tab: c sets its icon. */
    public static class e extends TextView {

        e(Context context) {
            super(context);
        }

        /** setIcon. */
        public e c(int resId) {
            setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            return this;
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** getTabAt. */
    public e a(int index) {
        // Returns the tab view itself; the real getTabAt returns a TabLayout.Tab, which is not a
        // View.
        return (e) getChildAt(index);
    }

    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        // Tabs come from the adapter once; the real TabLayout also rebuilds them when the
        // adapter's data changes.
        for (int i = 0; i < pager.getAdapter().b(); i++) {
            final int position = i;
            e tab = new e(getContext());
            tab.setText(pager.getAdapter().c(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 16, 0, 16);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(pager.getCurrentItem());
        pager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int position) {
                select(position);
            }

            @Override
            public void a(int state) {
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
