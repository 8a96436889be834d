// Stand-in for the device's media scanner under Robolectric (whose own shadow never answers): each scanned
// file is reported back to the listener with its file Uri, as the system scanner does once it has indexed it.
package stubs.device;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            if (callback != null) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
