/*
 * Shows the main layout and records the display's density in dpi in a static field, which the
 * drawing view reads to scale its picture.
 */
package jp.raltarex.wuena.mykinjiofp8eng;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    static int ritsu = 0;//画面密度(dpi)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        String debugText = "densityDpi（ドット数／インチ）：";
        debugText += String.valueOf(metrics.densityDpi)+"\n";
        // Stays 0 until onCreate runs here, and readers treat 0 as unknown.
        ritsu=metrics.densityDpi;
    }
}
