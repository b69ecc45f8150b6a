package com.ixlevex.utakemeapp;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk that aapt builds is what Robolectric runs the app on. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void resourcesComeFromTheAaptApk() {
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("UTakeMe", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
