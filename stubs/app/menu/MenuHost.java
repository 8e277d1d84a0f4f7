// Stand-in for the owner interface of a Compose text-toolbar job (the node that shows the floating menu) under an app-looking name.
package app.menu;

public interface MenuHost {
}
