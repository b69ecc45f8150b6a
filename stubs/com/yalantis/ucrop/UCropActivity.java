/* Stand-in for the uCrop fork used by PictureSelector 3 (com.yalantis.ucrop), not served by any registry: only the members this project calls. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Crops the source image to the requested aspect ratio, centred, writes it to the output file and
 * returns its address (RESULT_OK), or returns {@link UCrop#RESULT_ERROR} with the error. Sources
 * whose type is in the skip list are returned as they are.
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 2048;

    /**
     * Unlike uCrop, which shows an interactive screen and answers only when the user confirms,
     * this stub shows nothing: it crops centred in the background and finishes with the result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        final Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (input == null) {
            fail(new IllegalArgumentException("no input image"));
            return;
        }
        if (isSkipped(input, intent.getStringArrayExtra(UCrop.EXTRA_SKIP_CROP_MIME_TYPE))) {
            Intent data = new Intent();
            data.putExtra(UCrop.EXTRA_OUTPUT_URI, input);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        UCropImageEngine engine = UCrop.imageEngine;
        if (engine != null) {
            engine.loadImage(this, input, MAX_SIDE, MAX_SIDE, bitmap -> {
                if (bitmap == null) {
                    if (!isFinishing()) {
                        fail(new IOException("cannot load " + input));
                    }
                } else {
                    cropInBackground(bitmap.copy(Bitmap.Config.ARGB_8888, false));
                }
            });
        } else {
            new Thread(() -> {
                try {
                    Bitmap bitmap = decode(input);
                    cropInBackground(bitmap);
                } catch (IOException e) {
                    runOnUiThread(() -> fail(e));
                }
            }, "UCrop").start();
        }
    }

    private boolean isSkipped(Uri input, String[] skipTypes) {
        if (skipTypes == null) {
            return false;
        }
        String mime = getContentResolver().getType(input);
        if (mime == null) {
            String path = input.getPath() == null ? "" : input.getPath().toLowerCase(Locale.ROOT);
            int dot = path.lastIndexOf('.');
            String ext = dot < 0 ? "" : path.substring(dot + 1);
            mime = ext.isEmpty() ? null : "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
        }
        if (mime == null) {
            return false;
        }
        for (String type : skipTypes) {
            if (mime.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    private Bitmap decode(Uri input) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            if (in == null) {
                throw new IOException("cannot open " + input);
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + input);
            }
            return bitmap;
        }
    }

    private void cropInBackground(final Bitmap source) {
        new Thread(() -> {
            try {
                final Intent data = crop(source);
                runOnUiThread(() -> {
                    setResult(RESULT_OK, data);
                    finish();
                });
            } catch (IOException e) {
                runOnUiThread(() -> fail(e));
            }
        }, "UCrop").start();
    }

    private Intent crop(Bitmap source) throws IOException {
        Intent intent = getIntent();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        // With no aspect ratio set, the stub keeps the whole image, whereas uCrop lets the user
        // move and zoom the image under the crop frame.
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width / (float) height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);

        File outFile = outputFile(intent);
        File parent = outFile.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        String name = outFile.getName().toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(outFile)) {
            if (!cropped.compress(format, 90, out)) {
                throw new IOException("cannot write " + outFile);
            }
        }

        Intent data = new Intent();
        data.putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(outFile));
        data.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropWidth / (float) cropHeight);
        data.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
        data.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
        data.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX);
        data.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
        return data;
    }

    /** The output file: the destination's name in the output folder, if one is set. */
    private File outputFile(Intent intent) throws IOException {
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        String dir = intent.getStringExtra(UCrop.EXTRA_CROP_OUTPUT_DIR);
        String name = destination != null && destination.getLastPathSegment() != null
                ? destination.getLastPathSegment() : "CROP_" + System.currentTimeMillis() + ".jpg";
        if (!TextUtils.isEmpty(dir)) {
            return new File(dir, name);
        }
        if (destination != null && "file".equals(destination.getScheme()) && destination.getPath() != null) {
            return new File(destination.getPath());
        }
        throw new IOException("no output location");
    }

    private void fail(Throwable error) {
        Intent data = new Intent();
        data.putExtra(UCrop.EXTRA_ERROR, error);
        setResult(UCrop.RESULT_ERROR, data);
        finish();
    }
}
