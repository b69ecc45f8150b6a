package th.zenbeno.v2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the account login pages (LoginMLive, LoginWinner): an AppCompatActivity; the pages set
 * their own layout, status bar and navigation bar.
 */
public class BaseLoginActivity extends AppCompatActivity {
}
