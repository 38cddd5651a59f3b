// Stands in for androidx's ContentInfoCompat access to a platform ContentInfo.
package view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
