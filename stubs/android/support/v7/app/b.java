// Stand-in for the support library's AlertDialog (obfuscated name b): a_2, its Builder, hands on to
// android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

public class b {

    public static class a_2 {

        private final AlertDialog.Builder builder;

        public a_2(Context context, int themeResId) {
            builder = new AlertDialog.Builder(context, themeResId);
        }

        /** setTitle. */
        public a_2 a(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        /** setNegativeButton. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /** setAdapter. */
        public a_2 a(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }

        /** show. */
        public AlertDialog c() {
            // Gives the platform dialog, not an instance of b as the support builder's show does.
            return builder.show();
        }
    }
}
