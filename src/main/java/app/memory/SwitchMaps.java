/*
 * Builds int arrays once, during class initialization, that translate enum ordinals into switch
 * case numbers; any ordinal not listed is left at 0. Only the SyncStatus table is published,
 * through $EnumSwitchMapping$0.
 */
package app.memory;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class SwitchMaps {
   /**
    * Indexed by SyncStatus ordinal: ordinals 0, 1, 2 and 3 map to cases 1, 2, 3 and 4, and any
    * further ordinal reads 0.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Each array is sized from values().length and written at literal indices, so every enum
      // needs more constants than the highest index used, for example ten for HapticEvent and
      // seven for ConversionStatus. An out-of-range index throws ArrayIndexOutOfBoundsException,
      // which the NoSuchFieldError handlers do not catch, and class initialization then fails.
      int[] responseModes = new int[ResponseStyle.values().length];
      try {
         responseModes[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         responseModes[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         responseModes[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      int[] syncStatuses = new int[SyncStatus.values().length];
      try {
         syncStatuses[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         syncStatuses[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         syncStatuses[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         syncStatuses[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = syncStatuses;
      int[] errorReasons = new int[ConversionStatus.values().length];
      try {
         errorReasons[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         errorReasons[2] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         errorReasons[6] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      int[] keyboardActions = new int[app.ime.ui.HapticEvent.values().length];
      try {
         keyboardActions[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         keyboardActions[2] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         keyboardActions[4] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         keyboardActions[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         keyboardActions[9] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         keyboardActions[3] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      int[] themeModes = new int[ThemeMode.values().length];
      try {
         themeModes[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         themeModes[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         themeModes[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
