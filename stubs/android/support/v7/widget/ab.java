// Stand-in for the support library's AppCompatTextView (obfuscated name ab): android.widget.TextView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ab extends TextView {

    public ab(Context context) {
        super(context);
    }

    public ab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
