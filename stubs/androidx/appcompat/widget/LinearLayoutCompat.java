// Stand-in for AndroidX's LinearLayoutCompat, which no registry here serves: a plain LinearLayout that a layout can inflate.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * AndroidX's extends ViewGroup, not LinearLayout.
 */
public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
