// Stand-in for the support library's ViewPager: a frame that shows one page of its adapter at a time and tells its
// page listeners (f) when another page is selected. Pages change on setCurrentItem, not by swiping.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.u;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /** OnPageChangeListener. */
    public interface f {
        /** onPageScrolled. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** onPageSelected. */
        void b(int position);

        /** onPageScrollStateChanged. */
        void a(int state);
    }

    private final List<f> listeners = new ArrayList<>();
    private u adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(u adapter) {
        this.adapter = adapter;
        current = 0;
        adapter.show(getId(), current);
    }

    public u getAdapter() {
        return adapter;
    }

    /** addOnPageChangeListener. */
    public void a(f listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item == current) {
            return;
        }
        // The item is not clamped to the adapter's count as in the support ViewPager, and only b
        // is called, never the scroll callbacks.
        current = item;
        adapter.show(getId(), item);
        for (f listener : listeners) {
            listener.b(item);
        }
    }
}
