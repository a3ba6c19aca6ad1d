/*
 * Robolectric tests that build MainActivity, take the first child of its content view as the
 * MyKinjiofp8Eng view and draw it into an off-screen 720 by 1280 canvas. Each draw is expected to
 * add one term to a running estimate, and touches are expected to cycle the view's flag through 0,
 * 1 and 2.
 */
package jp.raltarex.wuena.mykinjiofp8eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and a view with
     * no terms drawn yet.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final MyKinjiofp8Eng view =
            (MyKinjiofp8Eng) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));

    @Test
    public void opensOnItsScreen() {
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, MainActivity.ritsu);
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle().toString());
    }

    @Test
    public void eachDrawAddsATerm() {
        view.draw(canvas);
        assertEquals(1, view.termCount);
        assertEquals(Math.sqrt(8), view.piEstimate, 1e-12);
        view.draw(canvas);
        assertEquals(2, view.termCount);
        // The expected values are sqrt(8 × 1) after one draw and sqrt(8 × (1 + 1/9)) after two,
        // about 2.828 and 2.981.
        assertEquals(Math.sqrt(8 * 10.0 / 9), view.piEstimate, 1e-12);
    }

    @Test
    public void touchesStartPauseAndReset() {
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        view.dispatchTouchEvent(touch);
        assertEquals(1, view.flag);
        view.draw(canvas);
        // While flag is 1, a draw leaves the view dirty so another frame is pending; at 2, it does
        // not, which pauses the count.
        assertTrue(view.isDirty());
        view.dispatchTouchEvent(touch);
        assertEquals(2, view.flag);
        view.draw(canvas);
        assertFalse(view.isDirty());
        view.dispatchTouchEvent(touch);
        assertEquals(0, view.flag);
        assertEquals(0, view.termCount);
        assertEquals(0, view.seriesSum, 0);
    }
}
