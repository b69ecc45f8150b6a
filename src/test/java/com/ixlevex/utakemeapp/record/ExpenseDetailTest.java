package com.ixlevex.utakemeapp.record;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity;
import com.ixlevex.utakemeapp.personal.ui.activity.ExpenseDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Expense details from the fan content centre: what the user spent, with the total. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseDetailTest {

    private final AppDriver driver;

    public ExpenseDetailTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void expenseDetailsListWhatTheUserSpentWithTheTotal() {
        driver.logIn(null);
        // the fan content centre is the screen that opens the expense details
        Activity centre = driver.launch(OpenFansCenterActivity.class);
        driver.settle(500);
        centre.findViewById(R.id.cip_expense_detail).performClick();
        Activity expense = driver.runUntil(ExpenseDetailActivity.class);
        List<String> texts = driver.settleUntilShown(expense, "Mira", "Gift Rose", "Video call");
        // the seed's roses for Mira (100 coins) and a video call with her (240 coins)
        assertTrue(texts.toString(), texts.containsAll(List.of("Expense details", "Gift Rose", "100", "Video call", "240")));
        assertTrue(texts.toString(), texts.contains("Total spent\r\n340"));
    }

    @Test
    public void scrollingToTheEndLoadsTheOlderExpenses() {
        driver.logIn(null);
        // nine hearts for Nok, as the gift panel sends them: with the seed's two, more than a page
        for (int i = 0; i < 9; i++) {
            TakeMeHttp.request(2, new SendGiftRqst("200002", "1002", "1", 1, "0"), TakeMeHttp.COMMON_VOID_BACK);
        }
        Activity centre = driver.launch(OpenFansCenterActivity.class);
        driver.settle(500);
        centre.findViewById(R.id.cip_expense_detail).performClick();
        Activity expense = driver.runUntil(ExpenseDetailActivity.class);
        driver.settleUntilShown(expense, "Gift Heart");
        RecyclerView list = list(expense.getWindow().getDecorView());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle(1000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // the oldest two, the seed's roses for Mira and the call with her, end the list
        List<String> texts = driver.settleUntilShown(expense, "Gift Rose", "Video call");
        assertTrue(texts.toString(), texts.containsAll(List.of("Gift Rose", "Video call")));
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
