// Stand-in for the support library's RecyclerView: an android.widget.GridView whose cells are made and bound by the
// adapter (a_2) through its view holders (w).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    /** Adapter. */
    public abstract static class a_2 {
        /** getItemCount. */
        public abstract int a();

        /** onCreateViewHolder. */
        public abstract w a(ViewGroup parent, int viewType);

        /** onBindViewHolder. */
        public abstract void a(w holder, int position);
    }

    /** ViewHolder. */
    public static class w {
        public final View itemView;

        public w(View itemView) {
            this.itemView = itemView;
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A grid's cells are sized by the grid, so there is nothing to fix. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public void setAdapter(final a_2 adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The view type is always 0, and a recycled cell keeps its holder in the view's
                // tag, so callers can't use itemView's tag as they can in a RecyclerView.
                w holder = convertView == null ? adapter.a(parent, 0) : (w) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }
}
