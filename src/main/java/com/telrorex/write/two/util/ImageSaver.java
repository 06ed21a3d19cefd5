/*
 * Renders a view into a bitmap and writes bitmaps as files, then asks the media scanner to index
 * them. saveBitmapToPictures and saveBitmapToDir both end in saveBitmap with full-quality JPEG and
 * an IMG_ timestamp name.
 */
package com.telrorex.write.two.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telrorex.write.two.App;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {
    public static String generateImageFileName() {
        // Yields IMG_ + yyyyMMdd_HHmmss + _ + five random digits + .jpg.
        return "IMG_" + FileUtil.getTimestampName() + ".jpg";
    }


    /**
     * 根据view获取图片
     *
     * @param view 要截图的view
     * @return bitmap
     */
    public static Bitmap captureView(View view) {
        // The view must be laid out; Bitmap.createBitmap throws for a zero width or height.
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.draw(c);
        return bmp;
    }

    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String outPath, String fileName, int quality) {
        File file = new File(outPath, fileName);
        // On a write error the stream is still closed, and null is returned with nothing scanned.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(format, quality, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String absolutePath = file.getAbsolutePath();
        // Runs only after the stream closed without an exception.
        MediaUtil.scanMediaFile(context, absolutePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + absolutePath);
        return absolutePath;
    }

    public static String saveBitmapToPictures(Context context, Bitmap bmp) {
        // Needs App.onCreate to have set the instance; getPicturePath also creates the directory
        // first.
        return saveBitmapToDir(context, bmp, App.getInstance().getPicturePath());
    }

    public static String saveBitmapToDir(Context context, Bitmap bmp, String dir) {
        return saveBitmap(context, bmp, Bitmap.CompressFormat.JPEG,
                dir, generateImageFileName(), 100);
    }
}
