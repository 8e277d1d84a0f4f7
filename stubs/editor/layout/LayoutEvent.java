// Stand-in for a ui layout event passed to a layout-event sink under a readable alias.
package editor.layout;

public class LayoutEvent {
    public final Object source;
    public final long data;

    public LayoutEvent(Object source, long data) { this.source = source; this.data = data; }
}
