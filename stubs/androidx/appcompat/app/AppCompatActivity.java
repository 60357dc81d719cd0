// Stand-in for AndroidX's AppCompatActivity, which no registry here serves: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX, needs no Theme.AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
