/*
 * Shows the report screen: after the shared activity setup it sets composed content whose
 * dispatching lambda is given this activity, with no further lifecycle handling.
 */
package com.ixrator.unimetype.android;

import app.lambdas.DispatchingLambda;

import android.os.Bundle;

import composition.ContentLambda;

import activity.ActivitySetup;
import activity.BaseActivity;

import ui.ContentSetter;

public final class ReportActivity extends BaseActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.configure(this);
        ContentSetter.setContent(this, new ContentLambda(-908864717, new DispatchingLambda(12, this), true));
    }
}
