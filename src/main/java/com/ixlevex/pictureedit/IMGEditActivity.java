/*
 * Loads a picture from the content URI in the IMAGE_URI extra, shows it above a bar of two
 * buttons, and rotates it in memory. The bitmap field is the one state the methods share: onCreate
 * sets it from load, each rotate replaces it, and save compresses whatever it holds when "Done" is
 * pressed. A failure to load or to write ends the activity with RESULT_CANCELED, and only a
 * finished write gives RESULT_OK.
 */
package com.ixlevex.pictureedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture editor of the project's picture-edit module: shows the picture from IMAGE_URI, turns it
 * by quarter turns, and on "Done" saves it as a JPEG to IMAGE_SAVE_PATH and answers RESULT_OK.
 */
public class IMGEditActivity extends Activity {

    public static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    public static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";

    private Bitmap bitmap;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        // A missing extra or an unreadable stream leaves bitmap null, and the return below keeps
        // the screen from being built around it.
        bitmap = uri == null ? null : load(uri);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        // Height 0 with weight 1 lets the image take all the height that the button bar leaves.
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        bar.addView(button(getString(R.string.img_edit_rotate), this::rotate));
        bar.addView(button(getString(R.string.img_edit_done), this::save));
        root.addView(bar);
        setContentView(root);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        // The click listener ignores the clicked view and runs the given action, so rotate and
        // save can be plain method references.
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private Bitmap load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode, which onCreate treats like a
            // missing picture.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void rotate() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A 90 degree turn swaps the sides, so a 400x300 bitmap comes back as 300x400, and four
        // presses bring back the first orientation.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);
    }

    private void save() {
        String path = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_PATH);
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 90 on the 0 to 100 scale that compress takes for JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
        } catch (IOException | NullPointerException e) {
            setResult(RESULT_CANCELED);
        }
        // Runs after both outcomes, so the caller gets the result set just above.
        finish();
    }
}
