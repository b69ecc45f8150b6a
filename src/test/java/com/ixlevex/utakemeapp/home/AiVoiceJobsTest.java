/*
 * Robolectric tests of the AI centre. Each test reaches it from login through the Me tab, then
 * checks screens by the texts AppDriver.visibleTexts reads off them. Every test builds its own
 * AppDriver in the constructor and closes it after the test. The first test makes a host the
 * caller through a confirm dialog, opens a new centre to see that choice kept, and then moves the
 * selection mark between two templates. The second test opens the voice screen from the centre and
 * saves it.
 */
package com.ixlevex.utakemeapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.AiCenterActivity;
import com.ixlevex.utakemeapp.home.ui.activity.AiChangeTemplateActivity;
import com.ixlevex.utakemeapp.personal.ui.activity.SetAiVoiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The AI voice centre of the Me tab: the AI hosts, their templates and the default caller. */
@RunWith(RobolectricTestRunner.class)
public class AiVoiceJobsTest {

    private final AppDriver driver;

    public AiVoiceJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /**
     * The shared route into the centre. The settle after each tap gives the Me page and then the
     * centre time to load before anything reads them. runUntil returns only once AiCenterActivity
     * is running.
     */
    private Activity openAiCenter() {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.cip_ai_voice).performClick();
        Activity center = driver.runUntil(AiCenterActivity.class);
        driver.settle(1000);
        return center;
    }

    @Test
    public void anAiHostBecomesTheCallerAndAnotherTemplateIsKept() throws Exception {
        Activity center = openAiCenter();
        List<String> texts = AppDriver.visibleTexts(center);
        assertTrue(texts.toString(), texts.containsAll(List.of("Calls for you", "Lin", "AI hosts and templates", "AI voice")));

        center.findViewById(R.id.cip_change_template).performClick();
        Activity hosts = driver.runUntil(AiChangeTemplateActivity.class);
        driver.settle(1000);
        View screen = hosts.getWindow().getDecorView();
        texts = AppDriver.visibleTexts(screen);
        // The host list shows both hosts, each with its template name, and the button that makes a
        // host the caller.
        assertTrue(texts.toString(), texts.containsAll(List.of("Lin", "Friendly greeter", "Aom", "Gamer talk", "Set as AI double")));

        // Aom calls from now on: the centre shows it when the person comes back
        HomeScreens.tapText(screen, "Set as AI double");
        Dialog confirm = AppDriver.shownDialog();
        // The choice is applied only when the dialog's confirm view is tapped. The settle that
        // follows lets the screen update before its texts are read again.
        confirm.findViewById(R.id.tv_confirm).performClick();
        driver.settle(500);
        texts = AppDriver.visibleTexts(screen);
        // This compares positions in the list of texts as they are read in view-tree order. It
        // passes when the last "Calls for you" comes after the first "Aom".
        assertTrue(texts.toString(), texts.lastIndexOf("Calls for you") > texts.indexOf("Aom"));
        hosts.finish();
        // The host screen is finished and a new centre is launched. Seeing "Aom" there shows the
        // choice was kept, not only drawn on the screen that made it.
        Activity again = driver.launch(AiCenterActivity.class);
        driver.settle(1000);
        assertTrue(AppDriver.visibleTexts(again).contains("Aom"));

        // Lin's template: another one is chosen and kept
        again.findViewById(R.id.cip_change_template).performClick();
        hosts = driver.runUntil(AiChangeTemplateActivity.class);
        driver.settle(1000);
        HomeScreens.tapText(hosts.getWindow().getDecorView(), "Friendly greeter");
        driver.settle(1000);
        texts = AppDriver.visibleTexts(hosts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Friendly greeter", "Night owl")));
        HomeScreens.tapText(hosts.getWindow().getDecorView(), "Night owl");
        driver.settle(1000);
        // Three parents up from the "Night owl" text is the list of template cells. This holds
        // only for the current nesting depth of the cell layout.
        RecyclerView templates = (RecyclerView) HomeScreens.find(hosts.getWindow().getDecorView(), "Night owl").getParent().getParent().getParent();
        // After "Night owl" is tapped, the mark must be visible on the cell at position 1 and gone
        // on the cell at position 0.
        assertEquals(View.VISIBLE, templates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iact_iv_is_selected).getVisibility());
        assertEquals(View.GONE, templates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iact_iv_is_selected).getVisibility());
    }

    @Test
    public void theVoiceScreenOpensFromTheCentreAndSaves() throws Exception {
        Activity center = openAiCenter();
        HomeScreens.tapText(center.getWindow().getDecorView(), "AI voice");
        Activity voices = driver.runUntil(SetAiVoiceActivity.class);
        driver.settle(1000);
        assertTrue(AppDriver.visibleTexts(voices).containsAll(List.of("AI voice", "Save")));
        voices.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen straight away, so isFinishing is checked with no settle in
        // between.
        assertTrue(voices.isFinishing());
    }
}
