// Stand-in for the AndroidComposeView layout/semantics check task (measureAndLayout then checkForSemanticsChanges) under an app-looking name.
package app.ime.tasks;

import androidx.compose.ui.platform.AndroidComposeView;

public class LayoutTask {
  public final AndroidComposeView owner;
  public boolean semanticsDirty;
  public int semanticsChecks;

  public LayoutTask(AndroidComposeView owner) { this.owner = owner; }

  public void checkSemanticsChanges() {
    semanticsChecks++;
  }
}
