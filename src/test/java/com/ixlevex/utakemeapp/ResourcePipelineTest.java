/*
 * Checks under Robolectric that the app runs on Android API level 35 with its compiled resources.
 * It then inflates layouts through data binding, one from the app module and one from the base
 * module, and finds them populated.
 */
package com.ixlevex.utakemeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.databinding.LayoutDataEmptyBinding;
import com.ixlevex.utakemeapp.databinding.LayoutAgeRestrictedBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk that aapt builds is what Robolectric runs the app on. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void resourcesComeFromTheAaptApk() {
        // The SDK level the Robolectric runtime reports must be exactly 35.
        assertEquals(35, Build.VERSION.SDK_INT);
        // The string is read through the application's own Resources, so a resource table that was
        // never merged fails here.
        assertEquals("UTakeMe", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void processedLayoutInflatesThroughTheMergedMapper() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent and false attach inflate the binding detached; DataBindingUtil finds the
        // binding class by the layout id.
        LayoutAgeRestrictedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_age_restricted, null, false);
        assertNotNull(binding.tvAgree);
        // The bound text must equal the string resource, which shows the layout's text reached the
        // view.
        assertEquals(context.getString(R.string.age_restricted_agree), binding.tvAgree.getText().toString());
        // the base module's layout comes through the base module's mapper
        assertNotNull(LayoutDataEmptyBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}
