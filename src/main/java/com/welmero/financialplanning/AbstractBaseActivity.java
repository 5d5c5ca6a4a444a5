package com.welmero.financialplanning;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: BaseActivity builds the login, session and progress handling on
 * this AppCompat base.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity {
}
