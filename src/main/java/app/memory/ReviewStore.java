/*
 * Persists in-app review counters in the app's settings preferences and rebuilds them as an
 * InAppReviewState. loadState reads every key with zero, false or empty defaults. recordActiveDay
 * loads, alters and saves the state under the singleton's lock. saveState writes all fields back
 * with one apply call. Times are held in memory as seconds and stored as milliseconds.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class ReviewStore {
   public static final ReviewStore instance = new ReviewStore();
   public static final DateTimeFormatter dayFormatter;

   static {
      // Formats dates as year-month-day in UTC, so the day boundary does not follow the device
      // time zone.
      dayFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
   }

   public static InAppReviewState loadState(Context context) {
      // Going through the application context reaches the same preferences file whatever context
      // is passed. Mode 0 keeps the file private to the app.
      SharedPreferences defaults = context.getApplicationContext()
         .getSharedPreferences("unimetype_settings", 0);
      int successfulActions = defaults.getInt("in_app_review_v1.successful_actions", 0);
      int activeDays = defaults.getInt("in_app_review_v1.active_days", 0);
      String lastActiveDay = defaults.getString("in_app_review_v1.last_active_day", "");
      // A null value is mapped to an empty string, so the state never holds a null day key.
      if (lastActiveDay == null) {
         lastActiveDay = "";
      }

      boolean lastOutcomeClean = defaults.getBoolean("in_app_review_v1.last_outcome_clean", false);
      // Stored milliseconds are converted to seconds, so 1500 ms reads as 1.5.
      double lastNegativeAt = defaults.getLong("in_app_review_v1.last_negative_at_ms", 0L) / 1000.0;
      int promptCount = defaults.getInt("in_app_review_v1.prompt_count", 0);
      double lastPromptedAt = defaults.getLong("in_app_review_v1.last_prompted_at_ms", 0L) / 1000.0;
      String lastPromptedVersion = defaults.getString("in_app_review_v1.last_prompted_version", "");
      if (lastPromptedVersion == null) {
         lastPromptedVersion = "";
      }

      return new InAppReviewState(
         successfulActions, activeDays, lastActiveDay, lastOutcomeClean, lastNegativeAt, promptCount, lastPromptedAt, lastPromptedVersion
      );
   }

   // Marks the last outcome as not clean and stamps the negative time with the current moment
   public static void recordActiveDay(UnimeTypeImeService context) {
      ReviewStore lock = ReviewStore.instance;
      double now = System.currentTimeMillis() / 1000.0;
      // Holding the singleton's lock stops the load and save of one call from interleaving with
      // another call of this method.
      synchronized (lock) {
         saveState(context, InAppReviewState.copy(loadState(context), 0, 0, null, false, now, 0, 0.0, null, 231));
      }
   }

   public static void saveState(UnimeTypeImeService context, InAppReviewState state) {
      SharedPreferences defaults = context.getApplicationContext()
         .getSharedPreferences("unimetype_settings", 0);
      // Seconds are converted back to milliseconds and truncated toward zero, so 1.5 s stores
      // 1500. apply writes in the background and reports no result.
      defaults.edit()
         .putInt("in_app_review_v1.successful_actions", state.successfulActions)
         .putInt("in_app_review_v1.active_days", state.activeDays)
         .putString("in_app_review_v1.last_active_day", state.lastActiveDayKey)
         .putBoolean("in_app_review_v1.last_outcome_clean", state.lastOutcomeClean)
         .putLong("in_app_review_v1.last_negative_at_ms", (long)(state.lastNegativeAtSeconds * 1000.0))
         .putInt("in_app_review_v1.prompt_count", state.promptCount)
         .putLong("in_app_review_v1.last_prompted_at_ms", (long)(state.lastPromptedAtSeconds * 1000.0))
         .putString("in_app_review_v1.last_prompted_version", state.lastPromptedVersion)
         .apply();
   }
}
