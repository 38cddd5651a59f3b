/*
 * A ViewPager whose paging can be switched off with setLocked. While locked, both touch hooks
 * return false, so no swipe starts or continues. Unlocked, it behaves like ViewPager, except that
 * an IllegalArgumentException thrown while intercepting is printed and treated as no interception.
 */
package svg.viewer.svg.converter.reader.pdfcreator.adapter;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerForPhotoView extends ViewPager {

    public boolean swipeLocked = false;

    public ViewPagerForPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeLocked) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!swipeLocked) {
            return super.onTouchEvent(ev);
        }
        return false;
    }


    public void setLocked(boolean lock) {
        swipeLocked = lock;
    }


}
