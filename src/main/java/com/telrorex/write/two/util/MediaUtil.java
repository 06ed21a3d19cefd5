/*
 * Registers a saved file with the media scanner and formats millisecond durations as minutes and
 * seconds.
 */
package com.telrorex.write.two.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import java.util.Locale;

public class MediaUtil {
    public static void scanMediaFile(final Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Once scanning finishes, the returned uri is also broadcast as a scan-file intent.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);
        });
    }

    /**
     * Leftover milliseconds are dropped and minutes are not capped: 125000 gives 02:05 and 3900000
     * gives 65:00.
     */
    public static String formatDuration(long duration) {
        long seconds = duration / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
