// Stand-in for androidx.appcompat's AppCompatActivity, which can't be built here (its resources fail
// Debian's aapt): a plain Activity, since MainActivity calls only Activity's members.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike androidx, it has no getSupportActionBar and never throws for a theme lacking AppCompat
 * attributes.
 */
public class AppCompatActivity extends Activity {
}
