/*
 * Composable column content for a subscription screen. For an active subscription it shows an
 * expiry row, whose label and text depend on the renewing flag and a parsed expiry date, and a
 * billing-channel row; otherwise it shows the plan benefits, each followed by a divider. A column
 * then hosts the plan list, fed from PlayBillingState and three remembered callbacks for region,
 * purchase and restore, and the first element of entries, if any, starts a further row. Remembered
 * slots are positional, so the call order must stay the same on every pass.
 */
package app.settings;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.lambdas.Arrangement;
import app.lambdas.BoxMeasure;
import app.lambdas.ColumnMeasurePolicy;
import app.lambdas.ColumnScope;
import app.lambdas.ComposerHelpers;
import app.lambdas.LayoutHelper;
import app.lambdas.RowMeasurePolicy;
import app.core.ThrowHelpers;
import a9.Dimens;
import b0.IllegalArgumentCheck;
import b1.CompositionContext;
import d1.CallbackAdapter;
import e2.ComposeNodeFactories;
import e2.ComposeNodeSetter;
import e2.ComposeNodes;
import e2.NodeConstructor;
import f1.AlignmentCompanion;
import f1.HorizontalAlignment;
import f1.Modifier;
import f1.ModifierComposer;
import f1.VerticalAlignment;
import g9.StringUtil;
import k8.Failure;
import k8.Unit;
import app.memory.BillingProvider;
import app.memory.LanguageResolver;
import app.memory.Period;
import app.memory.PlayBalanceProduct;
import app.memory.PlayBillingState;
import app.memory.SubscriptionStateHolder;
import t0.ComposeRuntime;
import t0.Composer;
import t0.ComposerEmpty;
import t0.EmptyMarker;
import t2.FontWeight;
import x8.Consumer2;
import x8.Function3;
import x8.Supplier;
import y8.Intrinsics;
import z9.ListFactory;

public final class SubscriptionStatusBlock implements Function3 {
    /**
     * Selects between the expiry and channel rows and the plan benefits; the plan list below is
     * shown either way.
     */
    public final boolean isActive;
    public final Context context;
    /**
     * Raw expiry text; trimmed and parsed as an ISO-8601 instant only when the subscription is
     * active.
     */
    public final String expiryDate;
    public final Boolean renewing;
    /**
     * Read for hasActiveSubscription, products, connecting, purchasing and message.
     */
    public final PlayBillingState plan;
    public final BillingProvider channel;
    /**
     * Only its first element is read, after the plan list.
     */
    public final ArrayList entries;
    public final boolean showBanner;
    /**
     * Sets disabled for the plan list on its own, whatever the billing state.
     */
    public final boolean isPro;
    public final Period period;
    /**
     * Receiver of the purchase reference and part of the restore callback; also asked whether to
     * show the intro offer.
     */
    public final SubscriptionStateHolder state;
    public final String purchaser;
    public final Consumer2 region;
    public final Supplier onPurchase;
    public final Consumer2 onRestore;
    public final Resources resources;

    public SubscriptionStatusBlock(final boolean isActive, final Context context, final String expiryDate, final Boolean renewing, final PlayBillingState plan, final BillingProvider channel, final ArrayList entries, final boolean showBanner, final boolean isPro, final Period period, final SubscriptionStateHolder state, final String purchaser, final Consumer2 region, final Supplier onPurchase, final Consumer2 onRestore, final Resources resources) {
        this.isActive = isActive;
        this.context = context;
        this.expiryDate = expiryDate;
        this.renewing = renewing;
        this.plan = plan;
        this.channel = channel;
        this.entries = entries;
        this.showBanner = showBanner;
        this.isPro = isPro;
        this.period = period;
        this.state = state;
        this.purchaser = purchaser;
        this.region = region;
        this.onPurchase = onPurchase;
        this.onRestore = onRestore;
        this.resources = resources;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Context context = this.context;
        final ColumnScope columnScope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = (Integer) o3;
        final HorizontalAlignment start = AlignmentCompanion.Start;
        columnScope.getClass();
        // When shouldRecompose is false the else branch calls skipCurrentGroup and none of the
        // rows are emitted again.
        if (composer.shouldRecompose(intValue & 1, (intValue & 0x11) != 16)) {
            final boolean active = this.isActive;
            final PlayBillingState plan = this.plan;
            if (active) {
                // Group keys differ between the active and inactive branches, so toggling isActive
                // replaces the whole group instead of reusing its slots.
                composer.startReplaceableGroup(1481023954);
                final String expiryDate = this.expiryDate;
                String trimmed;
                // null and blank both end as an empty string, which leaves dateText null without
                // trying a parse.
                if (expiryDate != null) {
                    trimmed = StringUtil.trim(expiryDate).toString();
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                String dateText;
                if (trimmed.length() == 0) {
                    dateText = null;
                } else {
                    Object formatted;
                    // Instant.parse expects ISO-8601 with an offset or Z; the instant is shown as
                    // a MEDIUM-style date in the resolved locale and the device's default zone, so
                    // the same instant can show a different day in different zones.
                    try {
                        final Instant instant = Instant.parse(trimmed);
                        final Locale locale = LanguageResolver.currentLocale(context);
                        formatted = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
                                .withZone(ZoneId.systemDefault()).format(instant);
                    } catch (Throwable e) {
                        // Any throwable from parsing, locale lookup or formatting is caught and
                        // wrapped in a Failure, which becomes a null dateText; a value such as
                        // not-a-date shows the fallback text instead of throwing.
                        formatted = new Failure(e);
                    }
                    dateText = (String) (formatted instanceof Failure ? null : formatted);
                }
                final Boolean notRenewing = Boolean.FALSE;
                final Boolean renewing = this.renewing;
                final int labelRes = Intrinsics.areEqual(renewing, notRenewing) ? R.string.status_expiry_label_non_renewing
                        : R.string.status_expiry_label_subscribed;
                // Non-renewing: a parsed date fills the non-renewing date string, otherwise the
                // fixed non-renewing text is used; the label chosen above is the non-renewing one.
                if (Intrinsics.areEqual(renewing, notRenewing)) {
                    composer.startReplaceableGroup(1987449875);
                    if (dateText != null) {
                        composer.startReplaceableGroup(1481428845);
                        dateText = ListFactory.getFormattedString(R.string.status_expiry_date_non_renewing, new Object[]{dateText}, composer);
                        composer.endGroup(false);
                    } else {
                        dateText = ComposerHelpers.textResource(composer, 1481546211, R.string.status_expiry_non_renewing, composer, false);
                    }
                    composer.endGroup(false);
                } else {
                    if (!Intrinsics.areEqual(renewing, Boolean.TRUE) && renewing != null) {
                        composer.startReplaceableGroup(1987448038);
                        composer.endGroup(false);
                        support.Branches.noneMatched();
                        return null;
                    }
                    // Renewing (TRUE) or unknown (null): a parsed date is shown as is, and a
                    // missing one falls back to the auto-renewing text, under the subscribed
                    // label.
                    composer.startReplaceableGroup(1481666615);
                    if (dateText == null) {
                        dateText = ComposerHelpers.textResource(composer, 1987458936, R.string.status_expiry_auto_renewing, composer, false);
                    } else {
                        composer.startReplaceableGroup(1987458347);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                // Each info row is followed by a divider, so the active branch emits expiry,
                // divider, channel, divider.
                AccountScreens.LabeledValueRow(ListFactory.getString(labelRes, composer), dateText, composer, 0);
                AccountScreens.SectionDivider(0, composer);
                String channelName;
                // When the plan reports an active subscription the GOOGLE_PLAY label is shown
                // whatever channel holds; otherwise channel picks among three fixed labels, with
                // every provider other than GOOGLE_PLAY and STRIPE sharing the last.
                if (!plan.hasActiveSubscription) {
                    final BillingProvider googlePlay = BillingProvider.GOOGLE_PLAY;
                    final BillingProvider channel = this.channel;
                    if (channel != googlePlay) {
                        channelName = channel == BillingProvider.STRIPE ? "Stripe" : "App Store";
                    } else {
                        channelName = "Google Play";
                    }
                } else {
                    channelName = "Google Play";
                }
                AccountScreens.LabeledValueRow(ListFactory.getString(R.string.status_channel_label, composer), channelName, composer, 0);
                AccountScreens.SectionDivider(0, composer);
                composer.endGroup(false);
            } else {
                // Without an active subscription only the benefits list and a divider appear, with
                // no expiry or channel rows.
                composer.startReplaceableGroup(1482488921);
                AccountScreens.PlanBenefits(0, composer);
                AccountScreens.SectionDivider(0, composer);
                composer.endGroup(false);
            }
            final FillElement fill = androidx.compose.foundation.layout.c_2.a;
            final float padding = 16;
            // The column wraps the FillElement with the value 16 held in padding; the same value
            // is reused for the entry row.
            final Modifier columnModifier = androidx.compose.foundation.layout.b_2.d(fill, padding);
            final ColumnMeasurePolicy columnPolicy = BoxMeasure.columnMeasure(Arrangement.Top, start, composer, 0);
            final int keyHash = Long.hashCode(composer.compositeKeyHash);
            final CompositionContext locals = composer.currentCompositionLocalScope();
            final Modifier materialized = ModifierComposer.materialize(columnModifier, composer);
            ComposeNodes.instance.getClass();
            final NodeConstructor constructor = ComposeNodeFactories.Constructor;
            // Node emission: create on insert, reuse otherwise, then apply measure policy,
            // composition locals, key hash (only when inserting or changed) and modifier, in that
            // order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(columnPolicy, composer, ComposeNodeFactories.SetMeasurePolicy);
            ComposeRuntime.set(locals, composer, ComposeNodeFactories.SetCompositionLocalMap);
            final ComposeNodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, ComposeNodeFactories.SetModifier);
            final List products = plan.products;
            final boolean loading = plan.connecting;
            // Example: isPro false, purchasing false and connecting true still gives disabled
            // true; all three must be false for disabled to be false.
            final boolean disabled = isPro || plan.purchasing || loading;
            final String message = plan.message;
            final SubscriptionStateHolder state = this.state;
            // Asked on each pass and passed straight to the plan list.
            final boolean shouldShowIntroOffer = state.shouldShowIntroOffer();
            final Consumer2 region = this.region;
            final boolean regionChanged = composer.changed(region);
            Object regionCallback = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.INSTANCE;
            // Region callback: a CallbackAdapter with code 1, rebuilt on first composition or when
            // region changes.
            if (regionChanged || regionCallback == empty) {
                regionCallback = new CallbackAdapter(region, 1);
                composer.updateRememberedValue(regionCallback);
            }
            final Consumer2 onRegion = (Consumer2) regionCallback;
            // changedInstance compares the holder by identity, so a new SubscriptionStateHolder
            // rebuilds the PurchaseFunctionRef, whose mode 0 calls purchase with the holder's
            // currentTab.
            final boolean stateChanged = composer.changedInstance(state);
            Object purchaseCallback = composer.rememberedValue();
            if (stateChanged || purchaseCallback == empty) {
                // Arity 1, receiver state, and the method's name and JVM signature string go to
                // the base reference; flags 0 and mode 0.
                final PurchaseFunctionRef purchaseRef = new PurchaseFunctionRef(1, state, SubscriptionStateHolder.class, "purchase",
                        "purchase(Lcom/ixrator/unimetype/android/core/PlayBalanceProduct;Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(purchaseRef);
                purchaseCallback = purchaseRef;
            }
            final Consumer2 onBuy = (Consumer2) purchaseCallback;
            final Consumer2 onRestore = this.onRestore;
            // The non-short-circuit | makes both changed checks run on every pass, so the slots
            // they read stay aligned even when the first already reports a change.
            final boolean restoreChanged = composer.changed(onRestore) | composer.changedInstance(state);
            Object restoreCallback = composer.rememberedValue();
            if (restoreChanged || restoreCallback == empty) {
                restoreCallback = new CallbackAdapter(onRestore, state);
                composer.updateRememberedValue(restoreCallback);
            }
            final Consumer2 onRestoreCallback = (Consumer2) restoreCallback;
            // purchaser and period are handed through unchanged, and onPurchase goes in as given,
            // without a remembered wrapper.
            ComposeScreens.showSubscriptionPlans(products, showBanner, disabled, message, period, shouldShowIntroOffer, purchaser, onRegion, onBuy, onPurchase, onRestoreCallback, composer, 0, 0, 0);
            // Closes the column node opened above; everything after it is a sibling in the outer
            // column scope.
            composer.endGroup(true);
            // A single hasNext check, not a loop, so at most the first element of entries is read;
            // an empty list emits nothing more.
            final Iterator iterator = entries.iterator();
            if (iterator.hasNext()) {
                final PlayBalanceProduct entry = (PlayBalanceProduct) iterator.next();
                // The divider comes before the row, separating it from the plan list.
                AccountScreens.SectionDivider(0, composer);
                final Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, padding);
                final VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
                // Row policy: start arrangement, centered vertically; its child column gets weight
                // 1 with fill, so it takes the width left by the other children.
                final RowMeasurePolicy rowPolicy = LayoutHelper.rowMeasure(Arrangement.Start, centerVertically, composer, 48);
                final int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                final CompositionContext rowLocals = composer.currentCompositionLocalScope();
                final Modifier rowMaterialized = ModifierComposer.materialize(rowModifier, composer);
                ComposeNodes.instance.getClass();
                final NodeConstructor rowConstructor = ComposeNodeFactories.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                final ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
                ComposeRuntime.set(rowPolicy, composer, setMeasurePolicy);
                final ComposeNodeSetter setLocals = ComposeNodeFactories.SetCompositionLocalMap;
                ComposeRuntime.set(rowLocals, composer, setLocals);
                final ComposeNodeSetter setRowKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                final ComposeNodeSetter setModifier = ComposeNodeFactories.SetModifier;
                ComposeRuntime.set(rowMaterialized, composer, setModifier);
                if (!(1.0F > 0.0)) {
                    IllegalArgumentCheck.require("invalid weight; must be greater than zero");
                }
                final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                final ColumnMeasurePolicy textPolicy = BoxMeasure.columnMeasure(Arrangement.Top, start, composer, 0);
                final int textKeyHash = Long.hashCode(composer.compositeKeyHash);
                final CompositionContext textLocals = composer.currentCompositionLocalScope();
                final Modifier textMaterialized = ModifierComposer.materialize(layoutWeightElement, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(textPolicy, composer, setMeasurePolicy);
                ComposeRuntime.set(textLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setRowKeyHash);
                }
                ComposeRuntime.set(textMaterialized, composer, setModifier);
                entry.getClass();
                ComposeScreens.showText(null, Dimens.sp(15), ThemeColors.textPrimary(), FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0,
                        8176);
                if (!StringUtil.isEmptyText(null)) {
                    composer.startReplaceableGroup(2037687017);
                    ComposeScreens.showText(null, Dimens.sp(12), ThemeColors.iconTint(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0,
                            8184);
                } else {
                    composer.startReplaceableGroup(1943840810);
                }
                composer.endGroup(false);
                resources.getClass();
                throw null;
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
