/*
 * A node marker that only holds a reference to its KeyAction owner.
 */
package app.ime.selection;

import node.NodeMarker;

public final class OwnerRef implements NodeMarker {
   public final KeyAction owner;

   public OwnerRef(KeyAction owner) {
      this.owner = owner;
   }
}
