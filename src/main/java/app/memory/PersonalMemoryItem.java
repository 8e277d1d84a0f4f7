/*
 * Describes one personal memory entry as an immutable value: its id and key, kind, content text,
 * the surfaces it applies to, category, source and scope, a hit count, and an update time as a
 * double. Equality and hashing cover all ten fields, so an entry whose count or timestamp changed
 * is a different value.
 */
package app.memory;

import java.util.List;

public final class PersonalMemoryItem {
   public final String itemId;
   public final String itemKey;
   public final MemoryKind kind;
   public final String content;
   /**
    * This is a raw list, so its element type is not fixed here. The list's own equality decides
    * part of the item's equality.
    */
   public final List surfaces;
   public final String category;
   public final String source;
   public final String scope;
   public final int hitCount;
   public final double updatedAt;

   public PersonalMemoryItem(
      String itemId, String itemKey, MemoryKind kind, String content, List surfaces, String category, String source, String scope, int hitCount, double updatedAt
   ) {
      this.itemId = itemId;
      this.itemKey = itemKey;
      this.kind = kind;
      this.content = content;
      this.surfaces = surfaces;
      this.category = category;
      this.source = source;
      this.scope = scope;
      this.hitCount = hitCount;
      this.updatedAt = updatedAt;
   }

   @Override
   public final String toString() {
      // The text form uses the label PersonalMemoryUnifiedItem and prints itemId under id=.
      return "PersonalMemoryUnifiedItem(id=" + this.itemId + ", itemKey=" + this.itemKey + ", kind=" + this.kind + ", content=" + this.content
         + ", surfaces="
         + this.surfaces
         + ", category="
         + this.category
         + ", source="
         + this.source
         + ", scope="
         + this.scope
         + ", hitCount="
         + this.hitCount
         + ", updatedAt="
         + this.updatedAt
         + ')';
   }

   @Override
   public final int hashCode() {
      int result = this.itemId.hashCode();
      result = result * 31 + this.itemKey.hashCode();
      result = result * 31 + this.kind.hashCode();
      result = result * 31 + this.content.hashCode();
      result = result * 31 + this.surfaces.hashCode();
      result = result * 31 + this.category.hashCode();
      result = result * 31 + this.source.hashCode();
      result = result * 31 + this.scope.hashCode();
      result = result * 31 + Integer.hashCode(this.hitCount);
      // Every object field is dereferenced here, so all of them must be non-null before an item is
      // hashed.
      return result * 31 + Double.hashCode(this.updatedAt);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof PersonalMemoryItem) {
         PersonalMemoryItem item = (PersonalMemoryItem) other;
         // updatedAt is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
         // which matches Double.hashCode.
         if (y8.j.a(this.itemId, item.itemId)
            && y8.j.a(this.itemKey, item.itemKey)
            && this.kind == item.kind
            && y8.j.a(this.content, item.content)
            && y8.j.a(this.surfaces, item.surfaces)
            && y8.j.a(this.category, item.category)
            && y8.j.a(this.source, item.source)
            && this.scope.equals(item.scope)
            && this.hitCount == item.hitCount
            && Double.compare(this.updatedAt, item.updatedAt) == 0) {
            return true;
         }
      }

      return false;
   }
}
