// Stand-in for the Compose context-menu state holding the active request (a t0.x0_2 MutableState) under an app-looking name.
package app.menu;

public class ChipState implements MenuHost {
  public final t0.x0_2<MenuRequest> activeRequest;

  public ChipState(t0.x0_2<MenuRequest> activeRequest) { this.activeRequest = activeRequest; }
}
