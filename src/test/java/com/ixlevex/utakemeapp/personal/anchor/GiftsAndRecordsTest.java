/*
 * Opens rows of the anchor centre and follows the screens they lead to, checking the seed's data
 * on each: gift totals, the gift collection and a gift's details, profile view records, and the
 * voice intro. openFromCentre logs the anchor in again for every test and waits for the expected
 * activity. Each check waits with settleUntilShown and then asserts on the returned texts, with
 * the text list as the failure message.
 */
package com.ixlevex.utakemeapp.personal.anchor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.IdentifyVoiceActivity;
import com.ixlevex.utakemeapp.personal.ui.ComeInActivity;
import com.ixlevex.utakemeapp.personal.ui.GiftDetailListActivity;
import com.ixlevex.utakemeapp.personal.ui.GiftListCollActivity;
import com.ixlevex.utakemeapp.record.ui.activity.ViewRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the anchor centre: gifts received, the gift collection and its details, view records, the voice intro. */
@RunWith(RobolectricTestRunner.class)
public class GiftsAndRecordsTest {

    private final AppDriver driver;

    public GiftsAndRecordsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /**
     * The caller passes the centre row's id and the activity class that the row is expected to
     * start.
     */
    private Activity openFromCentre(int row, Class<? extends Activity> screen) {
        Activity centre = AnchorCentre.open(driver);
        centre.findViewById(row).performClick();
        return driver.runUntil(screen);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. Callers
     * therefore wait until the list shows its texts before tapping.
     */
    private static void tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.my_super_recycler);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void giftsReceivedLeadToTheCollectionAndEachGiftsDetails() {
        Activity comeIn = openFromCentre(R.id.cip_come_in, ComeInActivity.class);
        // the seed's gift log: Mira received 4 + 2 hearts and 10 + 1 roses, and has 2400 coins
        List<String> texts = driver.settleUntilShown(comeIn, "Coins earned", "2400", "Number of gifts", "17", "Heart", "6", "Rose", "11");
        assertTrue(texts.toString(), texts.containsAll(List.of("Coins earned", "2400", "Number of gifts", "17", "Heart", "6", "Rose", "11")));
        comeIn.findViewById(R.id.cip_collect).performClick();
        Activity collection = driver.runUntil(GiftListCollActivity.class);
        texts = driver.settleUntilShown(collection, "Gift collection", "Heart", "6 pcs", "Rose", "11 pcs");
        assertTrue(texts.toString(), texts.containsAll(List.of("Gift collection", "Heart", "6 pcs", "Rose", "11 pcs")));
        // Position 1 is the rose row, the second after Heart. The detail screen then lists the two
        // rose gifts separately, as 10 pcs and 1 pcs.
        tapRow(collection, 1);
        Activity detail = driver.runUntil(GiftDetailListActivity.class);
        texts = driver.settleUntilShown(detail, "Rose", "1 pcs", "10 pcs");
        assertTrue(texts.toString(), texts.containsAll(List.of("Rose", "1 pcs", "10 pcs")));
    }

    @Test
    public void viewRecordsShowWhoLookedAtTheAnchor() {
        Activity records = openFromCentre(R.id.cip_view_history, ViewRecordActivity.class);
        List<String> texts = driver.settleUntilShown(records, "History", "Profiles", "Posts", "Demo", "Ben");
        // the seed's profile views of Mira: Ben, then the demo user
        assertTrue(texts.toString(), texts.containsAll(List.of("History", "Profiles", "Posts", "Demo", "Ben")));
    }

    @Test
    public void voiceIntroShowsTheApprovedIntroAndCanBeDeleted() {
        Activity voice = openFromCentre(R.id.cip_voice_intro, IdentifyVoiceActivity.class);
        // The approved intro is 12 seconds long.
        assertTrue(driver.settleUntilShown(voice, "Voice intro", "12", "seconds").containsAll(List.of("Voice intro", "12", "seconds")));
        voice.findViewById(R.id.aiv_iv_del).performClick();
        Dialog confirm = AppDriver.shownDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Once the delete is confirmed, the screen falls back to the recording prompt and its 3–30
        // second limit.
        List<String> texts = driver.settleUntilShown(voice, "Record a voice intro of 3–30 seconds");
        assertTrue(texts.toString(), texts.contains("Record a voice intro of 3–30 seconds"));
    }
}
