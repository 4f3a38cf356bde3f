package com.hjq.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the missing library base class com.hjq.base.WxxActivity, written from its only
 * caller, StoreDetailActivity: that screen sets up its own content (data binding), status bar and
 * back handling, and uses nothing from its base beyond AppCompatActivity (a ComponentActivity for
 * viewModels(), a LifecycleOwner, supportFragmentManager).
 */
public abstract class WxxActivity extends AppCompatActivity {
}
