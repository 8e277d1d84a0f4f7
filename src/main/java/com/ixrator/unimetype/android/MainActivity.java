/*
 * Runs the main screen and feeds it state taken from intents, resumes and the clipboard. A route
 * string in the launching intent or in any later intent is stored in routeState, and routeCount
 * goes up by one for each route received. Each resume increments resumeCount and schedules an
 * update with freshly built settings. When the window gains focus and clipboard sync is enabled, a
 * fresh clip is imported in the background, or only its timestamp is recorded if the clip itself
 * cannot be read.
 */
package com.ixrator.unimetype.android;

import app.lambdas.DispatchingLambda;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import composition.ContentLambda;

import activity.ActivitySetup;
import activity.BaseActivity;

import ui.ContentSetter;

import input.SurroundingTextDeleter;

import concurrent.CoroutineLauncher;

import app.settings.MainActivityRegistrar;

import memory.AppServices;
import app.memory.AppSettings2;
import memory.ClipImportTask;
import app.memory.ClipboardSync;

import types.Failure;

import java.util.Objects;

import state.ComposeRuntime;
import state.MutableStateHolder;
import state.StateValue;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Starts at 0 and goes up by one on every onResume, including the first.
     */
    public final MutableStateHolder resumeCount = new MutableStateHolder(0);
    /**
     * Latest route string taken from an intent, or null until an intent carries one.
     */
    public final StateValue routeState = ComposeRuntime.createState(null);
    /**
     * Goes up for every route received, so two identical routes in a row still change this value
     * even though routeState stays the same.
     */
    public final MutableStateHolder routeCount = new MutableStateHolder(0);
    /**
     * Created in onCreate, so it is null before that call.
     */
    public MainActivityRegistrar navigator;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.navigator = new MainActivityRegistrar(this);
        new SurroundingTextDeleter(3, this);
        ActivitySetup.configure(this);
        String stringExtra = getIntent().getStringExtra("unimetype_open_route");
        // Without the route extra, routeState and routeCount keep their earlier values.
        if (stringExtra != null) {
            this.routeState.setValue(stringExtra);
            MutableStateHolder mutableStateHolder = this.routeCount;
            mutableStateHolder.set(mutableStateHolder.get() + 1);
        }
        getIntent().getStringExtra("unimetype_store_screenshot");
        // The dispatching lambda is given this activity, so the composed content can reach the
        // state fields above.
        ContentSetter.setContent(this, new ContentLambda(1081279763, new DispatchingLambda(10, this), true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this intent instead of
        // the launching one.
        setIntent(intent);
        String stringExtra = intent.getStringExtra("unimetype_open_route");
        if (stringExtra != null) {
            this.routeState.setValue(stringExtra);
            MutableStateHolder mutableStateHolder = this.routeCount;
            mutableStateHolder.set(mutableStateHolder.get() + 1);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MutableStateHolder mutableStateHolder = this.resumeCount;
        mutableStateHolder.set(mutableStateHolder.get() + 1);
        AppServices appServices = AppServices.instance;
        final Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        // Runs on every resume, not only the first, so settings changed elsewhere are rebuilt from
        // the application context each time.
        AppServices.scheduleUpdate(applicationContext, new AppSettings2(Objects.requireNonNull(getApplicationContext())).buildSettingsState());
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ClipboardSync clipboardSync = ClipboardSync.instance;
            // Nothing is read from the clipboard unless sync is enabled, and only when focus is
            // gained, not when it is lost.
            if (ClipboardSync.isSyncEnabled(this)) {
                Object systemService = getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                Object descriptionResult;
                // Reading the clipboard can throw. Any Throwable is wrapped in a Failure and then
                // treated like a missing clip, so clipboard errors end the sync quietly.
                try {
                    descriptionResult = clipboardManager != null ? clipboardManager.getPrimaryClipDescription() : null;
                } catch (Throwable th) {
                    descriptionResult = new Failure(th);
                }
                // A missing manager, a thrown error or an empty clipboard all give null here, and
                // isFreshLocalClip receives that null.
                ClipDescription clipDescription = (ClipDescription) (descriptionResult instanceof Failure ? null : descriptionResult);
                if (ClipboardSync.isFreshLocalClip(this, clipDescription)) {
                    Object clipResult;
                    try {
                        clipResult = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                    } catch (Throwable th) {
                        clipResult = new Failure(th);
                    }
                    ClipData clipData = (ClipData) (clipResult instanceof Failure ? null : clipResult);
                    if (clipData != null) {
                        ClipboardSync clipboardSync2 = ClipboardSync.instance;
                        Context applicationContext = getApplicationContext();
                        // The import runs on ClipboardSync's own scope with the application
                        // context, not on the activity.
                        CoroutineLauncher.launch(ClipboardSync.scope, null, new ClipImportTask(null, applicationContext, clipData, true, false, null), 3);
                    } else if (clipDescription != null && clipDescription.getTimestamp() > 0) {
                        ClipboardSync clipboardSync3 = ClipboardSync.instance;
                        ClipboardSync.markClipTimestamp(this, clipDescription.getTimestamp());
                    }
                }
            }
        }
    }
}
