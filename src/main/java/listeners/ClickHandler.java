package listeners;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import utils.DbUtils;

/**
 * Kind 5: the permission screen's button asks for the media (API 33 and up) or storage pair.
 * Kind 4: the image viewer's back card closes it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 5) {
            this.activity.finish();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DbUtils.requestPermissions(this.activity, "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        } else {
            DbUtils.requestPermissions(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
    }
}
