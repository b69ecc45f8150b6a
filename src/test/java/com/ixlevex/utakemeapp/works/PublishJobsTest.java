/*
 * Robolectric tests of two publishing flows, each checked in the newest work the backend stores.
 * Pictures go from the Posts tab's header button through the album notice, WorksSteps.pick and the
 * publish screen. A video goes from the profile editing screen to my works, then through pick and
 * the upload screen. In both, pick hands files written to the cache dir back as the picker's
 * result, and the test waits for the publishing screen to be destroyed before reading the store.
 */
package com.ixlevex.utakemeapp.works;

import static com.ixlevex.utakemeapp.works.WorksSteps.pick;
import static com.ixlevex.utakemeapp.works.WorksSteps.postsTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.works.activity.WorksPublishActivity;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** Publishing from login: pictures from the Posts tab, a video from my works, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishJobsTest {

    /**
     * JUnit 4 builds a new instance per test, so each test logs in on its own driver, which
     * leaveApp closes afterwards.
     */
    private final AppDriver driver;

    public PublishJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void picturesPublishedFromThePostsTabShowInTheFeed() throws Exception {
        // Mira's account is used, so the new work's author shows as @Mira later.
        Activity home = postsTab(driver, "mira", "mira123");
        home.findViewById(R.id.iv_left).performClick();
        driver.settle(300);
        // the album notice: the person agrees, then picks two pictures
        Dialog notice = AppDriver.shownDialog();
        notice.findViewById(R.id.tv_agree).performClick();
        // pick writes two 16x16 PNGs to the cache dir and delivers them as a successful result to
        // the home screen that opened the picker.
        pick(driver, home, "image/png", "p1.png", "p2.png");
        Activity publish = driver.runUntil(WorksPublishActivity.class);
        driver.settle(300);
        List<String> texts = AppDriver.visibleTexts(publish);
        assertTrue(texts.toString(), texts.contains("Publish") && texts.contains("Cancel"));
        WorksSteps.picture(publish.getWindow().getDecorView(), "publish");
        ((EditText) publish.findViewById(R.id.et_content)).setText("Rainy day rehearsal");
        publish.findViewById(R.id.tv_confirm).performClick();
        // The publish screen closes when publishing ends; the test waits up to 4000 ms for that
        // before reading the store.
        driver.settleUntil(publish::isDestroyed, 4000);
        JsonObject added = WorksSteps.newest();
        assertEquals("Rainy day rehearsal", added.get("opus_content").getAsString());
        assertEquals(2, added.get("opus_type").getAsInt());
        // source_url joins the uploaded files with commas, so two picked pictures give two
        // entries. opus_type is 2 for pictures here and 1 for the video below.
        assertEquals(2, added.get("source_url").getAsString().split(",").length);
        // the Recommended list, reloaded, starts with it
        home.findViewById(R.id.tv_works_recommend).performClick();
        driver.settle(1000);
        texts = AppDriver.visibleTexts(WorksSteps.page(WorksSteps.shownList(home), 0));
        assertTrue(texts.toString(), texts.contains("@Mira") && texts.contains("Rainy day rehearsal"));
    }

    @Test
    public void videoUploadedFromMyWorksShowsThereUnderReview() throws Exception {
        Activity edit = WorksSteps.editProfile(driver);
        Activity works = WorksSteps.myWorks(driver, edit);
        List<String> texts = AppDriver.visibleTexts(works);
        assertTrue(texts.toString(), texts.contains("My posts"));
        // Mira starts with two works in the list.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                works.findViewById(R.id.rv_works)).getAdapter()).getData().size());
        WorksSteps.picture(works.getWindow().getDecorView(), "myworks");
        works.findViewById(R.id.tb_iv_right).performClick();
        driver.settle(300);
        // For a video, pick still writes PNG bytes under clip.mp4, registers that bitmap as the
        // first frame for the metadata retriever, and sets a duration of 5000.
        pick(driver, works, "video/mp4", "clip.mp4");
        Activity upload = driver.runUntil(UploadOpusActivity.class);
        driver.settle(500);
        texts = AppDriver.visibleTexts(upload);
        // "0/100" is the empty description's counter.
        assertTrue(texts.toString(), texts.contains("Upload video") && texts.contains("Publish") && texts.contains("0/100"));
        WorksSteps.picture(upload.getWindow().getDecorView(), "upload");
        EditText desc = WorksSteps.first(upload.findViewById(R.id.fuo_ll_container), EditText.class);
        desc.setText("Warm-up before the show");
        upload.findViewById(R.id.fuo_tv_next_step).performClick();
        // The video upload is given up to 6000 ms, longer than the picture publish.
        driver.settleUntil(upload::isDestroyed, 6000);
        JsonObject added = WorksSteps.newest();
        assertEquals("Warm-up before the show", added.get("opus_content").getAsString());
        assertEquals(1, added.get("opus_type").getAsInt());
        assertTrue(added.get("source_url").getAsString().endsWith(".mp4"));
        // the storage host serves the uploaded video at that address
        assertArrayEquals(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").toPath()),
                new URL(added.get("source_url").getAsString()).openStream().readAllBytes());
        // my works again: the new video leads, under review
        works.finish();
        // My works is closed and opened again so its list is loaded anew and includes the upload.
        driver.settle(300);
        works = WorksSteps.myWorks(driver, edit);
        texts = AppDriver.visibleTexts(works);
        assertTrue(texts.toString(), texts.contains("Under review"));
    }
}
