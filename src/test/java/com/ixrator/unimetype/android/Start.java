package com.ixrator.unimetype.android;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.platform.ComposeView;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start, with Robolectric as the host: the Application, then MainActivity (with the route that
 * the system property unimetype.route names, as the keyboard passes it), then the keyboard service
 * on a plain text editor. Each composed screen is printed as text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    RuntimeEnvironment.getApplication();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    String route = System.getProperty("unimetype.route");
    if (route != null) intent.putExtra("unimetype_open_route", route);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== MainActivity");
    System.out.println(ComposeView.dumpTree(activity.getWindow().getDecorView()));

    UnimeTypeImeService ime = Robolectric.buildService(UnimeTypeImeService.class).create().get();
    EditorInfo editor = new EditorInfo();
    editor.inputType = InputType.TYPE_CLASS_TEXT;
    editor.packageName = "com.example.notes";
    View keyboard = ime.onCreateInputView();
    ime.onStartInput(editor, false);
    ime.onStartInputView(editor, false);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== Keyboard");
    System.out.println(ComposeView.dumpTree(keyboard));
  }
}
