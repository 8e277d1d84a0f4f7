/*
 * Builds one of three settings screens for personal memory with a hand-written composer, chosen by
 * which constructor created the object. The first constructor stores the memory archive: a
 * quick-add field, a search field, a list of items that each show as a summary row or an inline
 * editor, and a footer of restore and clear-all actions. The second stores the memory preferences:
 * an auto-learn switch, a cloud-sync switch that needs an account name and the subscribed flag,
 * and a sync-now action. The third stores a single own-key switch row. Every branch follows the
 * same steps: check the changed flags, open layout nodes, set their measure policy, locals, key
 * hash and modifier, then cache click callbacks in remembered slots so later passes reuse them.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.base.UnitValue;
import app.checks.IllegalArgumentCheck;
import app.collections.ListUtils;
import app.core.TaskRunner;
import app.core.ThrowHelpers;
import app.coroutines.TaskScope;
import app.functions.Consumer2;
import app.functions.Supplier;
import app.functions.TriFunction;
import app.ime.selection.SelectionCallback;
import app.intrinsics.Equality;
import app.lambdas.ArrangementSpec;
import app.lambdas.BoxLayouts;
import app.lambdas.BoxMeasure;
import app.lambdas.ColumnMeasureRule;
import app.lambdas.ComponentProvider;
import app.lambdas.ComposerHelpers;
import app.lambdas.LayoutHelper;
import app.lambdas.LayoutWeight;
import app.lambdas.RowMeasureRule;
import app.lambdas.Spacers;
import app.lambdas.Spacing;
import app.locals.LocalValues;
import app.measure.LayoutMeasureRule;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.MemoryKind;
import app.memory.PersonalMemoryItem;
import app.node.ComposeApplier;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.resources.ListFactory;
import app.runtime.ComposeContext;
import app.runtime.ComposeRuntime;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.MutableState2;
import app.strings.StringUtil;
import app.text.TextWeight;
import app.ui.AlignmentCompanion;
import app.ui.BoxAlignment;
import app.ui.HorizontalAlignment;
import app.ui.ModifierCompanion;
import app.ui.ModifierComposer;
import app.ui.UiModifier;
import app.ui.VerticalAlignment;
import app.ui2.StateUpdate;
import app.units.Dimens;

/**
 * Implements TriFunction so a composable host can call invoke with a receiver, a composer and
 * packed change flags. Each instance keeps its inputs in shared fields whose meaning depends on
 * caseIndex.
 */
public final class MemoryScreenLambda implements TriFunction {
   /**
    * Set only by the constructors: 0 for the archive list, 1 for the preferences, 2 for the
    * own-key row. invoke switches on it, and any value other than 0 or 1 falls to the own-key
    * branch.
    */
   public final int caseIndex;
   /**
    * The item List in case 0, an AccountState in case 1 and an AppSettings2 in case 2. invoke
    * casts it back to the type that its constructor stored.
    */
   public final Object content;
   /**
    * Case 0 reads it to decide whether the restore action and the footer appear. Case 1 treats it
    * as the subscription flag that cloud sync needs. Case 2 treats it as the current own-key value
    * that the switch shows.
    */
   public final boolean enabled;
   /**
    * Case 0 holds the selected MemoryKind, which may be null and drives the quick-add placeholder.
    * Case 1 holds the auto-learn Boolean. Case 2 only forwards it to OwnKeyToggle.
    */
   public final MutableState2 filterState;
   /**
    * Case 0 holds the quick-add text. Case 1 holds the Boolean for whether sync is turned on. Case
    * 2 forwards it to OwnKeyToggle.
    */
   public final MutableState2 nameText;
   /**
    * Case 0 holds the search query. Case 1 holds a Boolean that is true while a sync is running.
    * Case 2 forwards it to OwnKeyToggle.
    */
   public final MutableState2 searchText;
   /**
    * Case 0 holds the key of the item being edited. Case 1 holds the Supplier that turns sync on.
    * Case 2 holds a state that is forwarded to OwnKeyToggle.
    */
   public final Object selectedState;
   /**
    * Case 0 holds the text of the inline editor. Case 1 holds the Supplier that turns sync off.
    * Case 2 holds a state that is forwarded to OwnKeyToggle.
    */
   public final Object extraAction;
   /**
    * Case 0 holds the alias text used by lexicon items. Case 1 holds the Android Context. Case 2
    * holds the Supplier passed to OwnKeyToggle as its change callback.
    */
   public final Object callback;
   /**
    * Case 0 holds the state that the clear-all action receives. Case 1 holds the TaskScope for
    * sync-now. Case 2 holds the AppSettings.
    */
   public final Object config;


   /**
    * Archive constructor, which sets caseIndex 0. Parameters map to fields by name, so
    * selectedState, extraAction, callback and config must be the editing-key, edit-text,
    * alias-text and clear-all states in that order.
    */
   public MemoryScreenLambda(List content, boolean enabled, MutableState2 filterState, MutableState2 nameText, MutableState2 searchText, MutableState2 selectedState, MutableState2 extraAction, MutableState2 callback, MutableState2 config) {
      this.caseIndex = 0;
      this.content = content;
      this.enabled = enabled;
      this.filterState = filterState;
      this.nameText = nameText;
      this.searchText = searchText;
      this.selectedState = selectedState;
      this.extraAction = extraAction;
      this.callback = callback;
      this.config = config;
   }

   /**
    * Preferences constructor, which sets caseIndex 1. Here the parameter names do not match the
    * roles: selectedState and extraAction are the enable and disable Suppliers, callback is a
    * Context, config is a TaskScope, nameText is the sync-enabled flag and searchText is the
    * syncing flag.
    */
   public MemoryScreenLambda(MutableState2 filterState, AccountState content, boolean enabled, Supplier selectedState, Supplier extraAction, MutableState2 nameText, Context callback, TaskScope config, MutableState2 searchText) {
      this.caseIndex = 1;
      this.filterState = filterState;
      this.content = content;
      this.enabled = enabled;
      this.selectedState = selectedState;
      this.extraAction = extraAction;
      this.nameText = nameText;
      this.callback = callback;
      this.config = config;
      this.searchText = searchText;
   }

   /**
    * Own-key constructor, which sets caseIndex 2. enabled is the current own-key value, content
    * and config are the two settings objects, and callback is the Supplier forwarded to
    * OwnKeyToggle.
    */
   public MemoryScreenLambda(AppSettings config, AppSettings2 content, MutableState2 filterState, MutableState2 nameText, MutableState2 searchText, MutableState2 selectedState, MutableState2 extraAction, Supplier callback, boolean enabled) {
      this.caseIndex = 2;
      this.enabled = enabled;
      this.content = content;
      this.callback = callback;
      this.filterState = filterState;
      this.nameText = nameText;
      this.searchText = searchText;
      this.selectedState = selectedState;
      this.config = config;
      this.extraAction = extraAction;
   }

   /**
    * composerArg must be a ComposeContext and changedArg a boxed Integer. The method returns
    * UnitValue.INSTANCE, or null when a kind switch reaches its unsupported default.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      UnitValue unit = UnitValue.INSTANCE;
      EmptyMarker empty = ComposerEmpty.INSTANCE;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      switch (caseIndex) {
         case 0: {
            // Memory archive: quick-add row, search field, item list and footer actions
            List items = (List) content;
            // Unpacks the archive-specific meanings of the shared fields. A cast fails if the
            // instance did not come from the archive constructor.
            MutableState2 editingKey = (MutableState2) selectedState;
            MutableState2 editText = (MutableState2) extraAction;
            MutableState2 aliasText = (MutableState2) callback;
            MutableState2 clearAllState = (MutableState2) config;
            ComposeContext composer = (ComposeContext) composerArg;
            // Packed change flags from the caller, tested just below.
            int changed = (Integer) changedArg;
            HorizontalAlignment start = AlignmentCompanion.horizontalStart;
            VerticalAlignment centerVertically = AlignmentCompanion.verticalCenter;
            // The body runs when shouldExecute accepts bit 0 and the test "flags masked with 0x11
            // differ from 16". For example, changed = 16 masks to 16, so the second argument is
            // false; changed = 17 masks to 17, so it is true. When shouldExecute returns false,
            // the else branch calls skipToGroupEnd and nothing below is emitted.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               float padding = 16;
               UiModifier columnModifier = androidx.compose.foundation.layout.b_2.d(fillWidth, padding);
               ColumnMeasureRule columnRule = BoxMeasure.columnMeasure(Spacing.Top, start, composer, 0);
               // Folds the 64-bit compound key into an int as the value XOR its upper 32 bits. For
               // example, 0x0000000100000002 gives 1 ^ 2 = 3.
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues columnLocals = composer.currentCompositionContext();
               UiModifier columnResolved = ModifierComposer.resolve(columnModifier, composer);
               ComposeApplier constructor = ComposeNodeFactories.Constructor;
               // Every layout node follows the same sequence. Start a reusable node, create it
               // when the composer is inserting or reuse the existing one otherwise, then apply
               // the measure policy, locals, key hash and modifier. A later
               // endReplaceableGroup(true) closes the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
               ComposeRuntime.set(columnRule, composer, setMeasurePolicy);
               ComposeNodeSetter setLocals = ComposeNodeFactories.SetCompositionContext;
               ComposeRuntime.set(columnLocals, composer, setLocals);
               ComposeNodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
               // The key hash is pushed only for a new node, or when the remembered value no
               // longer equals the hash. This avoids resetting it on every pass.
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                  ComposerHelpers.setIfChanged(columnHash, composer, columnHash, setKeyHash);
               }
               ComposeNodeSetter setModifier = ComposeNodeFactories.SetModifier;
               ComposeRuntime.set(columnResolved, composer, setModifier);

               // The quick-add row places the text field and the Add label side by side, centered
               // vertically.
               RowMeasureRule quickAddRule = LayoutHelper.rowMeasure(Spacing.Start, centerVertically, composer, 48);
               int quickAddHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues quickAddLocals = composer.currentCompositionContext();
               UiModifier quickAddResolved = ModifierComposer.resolve(modifier, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeRuntime.set(quickAddRule, composer, setMeasurePolicy);
               ComposeRuntime.set(quickAddLocals, composer, setLocals);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), quickAddHash)) {
                  ComposerHelpers.setIfChanged(quickAddHash, composer, quickAddHash, setKeyHash);
               }
               ComposeRuntime.set(quickAddResolved, composer, setModifier);

               // Placeholder of the quick-add field follows the selected kind
               MemoryKind quickAddKind = (MemoryKind) filterState.getValue();
               int kindIndex;
               // With no kind selected, the index becomes -1, which picks the generic placeholder
               // in the switch below.
               if (quickAddKind == null) {
                  kindIndex = -1;
               } else {
                  // Maps the kind's ordinal through MemoryKindSwitchMap.quickAddIndex. Only table
                  // values 1 to 4 have a specific placeholder.
                  kindIndex = MemoryKindSwitchMap.quickAddIndex[quickAddKind.ordinal()];
               }
               int placeholderKey;
               int placeholderRes;
               // Each case picks a key and a string resource as a pair, and resolveString receives
               // both together. Changing one without the other gives a different key for the same
               // text.
               switch (kindIndex) {
                  case -1:
                     placeholderKey = 932595765;
                     placeholderRes = R.string.memory_quick_add_placeholder;
                     break;
                  case 1:
                     placeholderKey = 932582737;
                     placeholderRes = R.string.memory_quick_add_lexicon;
                     break;
                  case 2:
                     placeholderKey = 932586127;
                     placeholderRes = R.string.memory_quick_add_voice;
                     break;
                  case 3:
                     placeholderKey = 932589521;
                     placeholderRes = R.string.memory_quick_add_context;
                     break;
                  case 4:
                     placeholderKey = 932593071;
                     placeholderRes = R.string.memory_quick_add_rules;
                     break;
                  // A table value outside -1 to 4 opens and closes an empty group, calls
                  // throwUnsupported and returns null, so nothing after it is emitted.
                  default:
                     composer.startReplaceableGroup(932580694);
                     composer.endReplaceableGroup(false);
                     ThrowHelpers.throwUnsupported();
                     return null;
               }
               // Resolves the chosen placeholder text through the composer, using the group key
               // picked with it.
               String placeholder = ComposerHelpers.resolveString(composer, placeholderKey, placeholderRes, composer, false);
               double weight = 1.0F;
               int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
               if (weightSign <= 0) {
                  IllegalArgumentCheck.require("invalid weight; must be greater than zero");
               }
               // A row weight of 1 with fill makes the field take the width left after the spacer
               // and the Add label.
               LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0F, true);
               BoxAlignment topStart = AlignmentCompanion.topStart;
               LayoutMeasureRule fieldRule = BoxLayouts.rememberBoxMeasurePolicy(topStart, false);
               int fieldHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues fieldLocals = composer.currentCompositionContext();
               UiModifier fieldResolved = ModifierComposer.resolve(fieldWeight, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeRuntime.set(fieldRule, composer, setMeasurePolicy);
               ComposeRuntime.set(fieldLocals, composer, setLocals);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), fieldHash)) {
                  ComposerHelpers.setIfChanged(fieldHash, composer, fieldHash, setKeyHash);
               }
               ComposeRuntime.set(fieldResolved, composer, setModifier);
               String quickAddText = (String) nameText.getValue();
               // The StateUpdate that writes into nameText is created once, when the slot still
               // holds the empty marker, and reused on every later pass. It holds the state object
               // itself rather than the text.
               Object onQuickAddChange = composer.rememberedValue();
               if (onQuickAddChange == empty) {
                  onQuickAddChange = new StateUpdate(nameText, 8);
                  composer.updateRememberedValue(onQuickAddChange);
               }
               // Shows the current quick-add text with the placeholder chosen above. Edits go
               // through the cached StateUpdate.
               AccountScreens.EditableTextField(quickAddText, (Consumer2) onQuickAddChange, placeholder, false, false, 0, null, composer, 48, 120);
               composer.endReplaceableGroup(true);
               float smallGap = 8;
               Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, smallGap), composer);
               String addLabel = ListFactory.stringResource(R.string.memory_add_action, composer);
               // Add is enabled only when the quick-add text is not blank. For example, "  " gives
               // canAdd false, while "tea" gives true.
               boolean canAdd = !StringUtil.isBlank((String) nameText.getValue());
               Object onAdd = composer.rememberedValue();
               if (onAdd == empty) {
                  // ActionRunner receives the text and kind states, not their values, so one
                  // instance created on the first pass serves every later click.
                  onAdd = new ActionRunner(nameText, filterState, 3);
                  composer.updateRememberedValue(onAdd);
               }
               AccountScreens.CaptionText(addLabel, canAdd, null, 0L, (Supplier) onAdd, composer, 24576, 12);
               composer.endReplaceableGroup(true);
               float sectionGap = 10;
               Spacers.Spacer(androidx.compose.foundation.layout.c_2.d(modifier, sectionGap), composer);
               // The search field reads and writes searchText through its own cached StateUpdate,
               // separate from the quick-add one.
               String query = (String) searchText.getValue();
               Object onQueryChange = composer.rememberedValue();
               if (onQueryChange == empty) {
                  onQueryChange = new StateUpdate(searchText, 9);
                  composer.updateRememberedValue(onQueryChange);
               }
               AccountScreens.EditableTextField(query, (Consumer2) onQueryChange, ListFactory.stringResource(R.string.memory_search_placeholder, composer), false, false, 0,
                     null, composer, 48, 120);
               composer.endReplaceableGroup(true);
               AccountScreens.SectionDivider(0, composer);

               // With no items, a padded box shows the archive-empty message in the smaller
               // divider-tinted text instead of a list.
               if (items.isEmpty()) {
                  composer.startReplaceableGroup(-2024880216);
                  UiModifier emptyModifier = androidx.compose.foundation.layout.b_2.d(fillWidth, padding);
                  LayoutMeasureRule emptyRule = BoxLayouts.rememberBoxMeasurePolicy(topStart, false);
                  int emptyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues emptyLocals = composer.currentCompositionContext();
                  UiModifier emptyResolved = ModifierComposer.resolve(emptyModifier, composer);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeRuntime.set(emptyRule, composer, setMeasurePolicy);
                  ComposeRuntime.set(emptyLocals, composer, setLocals);
                  if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), emptyHash)) {
                     ComposerHelpers.setIfChanged(emptyHash, composer, emptyHash, setKeyHash);
                  }
                  ComposeRuntime.set(emptyResolved, composer, setModifier);
                  TextComponents.showText(ListFactory.stringResource(R.string.memory_archive_empty, composer), Dimens.fontSizeSpFraction(13.5), ColorTheme.dividerTint(), null, null, 0L,
                        null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
                  composer.endReplaceableGroup(true);
                  composer.endReplaceableGroup(false);
               } else {
                  // Otherwise each item is emitted in list order, with the item index tracked by
                  // hand.
                  composer.startReplaceableGroup(-2024377737);
                  Iterator iterator = items.iterator();
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     // The index is advanced before it is checked. It becomes negative only after
                     // the int counter wraps past Integer.MAX_VALUE items, in which case
                     // throwIndexOverflow is called.
                     int nextIndex = index + 1;
                     if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                     }
                     PersonalMemoryItem item = (PersonalMemoryItem) next;
                     // Every item after the first gets a divider above it. Both branches open a
                     // group that is closed right after, so the first item and the others keep the
                     // same group shape, each under its own key.
                     if (index > 0) {
                        composer.startReplaceableGroup(1140796222);
                        AccountScreens.SectionDivider(0, composer);
                     } else {
                        composer.startReplaceableGroup(778395183);
                     }
                     composer.endReplaceableGroup(false);
                     String editingValue = (String) editingKey.getValue();
                     String itemKey = item.itemKey;
                     Collection surfaces = item.surfaces;
                     String itemScope = item.scope;
                     MemoryKind kind = item.kind;
                     // An item is shown as an editor when its itemKey equals the editing-key
                     // state. For example, an editing key "k2" and items "k1", "k2" put only the
                     // second item in edit mode. A null editing key matches no non-null key.
                     boolean editing = Equality.areEqual(editingValue, itemKey);
                     FillElement itemFill = androidx.compose.foundation.layout.c_2.a;
                     // Each item gets its own padded full-width column, whether it shows as an
                     // editor or as a summary.
                     UiModifier itemModifier = androidx.compose.foundation.layout.b_2.d(itemFill, padding);
                     ColumnMeasureRule itemRule = BoxMeasure.columnMeasure(Spacing.Top, start, composer, 0);
                     int itemHash = Long.hashCode(composer.compoundKeyHash);
                     LocalValues itemLocals = composer.currentCompositionContext();
                     UiModifier itemResolved = ModifierComposer.resolve(itemModifier, composer);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     ComposeRuntime.set(itemRule, composer, setMeasurePolicy);
                     ComposeRuntime.set(itemLocals, composer, setLocals);
                     if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), itemHash)) {
                        ComposerHelpers.setIfChanged(itemHash, composer, itemHash, setKeyHash);
                     }
                     ComposeRuntime.set(itemResolved, composer, setModifier);
                     // The edit branch shows a text field for editText with the item's current
                     // content as placeholder, an alias field for lexicon items only, and a
                     // centered Cancel and Save row.
                     if (editing) {
                        // Inline editor for the item being edited
                        composer.startReplaceableGroup(-1946800322);
                        String editValue = (String) editText.getValue();
                        Object onEditChange = composer.rememberedValue();
                        if (onEditChange == empty) {
                           onEditChange = new StateUpdate(editText, 10);
                           composer.updateRememberedValue(onEditChange);
                        }
                        AccountScreens.EditableTextField(editValue, (Consumer2) onEditChange, item.content, false, false, 0, null, composer, 48, 120);
                        // Only LEXICON items get the second field. Other kinds open and close an
                        // empty group under a different key, so both paths end the group in the
                        // same way.
                        if (kind == MemoryKind.LEXICON) {
                           composer.startReplaceableGroup(-1946509759);
                           Spacers.Spacer(androidx.compose.foundation.layout.c_2.d(modifier, smallGap), composer);
                           String aliasValue = (String) aliasText.getValue();
                           Object onAliasChange = composer.rememberedValue();
                           if (onAliasChange == empty) {
                              onAliasChange = new StateUpdate(aliasText, 11);
                              composer.updateRememberedValue(onAliasChange);
                           }
                           // The alias field uses a fixed literal placeholder rather than a string
                           // resource.
                           AccountScreens.EditableTextField(aliasValue, (Consumer2) onAliasChange, "pinyin, initialism", false, false, 0, null, composer, 432,
                                 120);
                        } else {
                           composer.startReplaceableGroup(2121345337);
                        }
                        composer.endReplaceableGroup(false);
                        Spacers.Spacer(androidx.compose.foundation.layout.c_2.d(modifier, sectionGap), composer);
                        // Cancel and Save are centered in a full-width row, separated by an 8-unit
                        // spacer.
                        RowMeasureRule actionsRule = LayoutHelper.rowMeasure(Spacing.Center, centerVertically, composer, 54);
                        int actionsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues actionsLocals = composer.currentCompositionContext();
                        UiModifier actionsResolved = ModifierComposer.resolve(itemFill, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        ComposeRuntime.set(actionsRule, composer, setMeasurePolicy);
                        ComposeRuntime.set(actionsLocals, composer, setLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), actionsHash)) {
                           ComposerHelpers.setIfChanged(actionsHash, composer, actionsHash, setKeyHash);
                        }
                        ComposeRuntime.set(actionsResolved, composer, setModifier);
                        String cancelLabel = ListFactory.stringResource(R.string.cancel, composer);
                        Object onCancel = composer.rememberedValue();
                        // Cancel uses a SelectionCallback on the editing-key state, created once
                        // with no inputs to watch.
                        if (onCancel == empty) {
                           onCancel = new SelectionCallback(editingKey, 12);
                           composer.updateRememberedValue(onCancel);
                        }
                        TextComponents.showSectionHeader(cancelLabel, 0L, (Supplier) onCancel, composer, 384);
                        Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, smallGap), composer);
                        String saveLabel = ListFactory.stringResource(R.string.memory_save_action, composer);
                        // Save is enabled only when the edited text is not blank, using the same
                        // rule as the quick-add Add button.
                        boolean canSave = !StringUtil.isBlank((String) editText.getValue());
                        // The save callback captures this item, so it is rebuilt whenever
                        // changedInstance reports a different item object. Otherwise a cached
                        // callback could act on an item from an earlier pass.
                        boolean itemChanged = composer.changedInstance(item);
                        Object onSave = composer.rememberedValue();
                        if (itemChanged || onSave == empty) {
                           // Mode 0 receives alias, edit and editing-key states in that order. The
                           // edit action below uses mode 1 with a different order, so the argument
                           // positions must be kept as they are.
                           onSave = new MemoryItemAction(item, aliasText, editText, editingKey, 0);
                           composer.updateRememberedValue(onSave);
                        }
                        AccountScreens.ClickableLabel(saveLabel, null, canSave, (Supplier) onSave, composer, 0, 2);
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                     } else {
                        // The read-only branch shows a row with a weighted text column (content
                        // and a summary line) followed by the Edit and Delete labels.
                        composer.startReplaceableGroup(-1944359816);
                        RowMeasureRule entryRule = LayoutHelper.rowMeasure(Spacing.Start, centerVertically, composer, 48);
                        int entryHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues entryLocals = composer.currentCompositionContext();
                        UiModifier entryResolved = ModifierComposer.resolve(itemFill, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        ComposeRuntime.set(entryRule, composer, setMeasurePolicy);
                        ComposeRuntime.set(entryLocals, composer, setLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), entryHash)) {
                           ComposerHelpers.setIfChanged(entryHash, composer, entryHash, setKeyHash);
                        }
                        ComposeRuntime.set(entryResolved, composer, setModifier);
                        if (weightSign <= 0) {
                           IllegalArgumentCheck.require("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                        ColumnMeasureRule textRule = BoxMeasure.columnMeasure(Spacing.Top, start, composer, 0);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues textLocals = composer.currentCompositionContext();
                        UiModifier textResolved = ModifierComposer.resolve(textWeight, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        ComposeRuntime.set(textRule, composer, setMeasurePolicy);
                        ComposeRuntime.set(textLocals, composer, setLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), textHash)) {
                           ComposerHelpers.setIfChanged(textHash, composer, textHash, setKeyHash);
                        }
                        ComposeRuntime.set(textResolved, composer, setModifier);
                        // Shows the item's content at 15sp in medium weight and the muted color,
                        // above a 4-unit spacer.
                        TextComponents.showText(item.content, Dimens.fontSizeSp(15), ColorTheme.textMuted(), TextWeight.Medium, null, 0L, null, null, 0L, 0, false,
                              0, null, composer, 3120, 0, 8176);
                        Spacers.Spacer(androidx.compose.foundation.layout.c_2.d(modifier, 4), composer);
                        int kindKey;
                        int kindRes;
                        // Maps the kind's ordinal straight to a filter label: 0 lexicon, 1 voice,
                        // 2 context, 3 rules. Any other ordinal calls throwUnsupported and returns
                        // null.
                        switch (kind.ordinal()) {
                           case 0:
                              kindKey = 454484821;
                              kindRes = R.string.memory_filter_lexicon;
                              break;
                           case 1:
                              kindKey = 454488627;
                              kindRes = R.string.memory_filter_voice;
                              break;
                           case 2:
                              kindKey = 454492437;
                              kindRes = R.string.memory_filter_context;
                              break;
                           case 3:
                              kindKey = 454496403;
                              kindRes = R.string.memory_filter_rules;
                              break;
                           default:
                              composer.startReplaceableGroup(454482340);
                              composer.endReplaceableGroup(false);
                              ThrowHelpers.throwUnsupported();
                              return null;
                        }
                        String kindLabel = ComposerHelpers.resolveString(composer, kindKey, kindRes, composer, false);
                        int sourceKey;
                        int sourceRes;
                        // Only a source exactly equal to "manual" gets the manual label. Every
                        // other value gets the auto label.
                        if (Equality.areEqual(item.source, "manual")) {
                           sourceKey = 1204661974;
                           sourceRes = R.string.memory_source_manual;
                        } else {
                           sourceKey = 1204799800;
                           sourceRes = R.string.memory_source_auto;
                        }
                        String sourceLabel = ComposerHelpers.resolveString(composer, sourceKey, sourceRes, composer, false);
                        // The scope label ends the summary line, which is kind, source, scope and
                        // up to three surfaces joined by " · ". For example, kind lexicon, source
                        // "manual", scope "a.b.c" and surfaces [x, y, z, w] give "lexicon label ·
                        // manual label · c · x, y, z". With no surfaces, the last separator is
                        // left out.
                        String scopeLabel;
                        // An empty scope shows the global label. Otherwise only the part after the
                        // last '.' is kept, so "a.b.c" becomes "c".
                        if (itemScope.length() == 0) {
                           scopeLabel = ComposerHelpers.resolveString(composer, 1205013111, R.string.memory_scope_global, composer, false);
                        } else {
                           composer.startReplaceableGroup(1205149697);
                           composer.endReplaceableGroup(false);
                           scopeLabel = StringUtil.substringAfterLast(itemScope, '.');
                        }
                        // Kind, source, scope and up to three surfaces
                        TextComponents.showText(kindLabel + " \u00b7 " + sourceLabel + " \u00b7 " + scopeLabel + (!surfaces.isEmpty()
                              ? " \u00b7 "
                              .concat(ListUtils.joinToString(ListUtils.takeFirst(surfaces, 3), ", ", null, null, null, 62))
                              : ""), Dimens.fontSizeSp(12), ColorTheme.dividerTint(), null, null, 0L, null, null, 0L, 0, false, 0,
                              null, composer, 48, 0, 8184);
                        composer.endReplaceableGroup(true);
                        String editLabel = ListFactory.stringResource(R.string.memory_edit_action, composer);
                        // The edit callback is keyed on the item in the same way as save, so it
                        // always captures the item of the current pass. Mode 1 receives
                        // editing-key, edit and alias states.
                        boolean editChanged = composer.changedInstance(item);
                        Object onEdit = composer.rememberedValue();
                        if (editChanged || onEdit == empty) {
                           onEdit = new MemoryItemAction(item, editingKey, editText, aliasText, 1);
                           composer.updateRememberedValue(onEdit);
                        }
                        TextComponents.showSectionHeader(editLabel, 0L, (Supplier) onEdit, composer, 0);
                        String deleteLabel = ListFactory.stringResource(R.string.memory_delete_action, composer);
                        boolean deleteChanged = composer.changedInstance(item);
                        Object onDelete = composer.rememberedValue();
                        if (deleteChanged || onDelete == empty) {
                           // Delete wraps the item in a TaskRunner with code 15. It is rebuilt
                           // when the item instance changes.
                           onDelete = new TaskRunner(15, item);
                           composer.updateRememberedValue(onDelete);
                        }
                        TextComponents.showSectionHeader(deleteLabel, 0L, (Supplier) onDelete, composer, 0);
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                     }
                     composer.endReplaceableGroup(true);
                     index = nextIndex;
                  }
                  composer.endReplaceableGroup(false);
               }
               // The footer is left out only when there are no items and restore is disabled. In
               // that case an empty group keeps the group sequence and the method returns early.
               boolean noItems = items.isEmpty();
               boolean restoreEnabled = this.enabled;
               if (noItems && !restoreEnabled) {
                  composer.startReplaceableGroup(2043952744);
                  composer.endReplaceableGroup(false);
                  return unit;
               }
               // Footer with restore and clear-all actions
               composer.startReplaceableGroup(-2018430387);
               // The footer is a divider followed by a row that has restore on the left and
               // clear-all pushed to the right.
               AccountScreens.SectionDivider(0, composer);
               UiModifier footerModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a,
                     padding, 12);
               RowMeasureRule footerRule = LayoutHelper.rowMeasure(Spacing.Start, centerVertically, composer, 48);
               int footerHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues footerLocals = composer.currentCompositionContext();
               UiModifier footerResolved = ModifierComposer.resolve(footerModifier, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeRuntime.set(footerRule, composer, setMeasurePolicy);
               ComposeRuntime.set(footerLocals, composer, setLocals);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), footerHash)) {
                  ComposerHelpers.setIfChanged(footerHash, composer, footerHash, setKeyHash);
               }
               ComposeRuntime.set(footerResolved, composer, setModifier);
               // Restore appears only when enabled is true. Its callback is a ComponentProvider
               // created once.
               if (restoreEnabled) {
                  composer.startReplaceableGroup(1332298530);
                  String restoreLabel = ListFactory.stringResource(R.string.memory_restore_action, composer);
                  Object onRestore = composer.rememberedValue();
                  if (onRestore == empty) {
                     onRestore = new ComponentProvider(13);
                     composer.updateRememberedValue(onRestore);
                  }
                  AccountScreens.ClickableLabel(restoreLabel, null, false, (Supplier) onRestore, composer, 3072, 6);
               } else {
                  composer.startReplaceableGroup(1099447486);
               }
               composer.endReplaceableGroup(false);
               if (weightSign <= 0) {
                  IllegalArgumentCheck.require("invalid weight; must be greater than zero");
               }
               // A weighted spacer takes up the free width, so clear-all sits at the end of the
               // row even when restore is hidden.
               Spacers.Spacer(new LayoutWeightElement(1.0F, true), composer);
               // Clear-all appears only when there are items. It uses a SelectionCallback bound to
               // the clear-all state.
               if (!items.isEmpty()) {
                  composer.startReplaceableGroup(1332623348);
                  String clearLabel = ListFactory.stringResource(R.string.memory_clear_all, composer);
                  Object onClearAll = composer.rememberedValue();
                  if (onClearAll == empty) {
                     onClearAll = new SelectionCallback(clearAllState, 11);
                     composer.updateRememberedValue(onClearAll);
                  }
                  TextComponents.showSectionHeader(clearLabel, 0L, (Supplier) onClearAll, composer, 384);
               } else {
                  composer.startReplaceableGroup(1099447486);
               }
               composer.endReplaceableGroup(false);
               composer.endReplaceableGroup(true);
               composer.endReplaceableGroup(false);
            } else {
               // Reached when shouldExecute declines, so the composer skips this group's content.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            // Memory preferences: auto-learn toggle and cloud sync
            AccountState account = (AccountState) content;
            // Unpacks the preferences meanings: the two suppliers that turn sync on and off, the
            // Context, and the TaskScope used for sync-now.
            Supplier onEnableSync = (Supplier) selectedState;
            Supplier onDisableSync = (Supplier) extraAction;
            Context context = (Context) callback;
            TaskScope syncScope = (TaskScope) config;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               // The auto-learn callback is rebuilt only when the filterState reference changes,
               // or on the first pass.
               boolean autoLearnChanged = composer.changed(filterState);
               Object onToggleAutoLearn = composer.rememberedValue();
               if (autoLearnChanged || onToggleAutoLearn == empty) {
                  onToggleAutoLearn = new SelectionCallback(filterState, 14);
                  composer.updateRememberedValue(onToggleAutoLearn);
               }
               // The row's modifier is built from the toggle callback, so the row carries the
               // action. The switch inside it gets no callback of its own.
               UiModifier autoLearnClickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, null, null, (Supplier) onToggleAutoLearn, 15);
               float padding = 16;
               UiModifier autoLearnModifier = androidx.compose.foundation.layout.b_2.d(autoLearnClickable, padding);
               VerticalAlignment centerVertically = AlignmentCompanion.verticalCenter;
               ArrangementSpec rowStart = Spacing.Start;
               RowMeasureRule autoLearnRule = LayoutHelper.rowMeasure(rowStart, centerVertically, composer, 48);
               int autoLearnHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues autoLearnLocals = composer.currentCompositionContext();
               UiModifier autoLearnResolved = ModifierComposer.resolve(autoLearnModifier, composer);
               ComposeApplier constructor = ComposeNodeFactories.Constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
               ComposeRuntime.set(autoLearnRule, composer, setMeasurePolicy);
               ComposeNodeSetter setLocals = ComposeNodeFactories.SetCompositionContext;
               ComposeRuntime.set(autoLearnLocals, composer, setLocals);
               ComposeNodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), autoLearnHash)) {
                  ComposerHelpers.setIfChanged(autoLearnHash, composer, autoLearnHash, setKeyHash);
               }
               ComposeNodeSetter setModifier = ComposeNodeFactories.SetModifier;
               ComposeRuntime.set(autoLearnResolved, composer, setModifier);
               String autoLearnLabel = ListFactory.stringResource(R.string.memory_pref_auto_learn, composer);
               long titleSize = Dimens.fontSizeSp(15);
               long titleColor = ColorTheme.textMuted();
               TextWeight medium = TextWeight.Medium;
               // A weight of 1 lets the title take the width left of the switch.
               UiModifier titleWeight = LayoutWeight.weighted(1.0F);
               TextComponents.showText(autoLearnLabel, titleSize, titleColor, medium, titleWeight, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8160);
               float gap = 12;
               Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
               // The switch only reflects the auto-learn Boolean. Its callback argument is null,
               // so changes come through the row's callback above.
               AccountScreens.ToggleSwitch((Boolean) filterState.getValue(), false, 0L, null, composer, 48, 12);
               composer.endReplaceableGroup(true);
               AccountScreens.SectionDivider(0, composer);

               // Cloud sync needs a signed-in account and an active subscription
               String accountName = account.name;
               // In this branch, enabled means the subscription flag.
               boolean subscribed = this.enabled;
               boolean syncAvailable;
               // Sync is available only with a non-null account name and the subscription flag.
               // For example, a name with no subscription, or a subscription with a null name,
               // both give false.
               if (accountName != null && subscribed) {
                  syncAvailable = true;
               } else {
                  syncAvailable = false;
               }
               MutableState2 syncEnabled = this.nameText;
               // The bitwise | evaluates every changed and changedInstance call on each pass. With
               // || the checks after the first true one would be skipped.
               boolean syncChanged = composer.changedInstance(account) | composer.changed(onEnableSync) | composer.changedFlag(subscribed) | composer.changed(onDisableSync);
               syncChanged = syncChanged | composer.changed(syncEnabled) | composer.changedInstance(context);
               Object onToggleSync = composer.rememberedValue();
               if (syncChanged || onToggleSync == empty) {
                  // The sync toggle captures the account, both suppliers, the subscription flag,
                  // the Context and the sync-enabled state. It is rebuilt when any of them
                  // changes.
                  onToggleSync = new MemorySyncToggle(account, onEnableSync, subscribed, onDisableSync, context, (app.compose.runtime.MutableState2) syncEnabled);
                  composer.updateRememberedValue(onToggleSync);
               }
               UiModifier syncClickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, null, null, (Supplier) onToggleSync, 15);
               UiModifier syncModifier = androidx.compose.foundation.layout.b_2.d(syncClickable, padding);
               RowMeasureRule syncRule = LayoutHelper.rowMeasure(rowStart, centerVertically, composer, 48);
               int syncHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues syncLocals = composer.currentCompositionContext();
               UiModifier syncResolved = ModifierComposer.resolve(syncModifier, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeRuntime.set(syncRule, composer, setMeasurePolicy);
               ComposeRuntime.set(syncLocals, composer, setLocals);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), syncHash)) {
                  ComposerHelpers.setIfChanged(syncHash, composer, syncHash, setKeyHash);
               }
               ComposeRuntime.set(syncResolved, composer, setModifier);
               UiModifier syncTextWeight = LayoutWeight.weighted(1.0F);
               ColumnMeasureRule syncTextRule = BoxMeasure.columnMeasure(Spacing.Top, AlignmentCompanion.horizontalStart, composer, 0);
               int syncTextHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues syncTextLocals = composer.currentCompositionContext();
               UiModifier syncTextResolved = ModifierComposer.resolve(syncTextWeight, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeRuntime.set(syncTextRule, composer, setMeasurePolicy);
               ComposeRuntime.set(syncTextLocals, composer, setLocals);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), syncTextHash)) {
                  ComposerHelpers.setIfChanged(syncTextHash, composer, syncTextHash, setKeyHash);
               }
               ComposeRuntime.set(syncTextResolved, composer, setModifier);
               TextComponents.showText(ListFactory.stringResource(R.string.memory_pref_cloud_sync, composer), Dimens.fontSizeSp(15), ColorTheme.textMuted(), medium, null, 0L,
                     null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
               // When sync is unavailable, a second small line under the title explains the
               // requirement. Otherwise an empty group keeps the same group shape.
               if (!syncAvailable) {
                  composer.startReplaceableGroup(-1575221980);
                  Spacers.Spacer(androidx.compose.foundation.layout.c_2.d(modifier, 2), composer);
                  TextComponents.showText(ListFactory.stringResource(R.string.clipboard_sync_requires_subscription, composer), Dimens.fontSizeSp(12), ColorTheme.dividerTint(),
                        null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
               } else {
                  composer.startReplaceableGroup(-1810850128);
               }
               composer.endReplaceableGroup(false);
               composer.endReplaceableGroup(true);
               Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
               // The switch shows on only when sync is both available and turned on. The second
               // argument is true exactly when sync is unavailable.
               AccountScreens.ToggleSwitch(syncAvailable && (Boolean) syncEnabled.getValue(), !syncAvailable, 0L, null, composer, 0, 12);
               composer.endReplaceableGroup(true);
               // The sync-now row appears only while sync is available and turned on.
               if (syncAvailable && (Boolean) syncEnabled.getValue()) {
                  composer.startReplaceableGroup(1803352740);
                  AccountScreens.SectionDivider(0, composer);
                  UiModifier syncNowModifier = androidx.compose.foundation.layout.b_2.e(fillWidth, padding, gap);
                  RowMeasureRule syncNowRule = LayoutHelper.rowMeasure(Spacing.Center, centerVertically, composer, 54);
                  int syncNowHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues syncNowLocals = composer.currentCompositionContext();
                  UiModifier syncNowResolved = ModifierComposer.resolve(syncNowModifier, composer);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeRuntime.set(syncNowRule, composer, setMeasurePolicy);
                  ComposeRuntime.set(syncNowLocals, composer, setLocals);
                  if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), syncNowHash)) {
                     ComposerHelpers.setIfChanged(syncNowHash, composer, syncNowHash, setKeyHash);
                  }
                  ComposeRuntime.set(syncNowResolved, composer, setModifier);
                  MutableState2 syncing = this.searchText;
                  int syncLabelKey;
                  int syncLabelRes;
                  // The label switches to the syncing text while a sync is running, and to
                  // sync-now otherwise. Each text has its own group key.
                  if ((Boolean) syncing.getValue()) {
                     syncLabelKey = -2097222633;
                     syncLabelRes = R.string.memory_syncing;
                  } else {
                     syncLabelKey = -2097114474;
                     syncLabelRes = R.string.memory_sync_now;
                  }
                  String syncLabel = ComposerHelpers.resolveString(composer, syncLabelKey, syncLabelRes, composer, false);
                  // Sync-now is disabled while a sync is running, so a second tap cannot start
                  // another sync until the flag clears.
                  boolean canSync = !(Boolean) syncing.getValue();
                  // ChoiceChipUpdate is rebuilt when the TaskScope or Context instance changes.
                  // The syncing state is captured as an object.
                  boolean syncNowChanged = composer.changedInstance(syncScope) | composer.changedInstance(context);
                  Object onSyncNow = composer.rememberedValue();
                  if (syncNowChanged || onSyncNow == empty) {
                     onSyncNow = new ChoiceChipUpdate(syncScope, syncing, context, 0);
                     composer.updateRememberedValue(onSyncNow);
                  }
                  AccountScreens.ClickableLabel(syncLabel, null, canSync, (Supplier) onSyncNow, composer, 0, 2);
                  composer.endReplaceableGroup(true);
               } else {
                  composer.startReplaceableGroup(1567050559);
               }
               composer.endReplaceableGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // "Use own key" toggle row
            AppSettings2 settings2 = (AppSettings2) content;
            // Unpacks the own-key meanings: the change Supplier, the two settings objects and two
            // states that only OwnKeyToggle uses.
            Supplier onChanged = (Supplier) callback;
            MutableState2 selected = (MutableState2) selectedState;
            AppSettings settings = (AppSettings) config;
            MutableState2 extra = (MutableState2) extraAction;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               UiModifier rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a,
                     16);
               VerticalAlignment centerVertically = AlignmentCompanion.verticalCenter;
               RowMeasureRule rowRule = LayoutHelper.rowMeasure(Spacing.Start, centerVertically, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues rowLocals = composer.currentCompositionContext();
               UiModifier rowResolved = ModifierComposer.resolve(rowModifier, composer);
               ComposeApplier constructor = ComposeNodeFactories.Constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
               ComposeRuntime.set(rowRule, composer, setMeasurePolicy);
               ComposeNodeSetter setLocals = ComposeNodeFactories.SetCompositionContext;
               ComposeRuntime.set(rowLocals, composer, setLocals);
               ComposeNodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                  ComposerHelpers.setIfChanged(rowHash, composer, rowHash, setKeyHash);
               }
               ComposeNodeSetter setModifier = ComposeNodeFactories.SetModifier;
               ComposeRuntime.set(rowResolved, composer, setModifier);
               if (!(1.0F > 0.0)) {
                  IllegalArgumentCheck.require("invalid weight; must be greater than zero");
               }
               LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
               ColumnMeasureRule titleRule = BoxMeasure.columnMeasure(Spacing.Top, AlignmentCompanion.horizontalStart, composer, 0);
               int titleHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues titleLocals = composer.currentCompositionContext();
               UiModifier titleResolved = ModifierComposer.resolve(titleWeight, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeRuntime.set(titleRule, composer, setMeasurePolicy);
               ComposeRuntime.set(titleLocals, composer, setLocals);
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), titleHash)) {
                  ComposerHelpers.setIfChanged(titleHash, composer, titleHash, setKeyHash);
               }
               ComposeRuntime.set(titleResolved, composer, setModifier);
               // The title column takes weight 1, so the switch stays at the right end of the row.
               String title = ListFactory.stringResource(R.string.service_use_own_key, composer);
               long titleSize = Dimens.fontSizeSp(15);
               long titleColor = ColorTheme.titleText();
               TextComponents.showText(title, titleSize, titleColor, TextWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
               composer.endReplaceableGroup(true);
               Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, 12), composer);
               // enabled is the current own-key value. The switch shows it, and OwnKeyToggle
               // receives it.
               boolean useOwnKey = this.enabled;
               // As in the preferences branch, | keeps every change check running on each pass.
               // Any change to the flag, either settings object, the callback or any of the four
               // states rebuilds the toggle.
               boolean toggleChanged = composer.changedFlag(useOwnKey) | composer.changedInstance(settings2) | composer.changed(onChanged);
               toggleChanged = toggleChanged | composer.changed(filterState);
               toggleChanged = toggleChanged | composer.changed(nameText);
               toggleChanged = toggleChanged | composer.changed(searchText) | composer.changed(selected);
               toggleChanged = toggleChanged | composer.changedInstance(settings);
               Object onToggle = composer.rememberedValue();
               if (toggleChanged || onToggle == empty) {
                  // OwnKeyToggle captures both settings objects, the five states, the change
                  // Supplier and the current flag.
                  onToggle = new OwnKeyToggle(settings, settings2, extra, filterState, nameText, searchText, selected, onChanged, useOwnKey);
                  composer.updateRememberedValue(onToggle);
               }
               // Unlike the auto-learn switch, this switch receives the callback directly, so
               // tapping it runs OwnKeyToggle.
               AccountScreens.ToggleSwitch(useOwnKey, false, 0L, (Supplier) onToggle, composer, 48, 4);
               composer.endReplaceableGroup(true);
            } else {
               // Skips the row when shouldExecute declines.
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
