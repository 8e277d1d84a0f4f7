/*
 * Composable body that either skips or emits the memory screen in a fixed order. The order is a
 * header, a row of five equally weighted filter chips, then content boxes for the archive,
 * preferences, stats and, when expanded, a daily slice, separated by spacers. The selectedFilter
 * state is shared: each chip reads it to mark itself selected and builds its click action from it,
 * and the same state goes to the archive content lambda. Each node the composer opens here is
 * closed by a matching p call, so groups and nodes must stay balanced when the layout is edited.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.animation.AnimationHelpers;
import app.animation.AnimationSpecs;
import app.animation.EasingCurve;
import app.compose.ComposableLambdaFactory;
import app.compose.CompositionContext;
import app.compose.ComposeApplier;
import app.compose.ComposeNodeFactories;
import app.compose.ComposeNodeSetter;
import app.compose.foundation.IllegalArgumentCheck;
import app.compose.layout.MeasurePolicy;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.FloatState;
import app.compose.runtime.MutableState2;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierComposer;
import app.compose.ui.ModifierCompanion;
import app.coroutines.CoroutineScope;
import app.functions.Function3;
import app.functions.Supplier;
import app.lambdas.Arrangement;
import app.lambdas.BoxMeasurePolicy;
import app.lambdas.ComposerHelpers;
import app.lambdas.LayoutHelper;
import app.lambdas.RowMeasurePolicy;
import app.lambdas.Spacer;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.MemoryKind;
import app.memory.WellbeingDailyMetrics;
import app.memory.WellbeingDayRecord;
import app.ui.CoroutineTask;
import app.util.Intrinsics;
import app.util.ListFactory;
import app.util.types.FloatPoint;
import app.util.types.Unit;

import com.ixrator.unimetype.android.R;

import java.util.Iterator;
import java.util.List;

// Content of the memory screen: archive filters, preferences, stats and the optional daily slice.
public final class MemoryScreenContent implements Function3 {
   /**
    * When true, the today-slice header and content box are emitted after the stats box.
    */
   public final boolean expanded;
   /**
    * Holds the selected MemoryKind. A null value is what marks the "all" chip as selected.
    */
   public final MutableState2 selectedFilter;
   public final List filters;
   public final boolean showStats;
   public final MutableState2 sectionState;
   public final MutableState2 tagState;
   public final MutableState2 queryState;
   public final MutableState2 sortState;
   public final MutableState2 pinState;
   public final MutableState2 lockState;
   public final MutableState2 moodState;
   public final AccountState colorsOverride;
   public final boolean compact;
   public final Supplier onOpenSettings;
   public final Supplier onToggle;
   public final MutableState2 chevronState;
   public final Context appContext;
   public final CoroutineScope scope;
   public final MutableState2 statsState;
   public final MutableState2 expandedState;
   public final WellbeingDailyMetrics sliceModel;
   public final List sliceItems;
   public final WellbeingDayRecord sliceStyle;
   public final String title;
   public final AppSettings repository;
   public final int count;
   public final MutableState2 detailState;

   public MemoryScreenContent(boolean expanded, MutableState2 selectedFilter, List filters, boolean showStats,
                              MutableState2 sectionState, MutableState2 tagState, MutableState2 queryState,
                              MutableState2 sortState, MutableState2 pinState, MutableState2 lockState,
                              MutableState2 moodState, AccountState colorsOverride, boolean compact, Supplier onOpenSettings,
                              Supplier onToggle, MutableState2 chevronState, Context appContext, CoroutineScope scope,
                              MutableState2 statsState, MutableState2 expandedState, WellbeingDailyMetrics sliceModel,
                              List sliceItems, WellbeingDayRecord sliceStyle, String title, AppSettings repository,
                              int count, MutableState2 detailState) {

      this.expanded = expanded;
      this.selectedFilter = selectedFilter;
      this.filters = filters;
      this.showStats = showStats;
      this.sectionState = sectionState;
      this.tagState = tagState;
      this.queryState = queryState;
      this.sortState = sortState;
      this.pinState = pinState;
      this.lockState = lockState;
      this.moodState = moodState;
      this.colorsOverride = colorsOverride;
      this.compact = compact;
      this.onOpenSettings = onOpenSettings;
      this.onToggle = onToggle;
      this.chevronState = chevronState;
      this.appContext = appContext;
      this.scope = scope;
      this.statsState = statsState;
      this.expandedState = expandedState;
      this.sliceModel = sliceModel;
      this.sliceItems = sliceItems;
      this.sliceStyle = sliceStyle;
      this.title = title;
      this.repository = repository;
      this.count = count;
      this.detailState = detailState;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object flags) {
      Composer composerState = (Composer)composer;
      int flagsInt = (int)flags;
      // The low flag bits go to R. When it returns false, U is called and no content is emitted
      // this pass.
      if (!composerState.R(flagsInt & 1, (flagsInt & 17) != 16)) {
         composerState.U();
      } else {
         // Archive section header
         AccountScreens.HintText(ListFactory.stringResource(R.string.memory_section_archive, composerState), 0, composerState, 0, 2);

         // Row of memory-kind filter chips
         Modifier modifier = b_2.a(c_2.a);
         // The row uses Arrangement.g(6) between children and the AlignmentCompanion.p alignment
         // for its chips.
         RowMeasurePolicy rowPolicy = LayoutHelper.a(Arrangement.g(6), AlignmentCompanion.p, composerState, 6);
         int rowKeyHash = Long.hashCode(composerState.T);
         CompositionContext rowContext = composerState.l();
         modifier = ModifierComposer.c(modifier, composerState);
         ComposeApplier applier = (ComposeApplier)ComposeNodeFactories.b;
         // The composer flag S picks between creating a new node through the applier and reusing
         // the existing one; the same pattern recurs for each chip box.
         composerState.c0();
         if (composerState.S) {
            composerState.k(applier);
         } else {
            composerState.m0();
         }

         ComposeRuntime.x(rowPolicy, composerState, ComposeNodeFactories.e);
         ComposeRuntime.x(rowContext, composerState, ComposeNodeFactories.d);
         ComposeNodeSetter setter = (ComposeNodeSetter)ComposeNodeFactories.f;
         // The composite key hash is written only on insertion or when the stored value differs,
         // which avoids redundant updates.
         if (composerState.S || !Intrinsics.a(composerState.O(), rowKeyHash)) {
            ComposerHelpers.x(rowKeyHash, composerState, rowKeyHash, setter);
         }

         ComposeRuntime.x(modifier, composerState, ComposeNodeFactories.c);
         String label = ListFactory.stringResource(R.string.memory_filter_all, composerState);
         // The "all" option carries a null kind, so it is selected whenever the filter state holds
         // null.
         FloatPoint allOption = new FloatPoint((MemoryKind)null, label);
         label = ListFactory.stringResource(R.string.memory_filter_lexicon, composerState);
         FloatPoint lexiconOption = new FloatPoint(MemoryKind.LEXICON, label);
         String kindLabel = ListFactory.stringResource(R.string.memory_filter_voice, composerState);
         FloatPoint voiceOption = new FloatPoint(MemoryKind.VOICE, kindLabel);
         kindLabel = ListFactory.stringResource(R.string.memory_filter_context, composerState);
         FloatPoint contextOption = new FloatPoint(MemoryKind.CONTEXT, kindLabel);
         kindLabel = ListFactory.stringResource(R.string.memory_filter_rules, composerState);
         // There are five options in fixed order: all, lexicon, voice, context and rules, which
         // maps to CONSTRAINT.
         Iterable options = ListFactory.asList(new FloatPoint[]{allOption, lexiconOption, voiceOption, contextOption, new FloatPoint(MemoryKind.CONSTRAINT, kindLabel)});
         // This opens the group for the chip loop, which is closed by p(false) after the loop.
         composerState.Z(2079525224);
         Iterator iterator = options.iterator();
         MutableState2 filterState = this.selectedFilter;
         while(iterator.hasNext()) {
            FloatPoint option = (FloatPoint)iterator.next();
            MemoryKind filter = (MemoryKind)option.g;
            kindLabel = (String)option.h;
            if (!(1.0F > 0.0D)) {
               IllegalArgumentCheck.a("invalid weight; must be greater than zero");
            }

            // Every chip box gets weight 1 with fill enabled, so the five chips split the row
            // width evenly.
            modifier = c_2.a(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasurePolicy boxPolicy = BoxMeasurePolicy.d(AlignmentCompanion.g, false);
            int boxKeyHash = Long.hashCode(composerState.T);
            CompositionContext boxContext = composerState.l();
            modifier = ModifierComposer.c(modifier, composerState);
            applier = (ComposeApplier)ComposeNodeFactories.b;
            composerState.c0();
            if (composerState.S) {
               composerState.k(applier);
            } else {
               composerState.m0();
            }

            ComposeRuntime.x(boxPolicy, composerState, ComposeNodeFactories.e);
            ComposeRuntime.x(boxContext, composerState, ComposeNodeFactories.d);
            setter = (ComposeNodeSetter)ComposeNodeFactories.f;
            if (composerState.S || !Intrinsics.a(composerState.O(), boxKeyHash)) {
               ComposerHelpers.x(boxKeyHash, composerState, boxKeyHash, setter);
            }

            ComposeRuntime.x(modifier, composerState, ComposeNodeFactories.c);
            boolean selected = (MemoryKind)filterState.getValue() == filter;
            // The change key is the kind's ordinal, or -1 for the null "all" option. The cached
            // click action is rebuilt only when that key changes or the slot is empty.
            boolean changed = composerState.d(filter == null ? -1 : filter.ordinal());
            Object onClick = composerState.O();
            if (changed || onClick == ComposerEmpty.a) {
               // The click action is built from the option's kind and the shared filter state, and
               // stored in the slot for later passes.
               onClick = new CoroutineTask(5, filter, filterState);
               composerState.j0(onClick);
            }

            AccountScreens.ChoiceChip(kindLabel, selected, (Supplier)onClick, composerState, 0);
            // This closes the box node opened for this chip.
            composerState.p(true);
         }

         composerState.p(false);
         // This closes the row node opened before the loop.
         composerState.p(true);
         ModifierCompanion baseModifier = ModifierCompanion.a;
         Spacer.b(c_2.d(baseModifier, 10), composerState);
         // The archive box receives the filter list, the showStats flag, the shared filter state
         // and the section, tag, query, sort, pin and lock states.
         AccountScreens.ContentBox((Modifier)null, 0, ComposableLambdaFactory.d(1638711898, new MemoryScreenLambda(this.filters, this.showStats, filterState, this.sectionState, this.tagState, this.queryState, this.sortState, this.pinState, this.lockState), composerState), composerState, 384, 3);
         AccountScreens.HintText(ListFactory.stringResource(R.string.memory_section_preferences, composerState), 0, composerState, 0, 2);
         // The preferences box receives the mood state, color override, compact flag, both
         // callbacks, chevron state, context, scope and stats state.
         AccountScreens.ContentBox((Modifier)null, 0, ComposableLambdaFactory.d(-1755208829, new MemoryScreenLambda(this.moodState, this.colorsOverride, this.compact, this.onOpenSettings, this.onToggle, this.chevronState, this.appContext, this.scope, this.statsState), composerState), composerState, 384, 3);
         Spacer.b(c_2.d(baseModifier, 16), composerState);
         MutableState2 statsExpanded = this.expandedState;
         // The chevron target is 180 when stats are expanded and 0 otherwise. It is animated under
         // the label "memory-stats-chevron" with a spec built from 160 and 0.
         float rotation = ((Boolean)statsExpanded.getValue()).booleanValue() ? 180.0F : 0.0F;
         FloatState chevronRotation = AnimationHelpers.b(rotation, AnimationSpecs.i(160, 0, EasingCurve.a, 2), "memory-stats-chevron", composerState, 3072);
         // The animated rotation, the expanded state and the slice model feed the stats box.
         AccountScreens.ContentBox((Modifier)null, 0, ComposableLambdaFactory.d(666544930, new MemoryScreenLambda13(statsExpanded, chevronRotation, this.sliceModel), composerState), composerState, 384, 3);
         if (this.expanded) {
            // The two branches open groups with different keys, so the composer keeps the slice
            // and non-slice layouts distinct. Both groups are closed by p(false) below.
            composerState.Z(2077466902);
            AccountScreens.HintText(ListFactory.stringResource(R.string.memory_section_today_slice, composerState), 0, composerState, 0, 2);
            // The slice box receives its items, style, title, repository, count, scope, context
            // and detail state.
            AccountScreens.ContentBox((Modifier)null, 0, ComposableLambdaFactory.d(839069663, new MemorySliceContent(this.sliceItems, this.sliceStyle, this.title, this.repository, this.count, this.scope, this.appContext, this.detailState), composerState), composerState, 384, 3);
         } else {
            composerState.Z(1835297475);
         }

         composerState.p(false);
         // Spacers of 10, 16 and 24 sit after the chips, between preferences and stats, and at the
         // very end.
         Spacer.b(c_2.d(baseModifier, 24), composerState);
      }

      return Unit.a;
   }
}
