/*
 * Builds a three-page ViewPagerForPhotoView inside a Robolectric activity, drives it with a
 * synthetic horizontal drag, and compares where an unlocked pager and one with setLocked(true) end
 * up. The pager helper has to run before swipeLeft, because the drag's coordinates are chosen to
 * fall inside the 400x400 view that the helper lays out and fills with pages.
 */
package svg.viewer.svg.converter.reader.pdfcreator.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A swipe turns the page of an open pager; a locked pager ignores touches.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewPagerForPhotoViewTest {

    static ViewPagerForPhotoView pager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPagerForPhotoView pager = new ViewPagerForPhotoView(activity, null);
        // A fixed 400x400 size gives the pager real bounds, so x values from 350 down to 20 lie
        // inside it and cover most of its width.
        activity.setContentView(pager, new ViewGroup.LayoutParams(400, 400));
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        // Running the main looper's pending work lets layout and the adapter's first pages happen
        // before any touch reaches the pager.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    static void swipeLeft(ViewPagerForPhotoView pager) {
        long down = SystemClock.uptimeMillis();
        // Five points move 330 pixels to the left, which is far enough to carry the drag on to the
        // next page.
        float[] xs = {350, 300, 200, 100, 20};
        for (int i = 0; i < xs.length; i++) {
            // The first point is the press, the last is the release, and the three between are
            // moves, so one complete gesture is dispatched.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Every event shares the same down time, which ties them into one gesture, and the
            // event time grows by i*10 ms; for example, the release at i=4 comes 40 ms after the
            // press.
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action, xs[i], 200, 0);
            pager.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void lockedPagerIgnoresTouches() {
        ViewPagerForPhotoView open = pager();
        swipeLeft(open);
        // The unlocked pager advances exactly one page, from 0 to 1.
        assertEquals(1, open.getCurrentItem());

        ViewPagerForPhotoView locked = pager();
        locked.setLocked(true);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 350, 200, 0);
        // Both handlers are called directly with a press, which shows that the lock refuses the
        // gesture from its start; the full swipe afterwards must leave the pager on page 0.
        assertFalse(locked.onInterceptTouchEvent(down));
        assertFalse(locked.onTouchEvent(down));
        swipeLeft(locked);
        assertEquals(0, locked.getCurrentItem());
    }
}
