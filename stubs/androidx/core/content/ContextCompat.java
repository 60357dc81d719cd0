// Stand-in for AndroidX's ContextCompat, which no registry here serves: only getDrawable, handed on to the Context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
