/* Stand-in for RongCloud IMKit (io.rong.imkit.activity.PicturePagerActivity), not served by any registry: only the members this project calls. */
package io.rong.imkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/** Shows the picture of the image message passed as the "message" extra, full screen: its file on this device, else its uploaded address. */
public class PicturePagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        Message message = getIntent().getParcelableExtra("message");
        if (message == null || !(message.getContent() instanceof ImageMessage)) {
            finish();
            return;
        }
        ImageMessage content = (ImageMessage) message.getContent();
        Uri uri = content.getLocalUri();
        if (uri != null && ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme()))) {
            image.setImageURI(uri);
        } else if (content.getRemoteUri() != null) {
            Glide.with(this).load(content.getRemoteUri()).into(image);
        }
        image.setOnClickListener(v -> finish());
    }
}
