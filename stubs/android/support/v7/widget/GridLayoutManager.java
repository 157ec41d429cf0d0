// Stand-in for the support library's GridLayoutManager: the column count that the RecyclerView stand-in's grid takes.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
