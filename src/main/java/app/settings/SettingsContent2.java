/*
 * Renders one of three settings-screen bodies from a single callback class. Each constructor fixes
 * kind and stores its arguments in the shared capture fields, and g casts those fields back
 * according to kind before emitting UI. Kind 0 builds an account overview with an AI-processing
 * consent toggle and navigation rows for credits, language packs, saved memory and a report. Kind
 * 1 builds a language-pack card that shows either an enable toggle or a download button. Any other
 * kind builds the delete-account confirmation dialog. Click handlers are wrapped in action objects
 * that are rebuilt only when their inputs change.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.CreditsState;
import app.memory.Language2;
import app.memory.LanguagePackCatalogItem;
import app.memory.LexiconPackManager;
import app.memory.LexiconSyncPack;
import app.memory.UserMemoryStore;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SettingsContent2 implements x8.q_2 {

	/** Selects which of the three composable bodies {@link #g} renders. */
	public final int kind;
	/**
	 * Read by every kind: email decides the signed-in state and balanceCredits feeds the credit
	 * figures. Kind 1 also reads languagePackInstalledRevision and languagePackBusyIds.
	 */
	public final AccountState accountState;
	/**
	 * Meaning depends on kind. In kind 0 it shows the unlimited balance text instead of a number.
	 * In kind 1 it picks the enable toggle over the download button. In the dialog it adds the
	 * subscription note, the extra content and the delete-anyway label, and makes the dialog
	 * non-dismissible.
	 */
	public final boolean flag;
	/**
	 * Untyped so one slot can serve all kinds: it holds the navigate function for kind 0, the pack
	 * item for kind 1 and the CreditsState for the dialog. The other capture fields follow the
	 * same per-constructor mapping. Because g casts them back without checks, a field holding the
	 * wrong type for its kind would fail with ClassCastException.
	 */
	public final Object firstCapture;
	public final Object secondCapture;
	/**
	 * Passed on as is: to the consent toggle action in kind 0, to the download button in kind 1
	 * and to the delete action in the dialog.
	 */
	public final x8.a_2 callback;
	public final Object thirdCapture;
	public final Object fourthCapture;
	public final Object fifthCapture;

	/**
	 * Builds the delete-account dialog variant (kind 2); dialogVisible is handed to both dialog
	 * actions.
	 */
	public SettingsContent2(AccountState accountState, boolean flag, CreditsState creditsState, AppSettings appSettings, x8.a_2 callback, Context context, String detailText, t0.x0_2 dialogVisible) {
		this.kind = 2;
		this.accountState = accountState;
		this.flag = flag;
		this.firstCapture = creditsState;
		this.secondCapture = appSettings;
		this.callback = callback;
		this.thirdCapture = context;
		this.fourthCapture = detailText;
		this.fifthCapture = dialogVisible;
	}

	/**
	 * Builds the language-pack card variant (kind 1). item supplies the pack id and the toggle
	 * target, while catalogItem feeds the download button and its refresh action.
	 */
	public SettingsContent2(boolean flag, AccountState accountState, LanguagePackCatalogItem item, LanguagePackCatalogItem catalogItem, x8.a_2 callback, CreditsState creditsState, t0.c1_2 revisionState, x8.a_2 onToggled) {
		this.kind = 1;
		this.flag = flag;
		this.accountState = accountState;
		this.firstCapture = item;
		this.secondCapture = catalogItem;
		this.callback = callback;
		this.thirdCapture = creditsState;
		this.fourthCapture = revisionState;
		this.fifthCapture = onToggled;
	}

	/**
	 * Builds the account overview variant (kind 0); navigate is wrapped by the credits, packs and
	 * memory rows.
	 */
	public SettingsContent2(AccountState accountState, boolean flag, x8.l_2 navigate, AppSettings appSettings, Context context, AppSettings2 appSettings2, x8.a_2 callback, x8.a_2 onConsentChanged) {
		this.kind = 0;
		this.accountState = accountState;
		this.flag = flag;
		this.firstCapture = navigate;
		this.secondCapture = appSettings;
		this.thirdCapture = context;
		this.fourthCapture = appSettings2;
		this.callback = callback;
		this.fifthCapture = onConsentChanged;
	}

	@Override
	public final Object g(Object receiver, Object composerObj, Object changedObj) {
		f1.n_2 modifierCompanion = f1.n_2.a;
		k8.l_2 unit = k8.l_2.a;
		// Sentinel compared against O() results throughout. An action or cached value is rebuilt
		// and stored with j0 when O() returns this marker or when any of its inputs reports a
		// change; otherwise the object O() returned is reused.
		t0.t0_2 emptyMarker = t0.n_2.a;
		switch (kind) {
			case 0: {
				x8.l_2 navigate = (x8.l_2) firstCapture;
				AppSettings appSettings = (AppSettings) secondCapture;
				Context context = (Context) thirdCapture;
				AppSettings2 appSettings2 = (AppSettings2) fourthCapture;
				x8.a_2 onConsentChanged = (x8.a_2) fifthCapture;
				a0.z_2 scope = (a0.z_2) receiver;
				t0.r_2 composer = (t0.r_2) composerObj;
				int changed = (Integer) changedObj;
				scope.getClass();
				// Content is emitted only when R accepts the change bits; otherwise U() is called
				// and nothing is drawn on this pass.
				if (composer.R(changed & 1, (changed & 0x11) != 16)) {
					// Outer row, padded by 16 and vertically centred. The node setup that follows
					// is repeated for every layout node in this method: c0, then either k with the
					// node factory when S is set or m0 otherwise, then the policy, locals, key and
					// modifier setters.
					f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
					f1.g_2 verticalAlignment = f1.c_2.q;
					a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
					int rowKey = Long.hashCode(composer.T);
					b1.j rowLocals = composer.l();
					f1.q_2 rowMaterialized = f1.a_2.c(rowModifier, composer);
					e2.i_2.b.getClass();
					e2.b0_2 nodeFactory = e2.h_2.b;
					composer.c0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.m0();
					}
					e2.g_2 setPolicy = e2.h_2.e;
					t0.b_2.x(rowPolicy, composer, setPolicy);
					e2.g_2 setLocals = e2.h_2.d;
					t0.b_2.x(rowLocals, composer, setLocals);
					e2.g_2 setKey = e2.h_2.f;
					// The key setter runs only when S is set or the value O() returns differs from
					// rowKey.
					if (composer.S || !y8.j.a(composer.O(), rowKey)) {
						a0.b_2.x(rowKey, composer, rowKey, setKey);
					}
					e2.g_2 setModifier = e2.h_2.c;
					t0.b_2.x(rowMaterialized, composer, setModifier);
					ComposeScreens.showMenuIcon("AI", composer, 6, 2);
					a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12), composer);
					if (!(1.0F > 0.0)) {
						b0.a_2.a("invalid weight; must be greater than zero");
					}
					// Weight 1 with fill makes the text column take the row width left after the
					// icon and spacer, which pushes the toggle to the end of the row.
					LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
					a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
					int columnKey = Long.hashCode(composer.T);
					b1.j columnLocals = composer.l();
					f1.q_2 columnMaterialized = f1.a_2.c(weightElement, composer);
					composer.c0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.m0();
					}
					t0.b_2.x(columnPolicy, composer, setPolicy);
					t0.b_2.x(columnLocals, composer, setLocals);
					if (composer.S || !y8.j.a(composer.O(), columnKey)) {
						a0.b_2.x(columnKey, composer, columnKey, setKey);
					}
					t0.b_2.x(columnMaterialized, composer, setModifier);
					ComposeScreens.showText(z9.l_2.k0(R.string.ai_processing, composer), a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
					// The subtitle follows consent: when granted it shows the allowed text,
					// otherwise a hint to grant it, each under its own group key.
					int hintRes = appSettings.consentGranted ? R.string.ai_processing_allowed : R.string.consent_action_hint;
					ComposeScreens.showText(a0.b_2.t(composer, appSettings.consentGranted ? 478728258 : 478835332, hintRes, composer, false), a9.a_2.J(12), ThemeColors.dividerTint(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
					composer.p(true);
					boolean processingAllowed = appSettings.consentGranted;
					// The toggle action is rebuilt when either settings object, callback or
					// onConsentChanged changes, so it does not keep older references to them.
					boolean settingsChanged = composer.h(appSettings) | composer.h(appSettings2);
					x8.a_2 callback = this.callback;
					boolean toggleInvalid = settingsChanged | composer.f(callback) | composer.f(onConsentChanged);
					Object toggleAction = composer.O();
					if (toggleInvalid || toggleAction == emptyMarker) {
						toggleAction = new AccountActions(appSettings, appSettings2, callback, onConsentChanged, 0);
						composer.j0(toggleAction);
					}
					AccountScreens.ToggleSwitch(processingAllowed, false, 0L, (x8.a_2) toggleAction, composer, 48, 4);
					composer.p(true);
					AccountScreens.SectionDivider(0, composer);
					String creditsTitle = z9.l_2.k0(R.string.account_credits_title, composer);
					String creditsValue;
					// Credits value rules: signed out gives null, a set flag gives the unlimited
					// text, and a missing balance gives the unavailable text. A number is
					// formatted with the default locale's integer format after negatives are
					// clamped to 0. For example, -5 shows as 0, and 1234567 shows as 1,234,567 in
					// an English locale.
					if (accountState.email != null) {
						composer.Z(-1267655152);
						if (flag) {
							creditsValue = a0.b_2.t(composer, -1267622974, R.string.balance_unlimited_value, composer, false);
						} else {
							composer.Z(-1267519248);
							Number balance = accountState.balanceCredits;
							if (balance != null) {
								long balanceValue = balance.longValue();
								creditsValue = NumberFormat.getIntegerInstance().format(balanceValue < 0L ? 0L : balanceValue);
							} else {
								creditsValue = null;
							}
							if (creditsValue == null) {
								creditsValue = a0.b_2.t(composer, -317978932, R.string.balance_unavailable, composer, false);
							} else {
								composer.Z(-317981598);
								composer.p(false);
							}
							composer.p(false);
						}
						composer.p(false);
					} else {
						composer.Z(-1267324259);
						composer.p(false);
						creditsValue = null;
					}
					boolean creditsNavChanged = composer.f(navigate);
					Object creditsAction = composer.O();
					if (creditsNavChanged || creditsAction == emptyMarker) {
						// Built with tag 6; the packs and memory rows wrap the same navigate with
						// tags 7 and 8.
						creditsAction = new EventLogCallback(navigate, 6);
						composer.j0(creditsAction);
					}
					AccountScreens.labeledSettingRow("@", creditsTitle, "", null, creditsValue, (x8.a_2) creditsAction, composer, 390, 40);
					AccountScreens.SectionDivider(0, composer);
					String packsTitle = z9.l_2.k0(R.string.language_packs_title, composer);
					composer.Z(-317964658);
					// Enabled languages are normalized before matching. Each name() result goes
					// through g9.l_2.a1 and is lower-cased with Locale.ROOT, so casing does not
					// depend on the device locale. Empty results are then dropped, so a name that
					// ends up empty never counts.
					Iterable languages = appSettings.enabledLanguages;
					ArrayList languageNames = new ArrayList<>(l8.m_2.B0(languages));
					for (Language2 language : (Iterable<Language2>) languages) {
						languageNames.add(language.name());
					}
					ArrayList normalizedNames = new ArrayList<>(l8.m_2.B0(languageNames));
					for (String name : (ArrayList<String>) languageNames) {
						String trimmed = g9.l_2.a1(name).toString();
						Locale locale = Locale.ROOT;
						normalizedNames.add(trimmed.toLowerCase(locale));
					}
					ArrayList activeLanguages = new ArrayList<>();
					for (Object normalized : normalizedNames) {
						if (((String) normalized).length() > 0) {
							activeLanguages.add(normalized);
						}
					}
					// Counts the packs that apply to the active languages. With active ["english"]
					// the Chinese shorts pack does not count, while with ["english", "french"] it
					// does. Every other pack defers to matchesLocaleScope with its localeScope. An
					// empty pack list leaves the count at 0.
					List packs = LexiconPackManager.INSTANCE.getPacks();
					int downloadedCount = 0;
					if (!packs.isEmpty()) {
						Iterator packIterator = packs.iterator();
						while (packIterator.hasNext()) {
							LexiconSyncPack pack = (LexiconSyncPack) packIterator.next();
							boolean matches;
							if (pack.packId.equals("pack_chinese_base_shorts")) {
								// This pack counts once any language other than English is active.
								matches = false;
								for (Object active : activeLanguages) {
									if (!y8.j.a((String) active, "english")) {
										matches = true;
										break;
									}
								}
							} else {
								matches = LexiconPackManager.matchesLocaleScope((List) pack.localeScope, activeLanguages);
							}
							// If the counter wraps past Integer.MAX_VALUE to a negative value,
							// z9.l_2.m0 is called and a NullPointerException is thrown.
							if (matches && ++downloadedCount < 0) {
								z9.l_2.m0();
								throw null;
							}
						}
					}
					// The count is both the plural quantity and the only format argument, so
					// counts of 1 and 3 can pick different plural forms.
					String packsValue = z9.l_2.c0(R.plurals.language_packs_downloaded_count, downloadedCount, new Object[]{downloadedCount}, composer);
					composer.p(false);
					boolean packsNavChanged = composer.f(navigate);
					Object packsAction = composer.O();
					if (packsNavChanged || packsAction == emptyMarker) {
						packsAction = new EventLogCallback(navigate, 7);
						composer.j0(packsAction);
					}
					AccountScreens.labeledSettingRow("\u25a4", packsTitle, "", null, packsValue, (x8.a_2) packsAction, composer, 390, 40);
					UserMemoryStore userMemoryStore = UserMemoryStore.INSTANCE;
					// The memory count is recomputed only when the value of
					// UserMemoryStore.revision changes. Otherwise the stored size is reused, which
					// avoids calling find("", null) on every pass.
					boolean memoryChanged = composer.e(((Number) t0.b_2.m(UserMemoryStore.revision, composer).getValue()).longValue());
					Object memoryCountValue = composer.O();
					if (memoryChanged || memoryCountValue == emptyMarker) {
						memoryCountValue = UserMemoryStore.find("", null).size();
						composer.j0(memoryCountValue);
					}
					int memoryCount = ((Number) memoryCountValue).intValue();
					AccountScreens.SectionDivider(0, composer);
					String memoryTitle = z9.l_2.k0(R.string.memory_nav_title, composer);
					// A count of 0 leaves the row without a value instead of showing a zero.
					String memoryValue = memoryCount > 0 ? String.valueOf(memoryCount) : null;
					boolean memoryNavChanged = composer.f(navigate);
					Object memoryAction = composer.O();
					if (memoryNavChanged || memoryAction == emptyMarker) {
						memoryAction = new EventLogCallback(navigate, 8);
						composer.j0(memoryAction);
					}
					AccountScreens.labeledSettingRow("\u25c8", memoryTitle, "", null, memoryValue, (x8.a_2) memoryAction, composer, 390, 40);
					AccountScreens.SectionDivider(0, composer);
					String reportTitle = z9.l_2.k0(R.string.overview_report, composer);
					// Rebuilt whenever the Context object changes, so OpenReportAction is handed
					// the current one.
					boolean contextChanged = composer.h(context);
					Object reportAction = composer.O();
					if (contextChanged || reportAction == emptyMarker) {
						reportAction = new OpenReportAction(context, 0);
						composer.j0(reportAction);
					}
					AccountScreens.labeledSettingRow("!", reportTitle, "", null, null, (x8.a_2) reportAction, composer, 390, 56);
				} else {
					composer.U();
				}
				return unit;
			}
			// Language-pack card: a padded column whose content is chosen by flag.
			case 1: {
				LanguagePackCatalogItem item = (LanguagePackCatalogItem) firstCapture;
				String packId = item.packId;
				LanguagePackCatalogItem catalogItem = (LanguagePackCatalogItem) secondCapture;
				CreditsState creditsState = (CreditsState) thirdCapture;
				t0.c1_2 revisionState = (t0.c1_2) fourthCapture;
				x8.a_2 onToggled = (x8.a_2) fifthCapture;
				a0.z_2 scope = (a0.z_2) receiver;
				t0.r_2 composer = (t0.r_2) composerObj;
				int changed = (Integer) changedObj;
				scope.getClass();
				if (composer.R(changed & 1, (changed & 0x11) != 16)) {
					f1.q_2 columnModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
					a0.g_2 columnArrangement = a0.l_2.c;
					f1.f_2 horizontalAlignment = f1.c_2.s;
					a0.y_2 columnPolicy = a0.x_2.a(columnArrangement, horizontalAlignment, composer, 0);
					int columnKey = Long.hashCode(composer.T);
					b1.j columnLocals = composer.l();
					f1.q_2 columnMaterialized = f1.a_2.c(columnModifier, composer);
					e2.i_2.b.getClass();
					e2.b0_2 nodeFactory = e2.h_2.b;
					composer.c0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.m0();
					}
					e2.g_2 setPolicy = e2.h_2.e;
					t0.b_2.x(columnPolicy, composer, setPolicy);
					e2.g_2 setLocals = e2.h_2.d;
					t0.b_2.x(columnLocals, composer, setLocals);
					e2.g_2 setKey = e2.h_2.f;
					if (composer.S || !y8.j.a(composer.O(), columnKey)) {
						a0.b_2.x(columnKey, composer, columnKey, setKey);
					}
					e2.g_2 setModifier = e2.h_2.c;
					t0.b_2.x(columnMaterialized, composer, setModifier);
					if (flag) {
						composer.Z(-1747347607);
						// The enabled state is re-read from LexiconPackManager only when the
						// revisionState value, the account's installed revision or packId changes.
						// PackToggleAction also receives revisionState, so the toggle works with
						// the same state that keys this read.
						int revision = revisionState.g();
						int installedRevision = accountState.languagePackInstalledRevision;
						boolean enabledKeysChanged = composer.d(revision) | composer.d(installedRevision) | composer.f(packId);
						Object enabledValue = composer.O();
						if (enabledKeysChanged || enabledValue == emptyMarker) {
							enabledValue = LexiconPackManager.INSTANCE.isPackEnabled(packId);
							composer.j0(enabledValue);
						}
						boolean enabled = (Boolean) enabledValue;
						f1.g_2 verticalAlignment = f1.c_2.q;
						a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
						int rowKey = Long.hashCode(composer.T);
						b1.j rowLocals = composer.l();
						f1.q_2 rowMaterialized = f1.a_2.c(modifierCompanion, composer);
						composer.c0();
						if (composer.S) {
							composer.k(nodeFactory);
						} else {
							composer.m0();
						}
						t0.b_2.x(rowPolicy, composer, setPolicy);
						t0.b_2.x(rowLocals, composer, setLocals);
						if (composer.S || !y8.j.a(composer.O(), rowKey)) {
							a0.b_2.x(rowKey, composer, rowKey, setKey);
						}
						t0.b_2.x(rowMaterialized, composer, setModifier);
						if (!(1.0F > 0.0)) {
							b0.a_2.a("invalid weight; must be greater than zero");
						}
						LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
						a0.y_2 innerPolicy = a0.x_2.a(columnArrangement, horizontalAlignment, composer, 0);
						int innerKey = Long.hashCode(composer.T);
						b1.j innerLocals = composer.l();
						f1.q_2 innerMaterialized = f1.a_2.c(weightElement, composer);
						composer.c0();
						if (composer.S) {
							composer.k(nodeFactory);
						} else {
							composer.m0();
						}
						t0.b_2.x(innerPolicy, composer, setPolicy);
						t0.b_2.x(innerLocals, composer, setLocals);
						if (composer.S || !y8.j.a(composer.O(), innerKey)) {
							a0.b_2.x(innerKey, composer, innerKey, setKey);
						}
						t0.b_2.x(innerMaterialized, composer, setModifier);
						ComposeScreens.showText(z9.l_2.k0(R.string.language_pack_enable, composer), a9.a_2.J(14), ThemeColors.textPrimary(), t2.k_2.j_2, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
						// The status line follows the cached enabled value, choosing the
						// downloaded-enabled or the downloaded-disabled text.
						ComposeScreens.showText(z9.l_2.k0(enabled ? R.string.language_pack_downloaded_enabled : R.string.language_pack_downloaded_disabled, composer), a9.a_2.I(12.5), ThemeColors.iconTint(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
						composer.p(true);
						// Rebuilt when item, the current enabled value or onToggled changes, so
						// the action always carries the state shown on the switch.
						boolean toggleInvalid = composer.h(item) | composer.g(enabled) | composer.f(onToggled);
						Object toggleAction = composer.O();
						if (toggleInvalid || toggleAction == emptyMarker) {
							toggleAction = new PackToggleAction(item, enabled, onToggled, revisionState);
							composer.j0(toggleAction);
						}
						AccountScreens.ToggleSwitch(enabled, false, 0L, (x8.a_2) toggleAction, composer, 48, 4);
						composer.p(true);
						composer.p(false);
					} else {
						composer.Z(-1746046227);
						// The download button is told whether the user is signed in and whether
						// packId is among the busy ids; a pack listed in languagePackBusyIds is
						// passed as downloading.
						boolean signedIn = accountState.email != null;
						boolean downloading = accountState.languagePackBusyIds.contains(packId);
						// The refresh action keys on creditsState and catalogItem, while callback
						// is passed to the button directly on each pass without caching.
						boolean refreshInvalid = composer.h(creditsState) | composer.h(catalogItem);
						Object refreshValue = composer.O();
						if (refreshInvalid || refreshValue == emptyMarker) {
							refreshValue = new SliceRefreshAction(creditsState, catalogItem, 1);
							composer.j0(refreshValue);
						}
						x8.a_2 refreshAction = (x8.a_2) refreshValue;
						AccountScreens.renderDownloadButton(catalogItem, signedIn, downloading, this.callback, refreshAction, composer, 8);
						composer.p(false);
					}
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			default: {
				// Delete-account dialog, reached for kind 2 and for any other kind value.
				CreditsState creditsState = (CreditsState) firstCapture;
				AppSettings appSettings = (AppSettings) secondCapture;
				Context context = (Context) thirdCapture;
				String detailText = (String) fourthCapture;
				t0.x0_2 dialogVisible = (t0.x0_2) fifthCapture;
				s.w_2 scope = (s.w_2) receiver;
				t0.r_2 composer = (t0.r_2) composerObj;
				((Integer) changedObj).getClass();
				scope.getClass();
				// Only a positive balance is mentioned: null, 0 or a negative balance drops the
				// balance line. For example, 250 is formatted and inserted into the
				// account_delete_confirm_balance text.
				Number balance = accountState.balanceCredits;
				if (balance == null || balance.longValue() <= 0L) {
					balance = null;
				}
				String title = z9.l_2.k0(R.string.account_delete_confirm_title, composer);
				String body = z9.l_2.k0(R.string.account_delete_confirm_body, composer);
				String balanceLine;
				if (balance == null) {
					composer.Z(1709606862);
					composer.p(false);
					balanceLine = null;
				} else {
					composer.Z(1709606863);
					long balanceValue = balance.longValue();
					NumberFormat integerInstance = NumberFormat.getIntegerInstance();
					if (balanceValue < 0L) {
						balanceValue = 0L;
					}
					balanceLine = z9.l_2.l0(R.string.account_delete_confirm_balance, new Object[]{integerInstance.format(balanceValue)}, composer);
					composer.p(false);
				}
				String subscriptionNote = z9.l_2.k0(R.string.account_delete_confirm_subscription, composer);
				// The body, the balance line and, when flag is set, the subscription note are
				// joined with a blank line between each.
				String message = l8.l_2.O0(l8.k_2.p0(new String[]{body, balanceLine, flag ? subscriptionNote : null}), "\n\n", null, null, null, 62);
				b1.f_2 extraContent;
				// With flag set, the dialog also gets extra content built from context and
				// detailText; otherwise null is passed.
				if (flag) {
					composer.Z(1710034415);
					extraContent = b1.l_2.d(1466651742, new a0.t_2(6, context, detailText), composer);
					composer.p(false);
				} else {
					composer.Z(1710597902);
					composer.p(false);
					extraContent = null;
				}
				int confirmRes = flag ? R.string.account_delete_anyway : R.string.account_delete;
				String confirmLabel = a0.b_2.t(composer, flag ? 1710690468 : 1710773579, confirmRes, composer, false);
				// With flag set, the dialog cannot be dismissed and the confirm button uses the
				// delete-anyway label.
				boolean dismissible = !flag;
				Object dismissAction = composer.O();
				// Built only when O() returns emptyMarker, so this action keeps the dialogVisible
				// it captured on that first build.
				if (dismissAction == emptyMarker) {
					dismissAction = new StateAction(dialogVisible, 3);
					composer.j0(dismissAction);
				}
				boolean stateChanged = composer.h(creditsState) | composer.h(appSettings);
				x8.a_2 callback = this.callback;
				// The delete action is rebuilt when creditsState, appSettings or callback changes;
				// dialogVisible is captured but is not part of these checks.
				boolean deleteInvalid = stateChanged | composer.f(callback);
				Object deleteAction = composer.O();
				if (deleteInvalid || deleteAction == emptyMarker) {
					deleteAction = new AccountActions(creditsState, dialogVisible, appSettings, callback);
					composer.j0(deleteAction);
				}
				AccountScreens.ConsentDialogContent(title, message, confirmLabel, (x8.a_2) dismissAction, (x8.a_2) deleteAction, null, extraContent, dismissible, composer, 3072, 32);
				return unit;
			}
		}
	}
}
