/*
 * Runs one of several UI and memory actions chosen by phase, casting its six Object inputs
 * differently in each phase, and get() returns Unit in every case. Phase 0 syncs a SelectionState
 * and restarts it when its token or text changed. Phase 1 finishes onboarding, persists the flag
 * and reports it once; phase 2 handles a successful login; phase 3 starts a coroutine with the
 * trimmed text. Any other phase, such as the 4 set by the six-argument constructor, removes a
 * deleted converted text from stored episodes, app outputs and today's counts, then records a
 * BACKSPACE_AFTER_CONVERT episode.
 */
package app.flow;

import app.settings.AccountScreens;

import android.content.Context;

import androidx.lifecycle.l0_2;

import app.memory.AccountState;
import app.memory.AnalyticsEvent;
import app.memory.AnalyticsParam;
import app.memory.AppSettings;
import app.memory.CardKind;
import app.memory.ClientPlatform;
import app.memory.ContentCategory;
import app.memory.EpisodeKind;
import app.memory.FeatureArea;
import app.memory.LocalInputEpisode;
import app.memory.MemoryManager;
import app.memory.ProductAnalytics;
import app.memory.Sentiment;
import app.memory.AppSettings2;
import app.memory.UserAppContextItem;
import app.memory.UserAppProfile;
import app.memory.UserMemorySnapshot;
import app.memory.UserMemoryStore;
import app.memory.WellbeingCategoryCounts;
import app.memory.WellbeingDailyMetrics;
import app.memory.WellbeingDayRecord;
import app.memory.WellbeingSentimentCounts;

import collection.ListUtils;
import collection.MapUtils;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import core.Pair;
import core.Unit;

import errors.UnsupportedOperation;

import functions.Supplier;

import input.MetaKeyHelper;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import launch.CoroutineLauncher;
import launch.CoroutineScope;

import runtime.FloatState;
import runtime.MutableState2;

import text.StringUtil;

public final class OnboardingWorker implements Supplier {
   /**
    * Picks the branch in get(): 0 to 3 have their own cases, and every other value, such as the 4
    * set by the six-argument constructor, runs the default branch.
    */
   public final int phase;
   /**
    * The type and meaning of each input depend on phase; in the default branch firstInput is the
    * text and fourthInput the app key, matching the six-argument constructor.
    */
   public final Object firstInput;
   public final Object secondInput;
   public final Object thirdInput;
   public final Object fourthInput;
   public final Object fifthInput;
   public final Object sixthInput;

   @Override
   public final Object get() {
      switch (this.phase) {
         case 0: {
            int changed = 0;
            SelectionState state = (SelectionState) this.firstInput;
            ActionHandler handler = (ActionHandler) this.secondInput;
            ViewToken token = (ViewToken) this.thirdInput;
            String text = (String) this.fourthInput;
            Object payload = this.fifthInput;
            Object[] arguments = (Object[]) this.sixthInput;
            // The token is compared by identity and the text with areEqual; either difference
            // marks the state as changed.
            if (state.token != token) {
               state.token = token;
               changed = 1;
            }

            if (!Intrinsics.areEqual(state.text, text)) {
               state.text = text;
               changed = 1;
            }

            // Handler, payload and arguments are replaced on every call, but on their own they
            // never cause a restart.
            state.handler = handler;
            state.payload = payload;
            state.arguments = arguments;
            PendingHandle pending = state.pending;
            // A restart happens only when a pending handle exists and the token or text changed;
            // the handle is released and cleared before restart() runs.
            if (pending != null && changed != 0) {
               ((MetaKeyHelper) pending).release();
               state.pending = null;
               state.restart();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            AppSettings settings = (AppSettings) this.firstInput;
            AppSettings2 repository = (AppSettings2) this.secondInput;
            AccountState account = (AccountState) this.thirdInput;
            Supplier onFinished = (Supplier) this.fourthInput;
            MutableState2 finishedState = (MutableState2) this.fifthInput;
            MutableState2 reportedState = (MutableState2) this.sixthInput;
            Boolean done = Boolean.TRUE;
            // The finished flag is set before any settings work, so it is true even when the
            // report below is skipped.
            finishedState.setValue(done);
            // The service mode is kept only when it is CUSTOM_KEY and the settings are configured;
            // CUSTOM_KEY without configuration, or any other mode, is switched to UNIME_CARD.
            if (settings.serviceMode != CardKind.CUSTOM_KEY || !settings.isConfigured()) {
               repository.setServiceMode(CardKind.UNIME_CARD);
            }

            // The completion flag is written with apply(), which queues the preference write, and
            // the onboarding step is reset to 0.
            repository.prefs.edit().putBoolean("onboarding_complete", true).apply();
            repository.setOnboardingStep(0);
            // Report the finished onboarding only once.
            if (!(Boolean) reportedState.getValue()) {
               // reportedState is set to true before the capture, so a later call that shares this
               // state skips the event.
               reportedState.setValue(done);
               ProductAnalytics analytics = ProductAnalytics.INSTANCE;
               AnalyticsEvent event = AnalyticsEvent.ONBOARDING_FINISHED;
               ClientPlatform platform = ClientPlatform.ANDROID_APP;
               AppSettings currentSettings = repository.buildSettingsState();
               // A null email is reported as anonymous and any other value as signed_in.
               String accountStatus = account.email == null ? "anonymous" : "signed_in";
               Map settingsMap = AccountScreens.toSettingsMap(repository, account);
               Pair[] params = new Pair[3];
               params[0] = new Pair(AnalyticsParam.ONBOARDING_STEP, "plan_showcase");
               params[1] = new Pair(AnalyticsParam.COMPLETION_OUTCOME, "completed");
               params[2] = new Pair(AnalyticsParam.ONBOARDING_VERSION, "5");
               // The three fixed onboarding parameters are merged onto the settings map built for
               // this repository and account before the event is sent.
               analytics.capture(event, platform, currentSettings, accountStatus, MapUtils.plus(settingsMap, MapUtils.mapOf(params)));
            }

            // onFinished runs on every call, whether or not the event was reported.
            onFinished.get();
            break;
         }
         case 2: {
            AppSettings2 repository = (AppSettings2) this.firstInput;
            Supplier onLoggedIn = (Supplier) this.secondInput;
            FloatState purchaseState = (MutableState2) this.thirdInput;
            MutableState2 areaState = (MutableState2) this.fourthInput;
            MutableState2 onboardingState = (MutableState2) this.fifthInput;
            MutableState2 loginState = (MutableState2) this.sixthInput;
            // A non-null purchase value forces the PURCHASE area for the refresh; otherwise the
            // currently selected area is used.
            repository.refreshServiceState((String) purchaseState.getValue() != null ? FeatureArea.PURCHASE : (FeatureArea) areaState.getValue());
            AppSettings settings = repository.buildSettingsState();
            // Settings are rebuilt after the refresh. Onboarding is marked complete here only if
            // it was not complete yet, consent is granted and the keyboard is enabled; the
            // deferred flag and the onboarding state are cleared along with it.
            if (!settings.onboardingComplete && settings.consentGranted && repository.isKeyboardEnabled()) {
               repository.prefs.edit().putBoolean("onboarding_complete", true).apply();
               repository.setOnboardingDeferred(false);
               onboardingState.setValue(Boolean.FALSE);
            }

            // The login callback runs before the analytics event, and before the area switches to
            // ACCOUNT and the login state is cleared.
            onLoggedIn.get();
            ProductAnalytics analytics = ProductAnalytics.INSTANCE;
            ProductAnalytics.captureDefault(AnalyticsEvent.ACCOUNT_LOGIN_SUCCEEDED, ClientPlatform.ANDROID_APP, repository.buildSettingsState(), "signed_in", null, 16);
            areaState.setValue(FeatureArea.ACCOUNT);
            loginState.setValue(Boolean.FALSE);
            break;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) this.firstInput;
            MutableState2 loadingState = (MutableState2) this.secondInput;
            MutableState2 errorState = (MutableState2) this.thirdInput;
            FloatState valueState = (MutableState2) this.fourthInput;
            FloatState textState = (MutableState2) this.fifthInput;
            MutableState2 resultState = (MutableState2) this.sixthInput;
            // Loading is turned on and the error cleared before the launch, and the coroutine
            // receives the loading, result and error holders.
            loadingState.setValue(Boolean.TRUE);
            errorState.setValue(Boolean.FALSE);
            String value = (String) valueState.getValue();
            // Only the text is trimmed; the value is passed on as read.
            String trimmed = StringUtil.trim((String) textState.getValue()).toString();
            CoroutineLauncher.launch(scope, null, new l0_2(value, trimmed, loadingState, resultState, errorState, null, 5), 3);
            break;
         }
         default: {
            String appKey = (String) this.fourthInput;
            String text = (String) this.firstInput;
            Context context = (Context) this.secondInput;
            AppSettings settings = (AppSettings) this.thirdInput;
            String detail = (String) this.fifthInput;
            List items = (List) this.sixthInput;
            Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
            Object stateLock = UserMemoryStore.stateLock;
            // Current time in seconds as a double, the unit in which episode timestamps are
            // compared below; for example, 5500 ms gives 5.5.
            double now = System.currentTimeMillis() / 1000.0;
            // Text that is only whitespace skips all memory cleanup, but the episode is still
            // recorded at the end.
            String trimmedText = StringUtil.trim(text).toString();
            // Take the deleted text back out of the stored episodes, app outputs and daily counts.
            if (trimmedText.length() != 0) {
               String trimmedKey = StringUtil.trim(appKey).toString();
               if (trimmedKey == null) {
                  trimmedKey = "";
               }

               Object removedEpisode;
               // The episode list is loaded, changed and saved while holding fileLock, so other
               // holders of that lock cannot write it between the load and the save.
               synchronized (UserMemoryStore.fileLock) {
                  List episodes = UserMemoryStore.loadEpisodes();
                  ArrayList episodeList = (ArrayList) episodes;
                  // Walks backward from the end so the newest match wins; after previous(),
                  // nextIndex() is the index of the element just returned, for example 4 for the
                  // last of five.
                  ListIterator iterator = episodeList.listIterator(episodeList.size());
                  int episodeIndex = -1;
                  // Latest episode with the same text from the last three minutes.
                  while (iterator.hasPrevious()) {
                     LocalInputEpisode episode = (LocalInputEpisode) iterator.previous();
                     // A match needs the exact trimmed text and a timestamp within 180 seconds of
                     // now in either direction; an episode 200 seconds old is passed over.
                     if (episode.text.equals(trimmedText) && Math.abs(now - episode.timestamp) <= 180.0) {
                        episodeIndex = iterator.nextIndex();
                        break;
                     }
                  }

                  if (episodeIndex >= 0) {
                     // At most one episode is removed, and the list is saved only when one was.
                     removedEpisode = episodeList.remove(episodeIndex);
                     Object heldLock = UserMemoryStore.stateLock;
                     UserMemoryStore.saveEpisodes(episodes);
                  } else {
                     removedEpisode = null;
                  }
               }

               // Memory is loaded, edited and saved under stateLock, and the edits go into mutable
               // maps built from the loaded snapshot.
               synchronized (UserMemoryStore.stateLock) {
                  Object snapshotLock = UserMemoryStore.stateLock;
                  UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
                  LinkedHashMap profiles = MapUtils.toMutableMap(snapshot.appProfiles);
                  boolean profileChanged = false;
                  // A blank app key skips the profile update.
                  if (trimmedKey.length() > 0) {
                     UserAppProfile profile = (UserAppProfile) profiles.get(trimmedKey);
                     if (profile != null) {
                        List outputs = profile.recentOutputs;
                        ListIterator outputIterator = outputs.listIterator(outputs.size());
                        int outputIndex = -1;
                        // The newest output with the same text is removed, with no time limit
                        // here, and the profile is replaced by a copy carrying the shorter list
                        // and now.
                        while (outputIterator.hasPrevious()) {
                           if (((UserAppContextItem) outputIterator.previous()).text.equals(trimmedText)) {
                              outputIndex = outputIterator.nextIndex();
                              break;
                           }
                        }

                        if (outputIndex >= 0) {
                           ArrayList remainingOutputs = ListUtils.toMutableList(profile.recentOutputs);
                           remainingOutputs.remove(outputIndex);
                           profiles.put(trimmedKey, UserAppProfile.copy(profile, null, remainingOutputs, now, 3));
                           profileChanged = true;
                        }
                     }
                  }

                  Object dayLock = UserMemoryStore.stateLock;
                  String dayKey = UserMemoryStore.formatTimestamp(now);
                  LinkedHashMap days = MapUtils.toMutableMap(snapshot.wellbeingDays);
                  WellbeingDayRecord day = (WellbeingDayRecord) days.get(dayKey);
                  // Today's counts are lowered only when an episode or an output was actually
                  // removed and a record exists for the day of now.
                  if (day != null && (profileChanged || removedEpisode != null)) {
                     WellbeingDailyMetrics metrics = day.localDeviceMetrics;
                     // Characters are counted as code points with a minimum of 1, so an emoji
                     // written as a surrogate pair counts once.
                     int codePointCount = trimmedText.codePointCount(0, trimmedText.length());
                     int characters = codePointCount < 1 ? 1 : codePointCount;
                     int sentences = UserMemoryStore.countSentences(trimmedText);
                     LocalInputEpisode episode = (LocalInputEpisode) removedEpisode;
                     ContentCategory category;
                     // Category, sentiment and hour come from the removed episode when there is
                     // one; otherwise they are worked out again from the text and now.
                     if (episode != null) {
                        category = episode.category;
                     } else {
                        category = UserMemoryStore.classifyContent(trimmedKey, trimmedText);
                     }

                     Sentiment sentiment = episode != null ? episode.sentiment : UserMemoryStore.classifySentiment(trimmedText);
                     double timestamp;
                     if (episode != null) {
                        timestamp = episode.timestamp;
                     } else {
                        timestamp = now;
                     }

                     int hour = UserMemoryStore.hourOfDay(timestamp);
                     ArrayList buckets = metrics.clampedBuckets();
                     // The hour's bucket is lowered by the character count on a copy of the
                     // clamped buckets and never goes below zero; a bucket of 3 with 5 characters
                     // becomes 0.
                     ArrayList hourlyCounts = new ArrayList<>(buckets);
                     int remainingCount = ((Number) hourlyCounts.get(hour)).intValue() - characters;
                     hourlyCounts.set(hour, remainingCount < 0 ? 0 : remainingCount);
                     // Sentiment ordinals 0, 1 and 2 lower the positive, neutral and negative
                     // count by one, clamped at zero; any other ordinal throws
                     // UnsupportedOperation.
                     int sentimentOrdinal = sentiment.ordinal();
                     WellbeingSentimentCounts sentimentCounts;
                     if (sentimentOrdinal != 0) {
                        if (sentimentOrdinal != 1) {
                           if (sentimentOrdinal != 2) {
                              throw new UnsupportedOperation();
                           }

                           WellbeingSentimentCounts counts = metrics.sentimentCounts;
                           int negative = counts.negative - 1;
                           sentimentCounts = WellbeingSentimentCounts.copy(counts, 0, 0, negative < 0 ? 0 : negative, 3);
                        } else {
                           WellbeingSentimentCounts counts = metrics.sentimentCounts;
                           int neutral = counts.neutral - 1;
                           sentimentCounts = WellbeingSentimentCounts.copy(counts, 0, neutral < 0 ? 0 : neutral, 0, 5);
                        }
                     } else {
                        WellbeingSentimentCounts counts = metrics.sentimentCounts;
                        int positive = counts.positive - 1;
                        sentimentCounts = WellbeingSentimentCounts.copy(counts, positive < 0 ? 0 : positive, 0, 0, 6);
                     }

                     // Category ordinals 0 to 3 lower chat, writing, social and code by one in the
                     // same way; any other ordinal throws.
                     int categoryOrdinal = category.ordinal();
                     WellbeingCategoryCounts categoryCounts;
                     if (categoryOrdinal != 0) {
                        if (categoryOrdinal != 1) {
                           if (categoryOrdinal != 2) {
                              if (categoryOrdinal != 3) {
                                 throw new UnsupportedOperation();
                              }

                              WellbeingCategoryCounts counts = metrics.expressionByCategory;
                              int fourth = counts.code - 1;
                              categoryCounts = WellbeingCategoryCounts.copy(counts, 0, 0, 0, fourth < 0 ? 0 : fourth, 7);
                           } else {
                              WellbeingCategoryCounts counts = metrics.expressionByCategory;
                              int third = counts.social - 1;
                              categoryCounts = WellbeingCategoryCounts.copy(counts, 0, 0, third < 0 ? 0 : third, 0, 11);
                           }
                        } else {
                           WellbeingCategoryCounts counts = metrics.expressionByCategory;
                           int second = counts.writing - 1;
                           categoryCounts = WellbeingCategoryCounts.copy(counts, 0, second < 0 ? 0 : second, 0, 0, 13);
                        }
                     } else {
                        WellbeingCategoryCounts counts = metrics.expressionByCategory;
                        int first = counts.chat - 1;
                        categoryCounts = WellbeingCategoryCounts.copy(counts, first < 0 ? 0 : first, 0, 0, 0, 14);
                     }

                     // Characters and sentences are subtracted and clamped at zero; for example,
                     // 10 typed minus 12 removed gives 0.
                     int charactersLeft = metrics.charactersTyped - characters;
                     int charactersTyped = charactersLeft < 0 ? 0 : charactersLeft;
                     int sentencesLeft = metrics.sentencesCount - sentences;
                     // The day is replaced by a copy built from the new metrics, counts, buckets
                     // and now.
                     days.put(dayKey,
                           WellbeingDayRecord.copy(day, WellbeingDailyMetrics.copy(metrics, charactersTyped, sentencesLeft < 0 ? 0 : sentencesLeft, 0, 0, sentimentCounts, categoryCounts, hourlyCounts, 999), null,
                           null, null, 0, 0.0, null, now, null, 253));
                  }

                  // The snapshot copy with the new profile and day maps is saved only when
                  // something was removed.
                  if (profileChanged || removedEpisode != null) {
                     UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(snapshot, null, null, null, profiles, days, null, null, 0L, null, null, 1999),
                           false);
                  }
               }
            }

            MemoryManager memoryManager = MemoryManager.INSTANCE;
            // The episode is recorded on every run of this branch, with the untrimmed text and app
            // key, whether or not anything was removed.
            MemoryManager.recordEpisode(context, settings, EpisodeKind.BACKSPACE_AFTER_CONVERT, appKey, detail, text, items, 384);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Fixes phase at 4 and stores the text in firstInput and the app key in fourthInput, the slots
    * the default branch reads.
    */
   public OnboardingWorker(String appKey, String text, Context context, AppSettings settings, String detail, List items) {
      this.phase = 4;
      this.fourthInput = appKey;
      this.firstInput = text;
      this.secondInput = context;
      this.thirdInput = settings;
      this.fifthInput = detail;
      this.sixthInput = items;
   }

   /**
    * Each argument goes to the input with the same position, and phase picks the branch in get().
    */
   public OnboardingWorker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int phase) {
      this.phase = phase;
      this.firstInput = first;
      this.secondInput = second;
      this.thirdInput = third;
      this.fourthInput = fourth;
      this.fifthInput = fifth;
      this.sixthInput = sixth;
   }
}
