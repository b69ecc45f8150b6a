package com.ixlevex.utakemeapp.record;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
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
}
