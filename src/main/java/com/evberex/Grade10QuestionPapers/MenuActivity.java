/*
 * Shows the menu screen: once the base activity is created it inflates the menu layout, and it
 * keeps no other state.
 */
package com.evberex.Grade10QuestionPapers;

import android.os.Bundle;

import base.BaseActivity;

import com.evberex.Grade10QuestionPapers2.R;

/**
 * The screen that the Menu button opens. Back closes it.
 */
public class MenuActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);
    }
}
