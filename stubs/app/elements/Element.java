// Stand-in for androidx.compose.ui.Modifier.Element (the item type of a modifier vector) under an app-looking name.
package app.elements;

public interface Element {
}
