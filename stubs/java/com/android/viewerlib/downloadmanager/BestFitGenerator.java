package com.android.viewerlib.downloadmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the viewer's page renderer (outside code that turns a page's PDF file into the image
 * fitted to the screen). This plain one draws a white page of the PDF's size with the lines of its
 * uncompressed text operators, saves it as the page's image and tells the viewer, as the renderer
 * does, with VIEWER_BEST_FIT_GENERATED ("pagenum").
 */
public final class BestFitGenerator {
    private static final Pattern TEXT = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)");

    private BestFitGenerator() {
    }

    public static void enqueue(Context context, int page) {
        render(context, page);
    }

    public static void prioritize(Context context, int page) {
        render(context, page);
    }

    private static synchronized void render(Context context, int page) {
        String volumeId = CurrentVolume.getVolumeId();
        try {
            String pdf = new String(Files.readAllBytes(new File(PathHelper.getPerPdfPath(volumeId, page)).toPath()),
                    StandardCharsets.ISO_8859_1);
            Matcher box = BOX.matcher(pdf);
            int width = 600;
            int height = box.find() ? width * Integer.parseInt(box.group(2)) / Integer.parseInt(box.group(1)) : 848;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(24);
            float y = 60;
            for (Matcher text = TEXT.matcher(pdf); text.find(); y += 32) {
                canvas.drawText(text.group(1).replaceAll("\\\\(.)", "$1"), 40, y, paint);
            }
            File image = new File(PathHelper.getPerpdfThumbFullPath(context, volumeId, page));
            image.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            context.sendBroadcast(new Intent(VIEWERBroadcastConstant.VIEWER_BEST_FIT_GENERATED).putExtra("pagenum", page));
        } catch (Exception e) {
            context.sendBroadcast(new Intent(VIEWERBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR)
                    .putExtra("pagenum", page).putExtra("ERROR_TYPE", "render"));
        }
    }
}
