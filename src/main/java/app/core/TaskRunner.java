/*
 * Packs many unrelated one-shot actions into one callable object: the constructor stores a kind
 * and a target, and compute switches on kind, casts target to the type that case expects and runs
 * that action. Cases that only cause side effects return l_2.a; the rest return a value built from
 * or read off the target. Some cases take locks shared with other code: the scheduler's lock,
 * UserMemoryStore.stateLock and the coordinator's stateLock. No result is kept between calls, so
 * each compute call repeats its action.
 */
package app.core;

import analytics.PostHogSerializers;

import animation.AnimationSpecs;

import app.flow.LazyValue;
import app.flow.ValueRegistry;
import app.ime.tasks.ActivityOptionsHelper;
import app.keyMap.Lock;
import app.keyMap.TargetList;
import app.memory.PersonalMemoryAgentItem;
import app.memory.PersonalMemoryItem;
import app.memory.ThresholdMatcher;
import app.memory.UserMemoryEntry;
import app.memory.UserMemorySnapshot;
import app.memory.UserMemoryStore;
import app.settings.BillingPeriod;
import app.ui2.ConfigValue;
import app.ui2.DeferredValue;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.t0_2;

import base.FloatPoint;

import collections.CollectionUtils;
import collections.ListSorter;
import collections.ListUtils;
import collections.MapUtils;

import colorpicker.ColorPickerNode;
import colorpicker.TransparencyPickerNode;

import coroutines.Awaiter;
import coroutines.ResumableAwaiter;

import emoji.EmojiPickerItems;

import enabled.SlotSet;

import factory.ListFactory;

import filter.OverlapFilter;

import function.Consumer2;
import function.Supplier;

import geometry.Bounds;

import highlight.HighlightController;

import input.AnalyticsEvent;
import input.InputViewHolder;

import invalidation.NodeUpdates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import json.JsonMapper;
import app.flags.LazyHolder;

import k8.l_2;

import keyMap.AiConfig;

import node.TargetNode;

import onboarding.LocalKeys;
import onboarding.OnboardingStepContent;
import onboarding.OnboardingStepNode;
import onboarding.StepPadding;

import picker.EmojiPickerHolder;

import prefs.LatestNewsPreferenceHolder;
import prefs.UserPreferences;

import runtime.CoordinatorState;
import runtime.FlashlightInputStream;
import runtime.FrameCoordinator;

import scheduling.LayoutState;
import scheduling.Scheduler;

import spans.HighlightSpan;

import text.StringUtil;

import time.Timestamp;
import time.TimestampSource;

import vector.ObjectVector;

// Runs one small task on target, chosen by kind.
public final class TaskRunner implements x8.AnyFunction0 {
	/**
	 * Selects the case in compute; values 0 to 28 have their own case, and any other value,
	 * negative ones included, runs the default onboarding-padding case.
	 */
	public final int kind;
	/**
	 * Must be of the type the chosen case casts to; a mismatch surfaces as ClassCastException when
	 * compute runs, not at construction.
	 */
	public final Object target;

	public TaskRunner(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object compute() {
		switch (kind) {
			case 0: {
				final RegistryOwner owner = (RegistryOwner) target;
				owner.h().a(new OwnerObserver(owner, 0));
				return l_2.a;
			}
			case 1: {
				// A fresh holder comes from the factory on every call, and its enabled flag is
				// cleared before UserPreferences wraps it.
				final LatestNewsPreferenceHolder holder = ((LazyHolder) target).factory.create();
				holder.enabled = false;
				return new UserPreferences(holder);
			}
			case 2: {
				final d1_2 owner = (d1_2) target;
				return t0_2.g(owner);
			}
			case 3: {
				final LazyValue lazyValue = (LazyValue) target;
				final Object n = lazyValue.value;
				// A null value raises IllegalArgumentException through throwIllegalArgument, which
				// always throws, so the return null after it is never reached.
				if (n != null) {
					return lazyValue.converter.convert(lazyValue, n);
				} else {
					ThrowHelpers.throwIllegalArgument("Value should be initialized");
					return null;
				}
			}
			case 4: {
				final ValueRegistry savedStateHandles = (ValueRegistry) target;
				final Bundle bundle = ListFactory.createBundle(Arrays.copyOf(new FloatPoint[0], 0));
				savedStateHandles.store.writeTo(bundle);
				// Returns null rather than an empty bundle when the store wrote nothing.
				return bundle.isEmpty() ? null : bundle;
			}
			case 5: {
			    final Scheduler scheduler = (Scheduler) target;
				// Repeats until hasPending reports nothing left, so work that became pending
				// during a pass is drained by another pass.
				do {
					synchronized (scheduler.lock) {
						// The draining flag stops a reentrant call on the same thread, which the
						// synchronized block would let in, from walking the same vector again;
						// such a call skips the body.
						if (!scheduler.draining) {
							scheduler.draining = true;
							try {
								ObjectVector vector = scheduler.pending;
								Object[] array = vector.content;
								for (int i = 0, size = vector.size; i < size; i++) {
									final LayoutState state = (LayoutState) array[i];
									final SlotSet changed = state.changedSet;
									final Object[] keys = changed.elements;
									final Consumer2 consumer = state.onChanged;
									long[] controls = changed.metadata;
									// Only words 0 through length-2 are scanned, so the last
									// metadata word is never read, and an array shorter than two
									// words is skipped entirely.
									int lastIndex = controls.length - 2;
									if (lastIndex >= 0) {
										int idx = 0;
										// Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
										while (true) {
											long word = controls[idx];
											// Equality with the mask needs the high bit set in all
											// eight bytes, so a word that matches has no occupied
											// slot and its keys are not read.
											if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
												// Gives 8 for every word before lastIndex and 7 for
												// the word at lastIndex: with lastIndex 1, idx 0
												// makes ~(-1) non-negative so the shift yields 0,
												// while idx 1 makes ~0 equal -1 and the shift yields
												// 1.
												int slotCount = 8 - (~(idx - lastIndex) >>> 31);
												for (int j = 0; j < slotCount; j++) {
													if ((word & 255) < 128) {
														// The slot number is the word index times eight plus
														// the byte position, so byte 3 of word 2 is slot 19.
														Object elem = keys[(idx << 3) + j];
														consumer.accept(elem);
													}
													word >>= 8;
												}
												// Only the word at lastIndex has fewer than eight
												// slots, so reaching it ends the scan.
												if (slotCount != 8) {
													break;
												}
											}
											if (idx != lastIndex) {
												idx++;
											} else {
												break;
											}
										}
									}
									// The set is cleared only after every occupied key in it has
									// gone to onChanged.
									changed.clear();
								}
							} finally {
								// Reset in finally so a consumer that throws does not leave the
								// scheduler marked as draining, which would make later calls skip
								// their drain.
								scheduler.draining = false;
							}
						}
					}
				} while (scheduler.hasPending());
				return l_2.a;
			}
			case 6: {
				return (Bounds) target;
			}
			case 7: {
			    final HighlightController highlightSelectedListener = (HighlightController) target;
				// Writes the inverse of the visible field into visibilityState, so with visible
				// true the state becomes false.
				highlightSelectedListener.visibilityState.set(!highlightSelectedListener.visible);
				return l_2.a;
			}
			case 8: {
				return (ViewParent) target;
			}
			case 9: {
				return (HighlightSpan) target;
			}
			case 10: {
			    final AiConfig sqliteDatabaseDriver = (AiConfig) target;
				return new ConfigValue(sqliteDatabaseDriver, 0.0f);
			}
			case 11: {
				final DeferredValue deferred = (DeferredValue) target;
				return deferred.resolve();
			}
			case 12: {
			    final TimestampSource messageStore = (TimestampSource) target;
				return new Timestamp(messageStore.current());
			}
			case 13: {
			    final EmojiPickerHolder holder = (EmojiPickerHolder) target;
				EmojiPickerItems result = holder.emojiPickerItems;
				// A null field does not return: y8.j.f gets the field name, and if that call
				// returns, throw null raises NullPointerException.
				if (result != null) {
					return result;
				} else {
					y8.j.f("emojiPickerItems");
					throw null;
				}
			}
			case 14: {
			    final AppComponents components = (AppComponents) target;
				// With no stored string the result is an empty map; otherwise the string is split
				// on "|" and each part on "=" into a key and a value.
				String stored = ((SharedPreferences) components.primary).getString("pref_key_sticky_variant", null);
				LinkedHashMap map;
				if (stored != null) {
					Object split = StringUtil.split(stored, new String[]{"|"}, 6);
					int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault((Iterable) split));
					// Capacity never drops below 16, whatever capacityFor derives from the number
					// of parts.
					if (capacity < 16) capacity = 16;
					LinkedHashMap inner = new LinkedHashMap(capacity);

					for (Object part : (Iterable) split) {
						List partPair = StringUtil.split((String) part, new String[]{"="}, 2);
						// A part that does not split into exactly two pieces is stored as an empty
						// key with an empty value, so several malformed parts collapse into one ""
						// entry.
						if (partPair.size() != 2) partPair = null;
						FloatPoint entry;
						if (partPair != null) {
							Object first = partPair.get(0);
							Object second = partPair.get(1);
							entry = new FloatPoint(first, second);
						} else {
							entry = new FloatPoint("", "");
						}
						// A repeated key overwrites the earlier value but keeps the position of
						// its first insertion, as LinkedHashMap does.
						inner.put(entry.first, entry.second);
					}
					map = new LinkedHashMap(inner);
				} else {
					map = new LinkedHashMap();
				}
				return map;
			}
			case 15: {
			    final PersonalMemoryItem item = (PersonalMemoryItem) target;
				String key = item.itemKey;
				// deleteTime is in seconds with a fraction: 1700000000500 ms gives 1700000000.5.
				long currentTime = System.currentTimeMillis();
				double deleteTime = (double) (currentTime) / 1000D;
				// A null key throws before the memory lock is taken, so nothing is loaded.
				if (key == null) {
					throw new NullPointerException();
				}
				// Load, edit and save all run under UserMemoryStore.stateLock, so another holder
				// of that lock cannot save between this load and this save.
				synchronized (UserMemoryStore.stateLock) {
					UserMemorySnapshot memory = UserMemoryStore.loadMemory();
					ArrayList entries = ListUtils.toMutableList(memory.entries);
					ArrayList agentItems = ListUtils.toMutableList(memory.agentItems);
					ArrayList pendingDeletes = ListUtils.toMutableList(memory.pendingDeletes);
					boolean needsSave = false;
					final Iterator entryIter = entries.iterator();
					while (entryIter.hasNext()) {
						UserMemoryEntry entry = (UserMemoryEntry) entryIter.next();
						String resolved = entry.resolveItemKey();
						// An entry matches on its resolved item key or on its id, and the pending
						// delete records the resolved key even when the match was on id; agent
						// items below are recorded by id.
						if (resolved.equals(key) || y8.j.a(entry.id, key)) {
							UserMemoryStore.addNewEntry(pendingDeletes, entry.resolveItemKey(), deleteTime);
							entryIter.remove();
							needsSave = true;
						}
					}

					// An agent item should also be removed if it has the requested id.
					Iterator agentItemIter = agentItems.iterator();
					while (agentItemIter.hasNext()) {
						PersonalMemoryAgentItem agentItem = (PersonalMemoryAgentItem) agentItemIter.next();
						if (y8.j.a(agentItem.id, key)) {
							UserMemoryStore.addNewEntry(pendingDeletes, agentItem.id, deleteTime);
							agentItemIter.remove();
							needsSave = true;
						}
					}

					// Nothing is pruned or saved when no entry and no agent item matched.
					if (needsSave) {
						// 2592000 seconds is 30 days; pending deletions are filtered by
						// ThresholdMatcher against this cutoff before the snapshot is saved.
						double cutoff = deleteTime - 2592000D;
						ListSorter.removeWhere(pendingDeletes, new ThresholdMatcher(cutoff));
						// Passes the edited entries, agent items and pending deletions to
						// UserMemorySnapshot.copy with the loaded memory as the base.
						UserMemorySnapshot newSnapshot = UserMemorySnapshot.copy(memory, entries, agentItems, null, null, null, pendingDeletes, null, 0L, null, null, 1977);
						UserMemoryStore.saveSnapshot(newSnapshot, true);
					}

					return l_2.a;
				}
			}
			case 16: {
			    final BillingPeriod billingPeriod = (BillingPeriod) target;
				// MONTHLY maps to itself; every other value, null included, is treated as YEARLY.
				return FlashlightInputStream.forPeriod(billingPeriod == BillingPeriod.MONTHLY ? BillingPeriod.MONTHLY : BillingPeriod.YEARLY);
			}
			case 17: {
			    final Iterable barItem = (Iterable) target;
				return barItem.iterator();
			}
			case 18: {
			    final OverlapFilter overlapFilter = (OverlapFilter) target;
				return overlapFilter.getShape();
			}
			case 19: {
			    final Lock lock = (Lock) target;
				lock.close();
				return l_2.a;
			}
			case 20: {
			    final RemoteAction remoteAction = (RemoteAction) target;
				PendingIntent actionIntent = remoteAction.getActionIntent();
				// From API 34 the intent is sent with an options bundle. On every level a cancelled
				// intent is only logged.
				if (Build.VERSION.SDK_INT >= 34) {
					try {
						android.app.ActivityOptions options = ActivityOptions.makeBasic();
						Bundle activityOptionsBundle = ActivityOptionsHelper.configure(options).toBundle();
						actionIntent.send(activityOptionsBundle);
					} catch (PendingIntent.CanceledException ex) {
						Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + ex);
					}
				} else {
					try {
						actionIntent.send();
					} catch (PendingIntent.CanceledException ex) {
						Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + ex);
					}
				}
				return l_2.a;
			}
			case 21: {
				final TargetNode node = (TargetNode) target;
			    // An inactive node gets the shared TargetList.EMPTY instead of collected targets.
			    if (node.active) {
					return app.typeface.TypefaceFactory.collectFilterTargets(node);
				}
				return TargetList.EMPTY;
			}
			case 22: {
			    final InputViewHolder remoteInputHelper = (InputViewHolder) target;
				final Object service = remoteInputHelper.view.getContext().getSystemService("input_method");
				// Calling getClass on a null service throws NullPointerException, so the cast
				// below never returns null.
				service.getClass();
				return (InputMethodManager) service;
			}
			case 23: {
			    final AnalyticsEvent analyticsEvent = (AnalyticsEvent) target;
				// The connection is bound to the event's view with fullEditor false.
				return new BaseInputConnection(analyticsEvent.view, false);
			}
			case 24: {
			    final ColorPickerNode colorPickerView = (ColorPickerNode) target;
				// The cached state is dropped before the draw, layout and semantics refreshes are
				// requested; the next case runs the same steps for TransparencyPickerNode.
				colorPickerView.cachedState = null;
				NodeUpdates.refreshDraw(colorPickerView);
				NodeUpdates.refreshLayout(colorPickerView);
				NodeUpdates.refreshSemantics(colorPickerView);
				return Boolean.TRUE;
			}
			case 25: {
				final TransparencyPickerNode colorPickerView = (TransparencyPickerNode) target;
				colorPickerView.cachedState = null;
				NodeUpdates.refreshDraw(colorPickerView);
				NodeUpdates.refreshLayout(colorPickerView);
				NodeUpdates.refreshSemantics(colorPickerView);
				return Boolean.TRUE;
			}
			case 26: {
			    final i9.x_2 coroutineScope = (i9.x_2) target;
				return AnimationSpecs.fromContext(coroutineScope.getCoroutineContext());
			}
			case 27: {
			    final FrameCoordinator recomposer = (FrameCoordinator) target;
				Awaiter awaiter;
				// Taking the awaiter and reading the state happen under one hold of stateLock, so
				// both reflect the same moment.
				synchronized (recomposer.stateLock) {
					awaiter = recomposer.takeFrameAwaiter();
					CoordinatorState value = (CoordinatorState) recomposer.state.getValue();
					// Any state ordered at or before ShuttingDown throws CancellationException
					// with closeCause as its cause, and then no awaiter is resumed.
					if (value.compareTo(CoordinatorState.ShuttingDown) <= 0) {
						Throwable th = recomposer.closeCause;
						RuntimeException cancellationException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
						cancellationException.initCause(th);
						throw cancellationException;
					}
				}
				// Resuming happens after the lock is released, so the awaiter's continuation does
				// not run while stateLock is held; when takeFrameAwaiter returned null nothing is
				// resumed.
				if (awaiter != null) {
					((ResumableAwaiter) awaiter).resume(l_2.a);
				}
				return l_2.a;
			}
			case 28: {
			    final PostHogSerializers postHogSerializers = (PostHogSerializers) target;
				return new JsonMapper(postHogSerializers);
			}
			default: {
				final OnboardingStepNode node = (OnboardingStepNode) target;
				// A missing padding local leaves content null; otherwise content takes the four
				// sides in left, top, right, bottom order.
				final StepPadding padding = (StepPadding) NodeUpdates.readLocal(node, LocalKeys.PADDING);
				node.padding = padding;
				OnboardingStepContent content = null;
				if (padding != null) {
					content = new OnboardingStepContent(padding.left, padding.top, padding.right, padding.bottom);
				}
				node.content = content;
				return l_2.a;
			}
		}
	}
}
