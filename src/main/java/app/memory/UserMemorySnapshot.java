/*
 * Holds the user's stored memory state as one immutable value: lists and maps of memory data, sync
 * bookkeeping (synced user, revision, pending deletes), and markers for the last daily reflection
 * and profile consolidation. The short constructor builds a fresh snapshot with most fields at
 * fixed defaults. The static copy method derives a new snapshot, using a bit mask to choose which
 * fields to carry over from an existing one. Collections are stored by reference, so a copy shares
 * every list and map it does not replace.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserMemorySnapshot {
   /**
    * The short constructor always sets this to 2, and copy takes it from the source snapshot with
    * no way to change it.
    */
   public final int schemaVersion;
   public final List entries;
   public final List agentItems;
   public final List globalStyleNotes;
   public final Map appProfiles;
   public final Map wellbeingDays;
   public final List pendingDeletes;
   public final String syncedUserId;
   /**
    * This is 0 after the short constructor unless bit 0x100 is clear and a revision is passed.
    */
   public final long lastSyncRevision;
   public final String lastDailyReflectionDayKey;
   public final Double lastProfileConsolidatedAt;

   // Each set bit in defaults replaces the matching argument with its default value.
   public UserMemorySnapshot(ArrayList pendingDeletes, String syncedUserId, long lastSyncRevision, int defaults) {
      // Apart from the three masked arguments, this always yields schema 2, l8.s_2.g for the three
      // lists, l8.t_2.g for both maps, and null for the two markers. For example, defaults = 0x180
      // keeps the given pendingDeletes but sets syncedUserId to null and lastSyncRevision to 0.
      // Bits other than 0x40, 0x80 and 0x100 have no effect.
      this(
         2,
         l8.s_2.g,
         l8.s_2.g,
         l8.s_2.g,
         l8.t_2.g,
         l8.t_2.g,
         (defaults & 0x40) != 0 ? l8.s_2.g : pendingDeletes,
         (defaults & 0x80) != 0 ? null : syncedUserId,
         (defaults & 0x100) != 0 ? 0L : lastSyncRevision,
         null,
         null
      );
   }

   public UserMemorySnapshot(
      int schemaVersion,
      List entries,
      List agentItems,
      List globalStyleNotes,
      Map appProfiles,
      Map wellbeingDays,
      List pendingDeletes,
      String syncedUserId,
      long lastSyncRevision,
      String lastDailyReflectionDayKey,
      Double lastProfileConsolidatedAt
   ) {
      this.schemaVersion = schemaVersion;
      this.entries = entries;
      this.agentItems = agentItems;
      this.globalStyleNotes = globalStyleNotes;
      this.appProfiles = appProfiles;
      this.wellbeingDays = wellbeingDays;
      this.pendingDeletes = pendingDeletes;
      this.syncedUserId = syncedUserId;
      this.lastSyncRevision = lastSyncRevision;
      this.lastDailyReflectionDayKey = lastDailyReflectionDayKey;
      this.lastProfileConsolidatedAt = lastProfileConsolidatedAt;
   }

   // Each set bit in defaults keeps the snapshot's own value instead of the matching argument.
   public static UserMemorySnapshot copy(
      UserMemorySnapshot snapshot,
      List entries,
      ArrayList agentItems,
      List globalStyleNotes,
      LinkedHashMap appProfiles,
      LinkedHashMap wellbeingDays,
      ArrayList pendingDeletes,
      String syncedUserId,
      long lastSyncRevision,
      String lastDailyReflectionDayKey,
      Double lastProfileConsolidatedAt,
      int defaults
   ) {
      // The mask value 1 is never checked, and schemaVersion always comes from the source
      // snapshot. For example, defaults = 0x6FE (1790, every bit from 2 to 0x400 except 0x100)
      // keeps every field of snapshot and takes only lastSyncRevision from the argument.
      List newPendingDeletes = pendingDeletes;
      Map newWellbeingDays = wellbeingDays;
      Map newAppProfiles = appProfiles;
      List newAgentItems = agentItems;
      List newEntries = entries;
      int schemaVersion = snapshot.schemaVersion;
      if ((defaults & 2) != 0) {
         newEntries = snapshot.entries;
      }

      if ((defaults & 4) != 0) {
         newAgentItems = snapshot.agentItems;
      }

      if ((defaults & 8) != 0) {
         globalStyleNotes = snapshot.globalStyleNotes;
      }

      if ((defaults & 0x10) != 0) {
         newAppProfiles = snapshot.appProfiles;
      }

      if ((defaults & 0x20) != 0) {
         newWellbeingDays = snapshot.wellbeingDays;
      }

      if ((defaults & 0x40) != 0) {
         newPendingDeletes = snapshot.pendingDeletes;
      }

      // For these scalar fields the argument is used only when its bit is clear, so passing null
      // or 0 with the bit set changes nothing.
      String newSyncedUserId = (defaults & 0x80) != 0 ? snapshot.syncedUserId : syncedUserId;
      long newSyncRevision = (defaults & 0x100) != 0 ? snapshot.lastSyncRevision : lastSyncRevision;
      String newDayKey = (defaults & 0x200) != 0 ? snapshot.lastDailyReflectionDayKey : lastDailyReflectionDayKey;
      Double newConsolidatedAt = (defaults & 0x400) != 0 ? snapshot.lastProfileConsolidatedAt : lastProfileConsolidatedAt;
      return new UserMemorySnapshot(
         schemaVersion,
         newEntries,
         newAgentItems,
         globalStyleNotes,
         newAppProfiles,
         newWellbeingDays,
         newPendingDeletes,
         newSyncedUserId,
         newSyncRevision,
         newDayKey,
         newConsolidatedAt
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UserMemorySnapshot)) {
         return false;
      }
      UserMemorySnapshot snapshot = (UserMemorySnapshot) other;
      // equals compares all eleven fields: schemaVersion and lastSyncRevision as primitives, and
      // the rest through y8.j.a.
      if (this.schemaVersion != snapshot.schemaVersion) {
         return false;
      }
      if (!y8.j.a(this.entries, snapshot.entries)) {
         return false;
      }
      if (!y8.j.a(this.agentItems, snapshot.agentItems)) {
         return false;
      }
      if (!y8.j.a(this.globalStyleNotes, snapshot.globalStyleNotes)) {
         return false;
      }
      if (!y8.j.a(this.appProfiles, snapshot.appProfiles)) {
         return false;
      }
      if (!y8.j.a(this.wellbeingDays, snapshot.wellbeingDays)) {
         return false;
      }
      if (!y8.j.a(this.pendingDeletes, snapshot.pendingDeletes)) {
         return false;
      }
      if (!y8.j.a(this.syncedUserId, snapshot.syncedUserId)) {
         return false;
      }
      if (this.lastSyncRevision != snapshot.lastSyncRevision) {
         return false;
      }
      if (!y8.j.a(this.lastDailyReflectionDayKey, snapshot.lastDailyReflectionDayKey)) {
         return false;
      }
      if (!y8.j.a(this.lastProfileConsolidatedAt, snapshot.lastProfileConsolidatedAt)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.schemaVersion) * 31;
      result = ComposerHelpers.listHash(this.entries, result, 31);
      result = ComposerHelpers.listHash(this.agentItems, result, 31);
      result = ComposerHelpers.listHash(this.globalStyleNotes, result, 31);
      // appProfiles and wellbeingDays are dereferenced directly, so hashing needs both maps
      // non-null.
      result = (this.appProfiles.hashCode() + result) * 31;
      result = (this.wellbeingDays.hashCode() + result) * 31;
      result = ComposerHelpers.listHash(this.pendingDeletes, result, 31);
      // syncedUserId contributes 0 when null, and lastSyncRevision is folded in by longHash right
      // after it.
      result = ComposerHelpers.longHash((result + (this.syncedUserId == null ? 0 : this.syncedUserId.hashCode())) * 31, 31, this.lastSyncRevision);
      result = (result + (this.lastDailyReflectionDayKey == null ? 0 : this.lastDailyReflectionDayKey.hashCode())) * 31;
      return result + (this.lastProfileConsolidatedAt != null ? this.lastProfileConsolidatedAt.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "UserMemorySnapshot(schemaVersion=" + this.schemaVersion + ", entries=" + this.entries + ", agentItems=" + this.agentItems + ", globalStyleNotes=" + this.globalStyleNotes + ", appProfiles=" + this.appProfiles + ", wellbeingDays=" + this.wellbeingDays + ", pendingDeletes=" + this.pendingDeletes + ", syncedUserId=" + this.syncedUserId + ", lastSyncRevision=" + this.lastSyncRevision + ", lastDailyReflectionDayKey=" + this.lastDailyReflectionDayKey + ", lastProfileConsolidatedAt=" + this.lastProfileConsolidatedAt + ")";
   }
}
