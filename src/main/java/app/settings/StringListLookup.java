/*
 * Looks up list items by position: case 0 returns the String at that index, and case 1 only reads
 * it and returns null.
 */
package app.settings;

import java.util.List;

public final class StringListLookup implements x8.l_2 {
    public final int caseIndex;
    public final List items;

    public StringListLookup(h0.l2_2 textState, List items) {
        this.caseIndex = 0;
        this.items = items;
    }

    public StringListLookup(List items) {
        this.caseIndex = 1;
        this.items = items;
    }

    @Override
    public final Object i(Object position) {
        switch (this.caseIndex) {
            case 0:
                String item = (String) this.items.get(((Number) position).intValue());
                item.getClass();
                return item;
            default:
                // The read still throws IndexOutOfBoundsException when the position is outside the
                // list.
                this.items.get(((Number) position).intValue());
                return null;
        }
    }
}
