/*
 * Shows a permission prompt and reacts to the result of the permission request. onCreate inflates
 * a layout and checks that five views exist, throwing a NullPointerException that names the first
 * missing one. It keeps only the button in a PermissionBinding and attaches a ClickHandler to it.
 * For request code 1, onRequestPermissionsResult opens MainActivity and closes this screen when
 * the first result is granted. Otherwise it requests again through DbUtils, with a permission pair
 * chosen by SDK level.
 */
package svg.viewer.svg.converter.reader.activities;

import listeners.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import views.IoUtilsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import utils.DbUtils;

import androidx.appcompat.app.AppCompatActivity;

import permissions.PermissionBinding;

public final class PermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public PermissionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // Updated before each lookup, so the failure message names the first view not found.
        int missingId = 2131296369;
        AppCompatButton button = (AppCompatButton) IoUtilsKt.findChildViewById(view, 2131296369);
        if (button != null) {
            missingId = 2131296383;
            if ((CardView) IoUtilsKt.findChildViewById(view, 2131296383) != null) {
                missingId = 2131296684;
                if ((AppCompatImageView) IoUtilsKt.findChildViewById(view, 2131296684) != null) {
                    missingId = 2131296784;
                    if ((AppCompatTextView) IoUtilsKt.findChildViewById(view, 2131296784) != null) {
                        missingId = 2131296785;
                        if ((AppCompatTextView) IoUtilsKt.findChildViewById(view, 2131296785) != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            // Only the button is stored; the other four views are checked for
                            // presence and then dropped.
                            PermissionBinding permissionBinding = new PermissionBinding();
                            permissionBinding.button = button;
                            this.binding = permissionBinding;
                            setContentView(root);
                            PermissionBinding permissionBinding2 = this.binding;
                            if (permissionBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // ClickHandler gets this activity and the code 5, the same class used
                            // with other codes on other screens.
                            ClickHandler clickHandler = new ClickHandler(this, 5);
                            ((AppCompatButton) permissionBinding2.button).setOnClickListener(clickHandler);
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored, as is an empty result array, which Android delivers
        // when the request was cancelled.
        if (requestCode == 1 && grantResults.length != 0) {
            // 0 is PackageManager.PERMISSION_GRANTED; only the first result is inspected, so the
            // outcome depends on which permission was requested first.
            if (grantResults[0] == 0) {
                startActivity(new Intent(this, MainActivity.class));
                // finish removes this screen from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            } else {
                String permission;
                String secondPermission;
                // API 33 and above ask for READ_MEDIA_IMAGES and POST_NOTIFICATIONS; API 32 and
                // below ask for WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    permission = "android.permission.READ_MEDIA_IMAGES";
                    secondPermission = "android.permission.POST_NOTIFICATIONS";
                } else {
                    permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    secondPermission = "android.permission.READ_EXTERNAL_STORAGE";
                }
                // A denial leads straight to this call, with no message shown first.
                DbUtils.requestPermissions(this, permission, secondPermission);
            }
        }
    }
}
