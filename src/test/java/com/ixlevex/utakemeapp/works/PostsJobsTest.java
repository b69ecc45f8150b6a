/*
 * Robolectric tests that drive the Posts tab as a logged-in user and check both the screen and the
 * backend's stored works. Each test opens the tab through WorksSteps.postsTab, taps views, and
 * lets the main looper run with driver.settle before reading texts. Lists are found with
 * shownList, and a card with page. Likes and comments are then checked again in the store's work
 * 1, which the tests take to be the first Following card.
 */
package com.ixlevex.utakemeapp.works;

import static com.ixlevex.utakemeapp.works.WorksSteps.page;
import static com.ixlevex.utakemeapp.works.WorksSteps.postsTab;
import static com.ixlevex.utakemeapp.works.WorksSteps.shownList;
import static com.ixlevex.utakemeapp.works.WorksSteps.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.AggregateSearchActivity;
import com.ixlevex.utakemeapp.openfan.SocialSteps;
import com.ixlevex.utakemeapp.works.activity.WorksCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Posts tab's jobs from login: the lists, likes and comments, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostsJobsTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets a fresh driver from
     * the constructor.
     */
    private final AppDriver driver;

    public PostsJobsTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * Closing the driver and setting SocialSteps.framesFollowTime to false run after every test,
     * whether it passed or failed.
     */
    @After
    public void leaveApp() {
        driver.close();
        SocialSteps.framesFollowTime(false);
    }

    @Test
    public void postsTabListsFollowedAndRecommendedWorksAndSwipes() throws Exception {
        Activity home = postsTab(driver);
        // These texts are read before any tab is tapped, so they come from the list the tab opens
        // on, the Recommended one.
        List<String> recommended = AppDriver.visibleTexts(home);
        assertTrue(recommended.toString(), recommended.contains("@Lin") && recommended.contains("New steps"));
        home.findViewById(R.id.tv_works_follow).performClick();
        // The wait of 1000 ms lets the Following list load before its texts are read; without it
        // the Recommended texts could still be on screen.
        driver.settle(1000);
        List<String> following = AppDriver.visibleTexts(home);
        assertTrue(following.toString(), following.contains("@Mira") && following.contains("A song for tonight"));
        RecyclerView list = shownList(home);
        // swipeTo smooth-scrolls the pager list to position 1 and waits up to 4000 ms for the
        // scroll to go idle, so page 1 is bound when it is read.
        WorksSteps.swipeTo(driver, list, 1);
        // the second page: Mira's pictures, the first of two
        List<String> next = AppDriver.visibleTexts(page(list, 1));
        assertTrue(next.toString(), next.contains("Backstage before the show") && next.contains("1/2"));
        // Writes the screen to /tmp/works_following.png for a person to look at; nothing is
        // asserted on it.
        WorksSteps.picture(home.getWindow().getDecorView(), "following");
    }

    @Test
    public void likeCountsAndStaysAfterReloadThenUnlike() throws Exception {
        Activity home = postsTab(driver);
        home.findViewById(R.id.tv_works_follow).performClick();
        driver.settle(1000);
        TextView like = page(shownList(home), 0).findViewById(R.id.tv_works_like);
        assertEquals("1", like.getText().toString());
        like.performClick();
        driver.settle(500);
        // The count changes from 1 to 2 on the same view, before any reload.
        assertEquals("2", like.getText().toString());
        // tapping the shown tab again reloads it from the backend
        home.findViewById(R.id.tv_works_follow).performClick();
        driver.settle(1000);
        // The row is looked up again because the reload binds new views; the old TextView would
        // still show the old number.
        like = page(shownList(home), 0).findViewById(R.id.tv_works_like);
        assertEquals("2", like.getText().toString());
        like.performClick();
        driver.settle(500);
        assertEquals("1", like.getText().toString());
        // After the unlike the stored likes array holds one entry, matching the shown count of 1.
        assertEquals(1, work(1).getAsJsonArray("likes").size());
    }

    @Test
    public void commentsListAndAnEmojiCommentIsSentAndCounted() throws Exception {
        Activity home = postsTab(driver);
        home.findViewById(R.id.tv_works_follow).performClick();
        driver.settle(1000);
        page(shownList(home), 0).findViewById(R.id.tv_works_comment).performClick();
        // runUntil returns the comments screen that the comment button opened.
        Activity comments = driver.runUntil(WorksCommentActivity.class);
        driver.settle(500);
        List<String> texts = AppDriver.visibleTexts(comments);
        assertTrue(texts.toString(), texts.contains("3 comments") && texts.contains("Beautiful voice!")
                && texts.contains("Sing it again tonight") && texts.contains("View 1 replies"));
        // an empty comment is not sent
        comments.findViewById(R.id.tv_send).performClick();
        driver.settle(300);
        // The stored comment_num is still 3 after the empty send.
        assertEquals(3, work(1).get("comment_num").getAsInt());
        EditText input = comments.findViewById(R.id.et_comment);
        input.setText("Lovely ");
        // The cursor goes to the end so the emoji lands after the typed word.
        input.setSelection(input.length());
        comments.findViewById(R.id.iv_emoji_btn).performClick();
        driver.settle(300);
        // The emoji board's first child is the emoji grid; tapping its position 0 inserts one
        // emoji.
        RecyclerView emojis = (RecyclerView) ((android.view.ViewGroup) comments.findViewById(R.id.emoji_board)).getChildAt(0);
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        String typed = input.getText().toString().trim();
        // "Lovely " has 7 characters, and trim drops its space only when nothing follows it. So a
        // length above 7 proves the emoji was added: with a two-character emoji, "Lovely " plus
        // the emoji is 9.
        assertTrue(typed, typed.length() > "Lovely ".length());
        comments.findViewById(R.id.tv_send).performClick();
        driver.settle(500);
        texts = AppDriver.visibleTexts(comments);
        assertTrue(texts.toString(), texts.contains("4 comments") && texts.contains(typed));
        WorksSteps.picture(comments.getWindow().getDecorView(), "comments");
        comments.onBackPressed();
        driver.settle(500);
        // Back on the Posts tab, the same card shows 4 without the tab being tapped again.
        assertEquals("4", ((TextView) page(shownList(home), 0).findViewById(R.id.tv_works_comment)).getText().toString());
    }

    @Test
    public void aReplyLikedWithTwoQuickTapsStaysLiked() throws Exception {
        Activity home = postsTab(driver);
        home.findViewById(R.id.tv_works_follow).performClick();
        driver.settle(1000);
        page(shownList(home), 0).findViewById(R.id.tv_works_comment).performClick();
        Activity comments = driver.runUntil(WorksCommentActivity.class);
        driver.settle(500);
        // "Beautiful voice!" holds Mira's reply; the person opens it
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        // The two comments may appear in either order, so the row holding "Beautiful voice!" is
        // chosen by its text, with 0 or 1 as the only choices.
        int row = AppDriver.visibleTexts(page(list, 0)).contains("Beautiful voice!") ? 0 : 1;
        page(list, row).findViewById(R.id.rl_more_back).performClick();
        driver.settle(500);
        // Opening the replies binds a nested list, rv_comment_back, inside that same comment row.
        RecyclerView replies = page(list, row).findViewById(R.id.rv_comment_back);
        assertTrue(AppDriver.visibleTexts(page(replies, 0)).contains("Thank you Ben"));
        // two taps before the first answer: both ask for a like
        page(replies, 0).findViewById(R.id.iv_like).performClick();
        page(replies, 0).findViewById(R.id.iv_like).performClick();
        // No settle runs between the taps, so both requests are made before either answer. The
        // check is that the count ends at 1, not 0 or 2.
        driver.settle(500);
        assertEquals("1", ((TextView) page(replies, 0).findViewById(R.id.tv_like_number)).getText().toString());
    }

    @Test
    public void worksGridOfTheSearchLoadsAFailedPageWhenTriedAgain() throws Exception {
        // more works than one page of the backend's (ten): old pictures fill a second page
        for (int i = 1; i <= 8; i++) {
            // Each copy takes work 3 with a new id and a lower create_time. For i = 1 that is id
            // 101 with time 999, and for i = 8 id 108 with time 992.
            JsonObject old = work(3).deepCopy();
            old.addProperty("opus_id", 100 + i);
            old.addProperty("opus_content", "Old picture " + i);
            old.addProperty("create_time", 1000 - i);
            AppDriver.gateway().store().works.add(old);
        }
        Activity home = SocialSteps.socialTab(driver);
        home.findViewById(R.id.fhs_iv_search).performClick();
        Activity search = driver.runUntil(AggregateSearchActivity.class);
        driver.settle(1500);
        // The grid has no id, so it is found as the first RecyclerView under fash_fl_recommend.
        RecyclerView grid = WorksSteps.first(search.findViewById(R.id.fash_fl_recommend), RecyclerView.class);
        BaseQuickAdapter<?, ?> works = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The first page holds ten works, as the backend's page size.
        assertEquals(10, works.getData().size());
        // the person scrolls to the end while the backend can't answer just now
        AppDriver.whileBusy(2301, backend.CoreProcs::register, () -> {
            grid.scrollToPosition(works.getItemCount() - 1);
            driver.settle(1500);
        });
        // the footer offers to try again, and a tap loads the second page
        View footer = grid.findViewHolderForAdapterPosition(works.getItemCount() - 1).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.dlm_tv_fail).getVisibility());
        footer.performClick();
        driver.settle(1500);
        // The retry adds the second page: 10 plus 2 makes 12.
        assertEquals(12, works.getData().size());
        grid.scrollToPosition(works.getItemCount() - 1);
        driver.settle(500);
        // Old picture 8 has the lowest create_time, 992, and shows once the grid is scrolled to
        // its end.
        assertTrue(AppDriver.visibleTexts(grid).contains("Old picture 8"));
    }
}
