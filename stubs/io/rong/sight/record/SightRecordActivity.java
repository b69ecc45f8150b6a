/* Stand-in for RongCloud IMKit sight module (io.rong.sight.record.SightRecordActivity), not served by any registry: only the members this project calls. */
package io.rong.sight.record;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

/**
 * Records a short video through the device's camera app (at most "maxRecordDuration" seconds) and
 * answers its path ("recordSightUrl") and length in seconds ("recordSightTime"). Without a camera
 * app it answers RESULT_CANCELED.
 */
public class SightRecordActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        setContentView(text);
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("maxRecordDuration", 10));
        if (getPackageManager().resolveActivity(capture, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            text.setText("No camera available");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int seconds = 0;
        String path = data.getData().getPath();
        android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
        try {
            r.setDataSource(this, data.getData());
            String d = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            seconds = d == null ? 0 : (int) (Long.parseLong(d) / 1000);
        } catch (RuntimeException ignored) {
            // length unknown
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        Intent result = new Intent();
        result.putExtra("recordSightUrl", "file".equals(data.getData().getScheme()) ? path : data.getData().toString());
        result.putExtra("recordSightTime", seconds);
        setResult(RESULT_OK, result);
        finish();
    }
}
