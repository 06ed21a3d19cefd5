/*
 * Creates directories and builds date-stamped names with a random five-digit suffix for saved
 * files.
 */
package com.telrorex.write.two.util;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class FileUtil {
    public static boolean ensureDirectory(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            // True only when this call created the path; an existing directory returns false.
            return file.mkdirs();
        } else if (file.isFile()) {
            return file.mkdirs();
        }

        return false;
    }

    public static String getTimestampName() {
        return generateFileName("yyyyMMdd_HHmmss");
    }

    public static String generateFileName(String pattern) {
        // Null or empty falls back to yyyyMMdd.
        if (TextUtils.isEmpty(pattern))
            pattern = "yyyyMMdd";
        // Locale.CHINA fixes the output format regardless of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        String datetime = dateFormat.format(Calendar.getInstance().getTime());
        Random random = new Random();

        // (int)(nextDouble() * 90000) is 0..89999, so the suffix is 10000..99999; for example 0.5
        // gives 45000 + 10000 = 55000.
        return datetime + '_' + ((int) (random.nextDouble() * 90000) + 10000);
    }
}
