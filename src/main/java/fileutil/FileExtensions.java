package fileutil;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Finds the file extension of a URI: from the type the resolver reports, else from its name.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    public static String getExtension(ContentResolver contentResolver, Uri uri) {
        String type = contentResolver.getType(uri);
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension;
    }
}
