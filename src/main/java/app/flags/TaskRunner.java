/*
 * Runs one small deferred job chosen by an integer kind, with the payload cast to whatever type
 * that branch expects. Each construction binds one kind to one payload, and run does the work in a
 * single call. The longest branch, kind 0, drains a legacy on-disk event queue in batches. It
 * parses each stored entry as JSON, sends the batch, and removes the sent entries unless the send
 * failed in a retryable way. Other branches fire Compose and content-capture checks inside trace
 * sections, load emoji font metadata and report it to a callback under a lock, and fold queued
 * keyboard commands into a single show, hide or restart decision.
 */
package app.flags;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.emoji2.emojipicker.EmojiView;

import app.auth.AuthTokenFetcher;
import app.capture.CaptureEvent;
import app.capture.CaptureEventType;
import app.capture.ContentCaptureTracker;
import app.charset.DefaultCharsets;
import app.checks.ObjectChecks;
import app.compose.OutOfFrameExecutor;
import app.core.ThrowHelpers;
import app.deferred.CommitLog;
import app.deferred.DeferredAction;
import app.dispatch.DispatchTask;
import app.emoji.FontRequestLoader;
import app.font.FontFileInfo;
import app.fonts.TypefaceHolder;
import app.ime.tasks.LayoutTask;
import app.input.BackoffReason;
import app.input.CallbackAdapter;
import app.input.CloseHelper;
import app.input.InputSession;
import app.keyboard.KeyboardController;
import app.lang.LazyValue;
import app.lang.UnitValue;
import app.launcher.SelectorLauncher;
import app.loader.CoroutineUtils;
import app.net.NetworkChecker;
import app.net.NetworkJob;
import app.replay.ReplayClearTask;
import app.schedule.ScheduledAction;
import app.selector.SelectorLaunchError;
import app.support.ListFactory;
import app.support.LocaleUtil;
import app.tasks.TaskQueue;
import app.text.StringConcat;
import app.trace.TraceTags;
import coroutineScope.EmojiMetadataRepo;

import com.ixrator.unimetype.android.clipboard.ClipboardSyncTrampolineActivity;
import com.posthog.PostHogEvent;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Each instance is immutable and can be posted to any executor or handler; the switch in run
 * decides per instance which job executes.
 */
public final class TaskRunner implements Runnable {


    /**
     * Selects the switch branch in run; 0 to 18 have dedicated branches and any other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the matching branch casts to, otherwise run fails with a
     * ClassCastException before doing any work.
     */
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:  {
                var task = (ExecutorShutdownHook) this.payload;
                var processor = task.config;
                NetworkChecker checker = processor.networkChecker;
                // A null checker is treated as connected, so the flush is only skipped when a
                // checker exists and reports no connection.
                if (checker != null && !checker.isConnected()) {
                    processor.logger.log("Network isn't connected.");
                } else {
                    String storagePath = processor.storagePath;
                    if (storagePath != null) {
                        File dir = new File(storagePath);
                        // The legacy queue file sits in the storage directory and is named after
                        // storageKey plus ".tmp", for example key "abc" gives "abc.tmp".
                        File file = new File(dir, StringConcat.concat(new StringBuilder(), processor.storageKey, ".tmp"));
                        boolean usat = ListFactory.isUsable(file, processor);
                        if (usat) {
                            EventStore legIter = null;
                            try {
                                HandleClipContinuation legReader = new HandleClipContinuation(file);
                                legReader.finished = true;
                                legIter = legReader.build();
                                // Each pass of this loop builds and sends one batch; the loop ends
                                // once the queue's count reaches zero or a send throws.
                                while (legIter.count != 0) {
                                    final var size = new ArrayList<PostHogEvent>();
                                    final var iterator = new EventIterator(legIter);
                                    int consumed = 0;
                                    // Entries are read from the head of the queue in order, which
                                    // is what lets the later remove calls drop exactly the entries
                                    // just sent.
                                    while (iterator.hasNext()) {
                                        final byte[] bytes = (byte[]) iterator.next();
                                        try {
                                            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                                            try {
                                                final var jsonMapper = processor.serializer();
                                                final Charset utf8 = DefaultCharsets.utf8;
                                                InputStreamReader reader = new InputStreamReader(bais, utf8);
                                                BufferedReader buffReader = new BufferedReader(reader,  8192);
                                                var objReader = jsonMapper.reader;
                                                // Each entry is decoded as UTF-8 JSON through the
                                                // processor's serializer into a single event object.
                                                PostHogEvent evPh = (PostHogEvent) objReader.read(buffReader, new EventTypeToken().type);
                                                // A null result is reported to onParseError like an
                                                // exception but does not stop the batch; only
                                                // successfully parsed entries count toward consumed.
                                                if (evPh != null) {
                                                    size.add(evPh);
                                                    consumed++;
                                                } else {
                                                    task.onParseError(iterator, null);
                                                }
                                            } catch (Throwable corFin) {
                                                // The stream is closed with the pending error
                                                // attached before rethrowing, so the outer catch
                                                // sees the original parse failure.
                                                CloseHelper.closeFinally(bais, corFin);
                                                throw corFin;
                                            }
                                            bais.close();
                                        } catch (Throwable workEx) {
                                            task.onParseError(iterator, workEx);
                                        }
                                        // The size check runs after every entry, so a batch holds
                                        // at most maxBatchSize events; with maxBatchSize 50 the
                                        // fiftieth parsed event ends the batch.
                                        if (size.size() >= processor.maxBatchSize) {
                                            break;
                                        }
                                    }
                                    if (!size.isEmpty()) {
                                        // Sent events are dropped unless the failure is one worth retrying
                                        boolean needRemove = true;
                                        try {
                                            task.queue.send(size);
                                        } catch (Throwable e12) {
                                            // ApiException with status 400 or above marks the
                                            // batch for removal, for example 404 or 500, while a
                                            // status such as 302 keeps the entries for a later
                                            // flush.
                                            if (e12 instanceof ApiException) {
                                                needRemove = ((ApiException) e12).statusCode >= 400;
                                            } else if (e12 instanceof IOException) {
                                                // An IOException keeps the entries only when
                                                // ListFactory classifies it as a network error; any
                                                // other throwable leaves needRemove true.
                                                needRemove = !ListFactory.isNetworkError((IOException) e12);
                                            }
                                            // Rethrowing ends the draining loop and reaches the
                                            // outer catch, which logs the failure and closes the
                                            // queue.
                                            throw e12;
                                        } finally {
                                            // Runs on success and on failure alike, so sent or
                                            // permanently rejected entries are removed from the
                                            // head, consumed times.
                                            if (needRemove) {
                                                for (int j = 1; j <= consumed; j++) {
                                                    try {
                                                        legIter.remove();
                                                    } catch (NoSuchElementException ignored) {
                                                        // If the queue runs out of entries before consumed
                                                        // removals are done, the whole file is deleted and
                                                        // removal stops.
                                                        ListFactory.deleteFile(file, processor);
                                                        break;
                                                    } catch (Throwable ee) {
                                                        processor.logger.log("Error deleting file: " + ee + ".");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable flushError) {
                                try {
                                    // Any failure while opening, reading or sending ends the flush
                                    // for this run; the queue is closed in finally so the file
                                    // handle is released even if logging throws.
                                    processor.logger.log("Flushing legacy events failed: " + flushError + ".");
                                } finally {
                                    if (legIter != null) {
                                        try {
                                            legIter.close();
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                // Leaves the switch directly so the normal close below is not
                                // attempted a second time.
                                break;
                            }
                            // Reached only when the draining loop ended normally with an empty
                            // queue.
                            try {
                                legIter.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                break;
            }

            case 1:{
                var receiver = (androidx.lifecycle.h0_2) this.payload;
                var registry = receiver.l;
                var activitiesStartedCount = receiver.h;
                // The ON_PAUSE and ON_STOP dispatches are checked independently, so a single run
                // can deliver both events in that order.
                if(activitiesStartedCount == 0) {
                    receiver.i = true;
                    registry.d(androidx.lifecycle.o.ON_PAUSE);
                }
                // ON_STOP goes out only after field i has been set, either now or on an earlier
                // run.
                if(receiver.g == 0 && receiver.i) {

                    var tmp = androidx.lifecycle.o.ON_STOP;
                    registry.d(tmp);
                    receiver.j = true;
                }


                break;
            }


            case 2: {
                var updatePreference = (DeferredAction) this.payload;
                var mainThreadExecutor = updatePreference.pending;
                if(mainThreadExecutor != null) {
                    mainThreadExecutor.run();
                    // Cleared only after the pending action returns, so a second run does nothing;
                    // if the action throws, the field stays set.
                    updatePreference.pending = null;
                }
                break;
            }

            case 3: {
                var commitLog = (CommitLog) payload;
                CommitLog.flush(commitLog);
                break;
            }

            case 4:{
                var DillHack = (SelectorLauncher) this.payload;
                var chooser = DillHack.getHost();
                // The error carries code 3; the host is cast to CallbackAdapter, so a host of
                // another type fails with ClassCastException here.
                SelectorLaunchError report = new SelectorLaunchError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3);
                ((CallbackAdapter) chooser).fail(report);
                break;
            }
            case 5: {
                var receiver = (AndroidComposeView) this.payload;
                receiver.G0 = false;
                MotionEvent hoverExitEvent = receiver.y0;
                var action = hoverExitEvent.getActionMasked();
                // 10 is the masked action value of MotionEvent.ACTION_HOVER_EXIT, the only action
                // the stored event is accepted with.
                final int actionHoverExit = 10;
                if(action == actionHoverExit) {
                    receiver.F(hoverExitEvent);
                } else {
                    String message = "The ACTION_HOVER_EXIT event was not cleared.";
        
                    // Any other stored action is reported through ThrowHelpers with the message
                    // above instead of being forwarded to F.
                    ThrowHelpers.throwIllegalStateMessage(message);
                }

                break;
            }
            case 6: {
                var trace = (OutOfFrameExecutor) this.payload;
                String tag = "AndroidOwner:outOfFrameExecutor";
                Class<?> myClass = AndroidComposeView.N0;
                // Trace.endSection sits in finally so the section is closed even when the executor
                // throws.
                Trace.beginSection(tag);
                try {

                    trace.run();
                } finally {

                    Trace.endSection();
                }

                break;
            }
            case 7: {

                var receiver = (LayoutTask) this.payload;
                String mLayoutLabel = "measureAndLayout";
                Trace.beginSection(mLayoutLabel);
                try {

                        // Measuring and the semantics check run in separate trace sections, each
                        // closed in finally.
                        var invalidOwner = receiver.owner;
                        invalidOwner.t(true);

                } finally {

                Trace.endSection();
            }
                var mSemanticsLabel = "checkForSemanticsChanges";
                Trace.beginSection(mSemanticsLabel);
                try {
                    receiver.checkSemanticsChanges();
                } finally {

                Trace.endSection();
            }

                // The dirty flag is cleared only after both steps return, so an exception in
                // either leaves it set.
                receiver.semanticsDirty = false;



                break;
            }

            case 8: {
                var receiver  = (ContentCaptureTracker) this.payload;
                var owner = receiver.shouldCheckChanges();
                AndroidComposeView view = receiver.view;
                // When no check is due the branch exits before any trace section is opened, so no
                // section needs closing.
                if(!owner)  {
                    break;
                }
                String tag = "ContentCapture:changeChecker";
                Trace.beginSection(tag);
                try {
                    view.t(true);
                    var changes = receiver.changes;
                    int[] elements = changes.elements;
                    long[] metadata = changes.metadata;
                    // metadata packs eight one-byte slot markers per long; lastIndex is the last
                    // group visited, and the final long is never read as a group.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        // Walks the metadata groups of the id set; a byte below 0x80 marks an occupied slot
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The masked value equals 0x8080808080808080 only when every byte has
                            // its top bit set and its low bit clear, meaning no slot in the group
                            // is occupied, so the whole group is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Gives 8 slots for every group before lastIndex and 7 for the
                                // last one: with group 2 and lastIndex 5 the shifted value is 0,
                                // giving 8, and with group 5 the shifted value is 1, giving 7.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xFFL & word) < 128L) {
                                        // Slot s of group g maps to element index g*8+s, for
                                        // example group 1, slot 3 reads elements[11].
                                        int id = elements[(group << 3) + slot];
                                        if (!receiver.currentIds().contains(id)) {
                                            receiver.pendingEvents.add(new CaptureEvent(id, receiver.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                            receiver.eventSender.send(UnitValue.INSTANCE);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so finishing it ends
                                // the walk.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }

                String pending2 = "ContentCapture:sendAppearEvents";
                    Trace.beginSection(pending2);
                    try {
                        var candidates = receiver.appearedIds;
                        var sem = view.getSemanticsOwner();
                        // Appear events are collected from the semantics tree after the disappear
                        // pass, so both kinds land in the same pending list before flush.
                        receiver.collectAppearEvents(sem.a(), candidates);

                    } finally {

                        Trace.endSection();
                    }

                // The current ids are recorded as the baseline for the next comparison before the
                // pending events are flushed.
                var trackIds = receiver.currentIds();
                receiver.trackIds(trackIds);
                receiver.flush();
                // Cleared only when all steps succeed; the outer finally still ends the
                // changeChecker section if any step throws.
                receiver.changePending = false;
            } finally {

                Trace.endSection();
            }

                break;
            }
            case 9: {
                // Sends accessibility event type 128 from the image view; kind 10 does the same
                // for an emoji view.
                var vectorlike = (ImageView) this.payload;
                int r2m = 128;
                vectorlike.sendAccessibilityEvent(r2m);
                break;
            }

            case 10: {
                var vectorlike = (EmojiView) this.payload;
                          int r2m = 128;
                vectorlike.sendAccessibilityEvent(r2m);
                break;
            }
            case 11: {

                var empt = (FontRequestLoader) this.payload;

                // Without a callback the branch leaves the switch and never fetches fonts.
                synchronized(empt.lock) {
                    if(empt.callback == null) {
                        break;
                    }
                }

                try {

                    var res = empt.fetchFontInfo();
                    var resCode = res.resultCode;
                    if(resCode == 2) {
                        synchronized(empt.lock) {
                        }
                    }
                    // Any nonzero result aborts the load; for example result 1 throws "fetchFonts
                    // result is not OK. (1)", which the outer catch reports to the callback
                    // through onFailed.
                    if(resCode != 0) {
                        var esc = "fetchFonts result is not OK. (";
                        StringBuilder zzz = new StringBuilder();
                        zzz.append(esc);
                        zzz.append(resCode);
                        zzz.append(")");
                        throw new RuntimeException (new String(zzz));


                    }

                    EmojiMetadataRepo sp;
                    try {

                        final var tracce1 = TraceTags.value;
                            String traceScope = "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface";
                        // The buildTypeface section stays open until the repo is built; each
                        // failure path below ends exactly the sections it opened before
                        // rethrowing, so begins and ends stay balanced.
                        Trace.beginSection(traceScope);

                        final Context ctx = empt.context;
                        FontFileInfo[] fonts = new FontFileInfo[]{res};

                        final var fontConfig =  TypefaceHolder.factory;

                        // The inner createFromFontInfo section is closed in finally whether or not
                        // the typeface is created.
                        LocaleUtil.beginSection("TypefaceCompat.createFromFontInfo");

                        final Typeface arrTypeface;
                        try {

                          arrTypeface = fontConfig.createFromFontInfo(ctx, fonts, 0);
                        } finally  {
                                Trace.endSection();
                        }

                        MappedByteBuffer buffReuest =  CoroutineUtils.mapBuffer(empt.context, res.uri);
                        
                        // Both the mapped font file and the typeface are required; either one
                        // being null is reported as a failure to open the file.
                        if((buffReuest == null) || (arrTypeface == null)) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            String traceScoope2 = "EmojiCompat.MetadataRepo.create";
                            Trace.beginSection(traceScoope2);

                            // The metadata is read from the same mapped buffer as the font, and
                            // the repo pairs it with the created typeface.
                            var kingKong = ListFactory.readMetadata(buffReuest);
                            sp = new EmojiMetadataRepo (arrTypeface, kingKong);
                        } catch(Throwable z2) {
                            var traceValue = TraceTags.value;
                            // Closes the MetadataRepo.create section before rethrowing; the catch
                            // below then closes the buildTypeface section.
                            Trace.endSection();
                            throw z2;
                        }
                        Trace.endSection();

                    } catch (Throwable buildError) {
                        var traceValue = TraceTags.value;
                        Trace.endSection();
                        throw buildError;
                    }
                    // Closes the buildTypeface section on success.
                    Trace.endSection();
                    // The callback is read again under the lock because it can be cleared while
                    // loading runs outside the lock.
                    synchronized(empt.lock) {
                        var cbe = empt.callback;
                        if(cbe != null) {
                            cbe.onLoaded(sp);
                        }
                    }
                    // finish runs after the success or the failure callback, so it is reached
                    // whichever way the load ends.
                    empt.finish();
                } catch (Throwable loadError) {
                    synchronized (empt.lock) {
                        var cb = empt.callback;
                        if(cb != null) {
                            cb.onFailed(loadError);
                        }
                    }
                    empt.finish();
                }




                break;

            }
            case 12:{
                var handler = (ClipboardSyncTrampolineActivity)this.payload;
                var head = ClipboardSyncTrampolineActivity.requestCode;
                // The static requestCode read above does not affect the sync call.
                handler.syncClipboard();
                break;
            }
            case 13: {
                var anonymous = (Runnable)this.payload;
                // Lowers this thread to background priority before running the task
                try {

                    // A failure to change the thread priority is ignored, so the wrapped task
                    // always runs.
                    android.os.Process.setThreadPriority(10);

                } catch(Throwable t) {


                }
                anonymous.run();
                break;
            }
            case 14: {
                var anon3 = (View)this.payload;
                var imHub = anon3.getContext();
                String IMServiceStr = "input_method";
                // Looks up the input method service from the view's own context and asks it to
                // show the soft keyboard for that view with no flags.
                var imm = (InputMethodManager)imHub.getSystemService(IMServiceStr);

                imm.showSoftInput(anon3, 0);
                break;
            }


            case 15: {
                var ref = (InputSession) this.payload;
                var helper = ref.controller;

                // Cleared first so a new batch of commands can schedule another run while this one
                // is processed.
                ref.pendingRunnable = null;
                var sequences = ref.commands;
                View view = ref.view;


                // If another view in the same window holds focus and is a text editor, the queued
                // commands are discarded and run returns without touching the keyboard.
                boolean focused = view.isFocused();
                if (!focused) {
                    View focusedView = view.getRootView().findFocus();
                    if(focusedView != null) {
                        var check = focusedView.onCheckIsTextEditor();
                        if(check) {
                            sequences.clear();
                            return;
                        }


                    }
                }

                Object[] items = sequences.items;
                int count = sequences.count;

                Boolean showKeyboard = null;
                // last start (TRUE) or stop (FALSE) command
                Object band = null;
                for(int i = 0; i< count; i++) {

                    // Commands are folded in queue order, so later ones override earlier ones.
                    var command = (BackoffReason) items[i];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        showKeyboard = Boolean.TRUE;
                        band = showKeyboard;
                    } else if (ordinal == 1) {
                        showKeyboard = Boolean.FALSE;
                        band = showKeyboard;
                    } else if (ordinal == 2 || ordinal == 3) {
                        // A show or hide request after a stop is ignored: for [stop, show], band
                        // stays FALSE and showKeyboard stays FALSE, so the keyboard is hidden.
                        if(!ObjectChecks.areEqual(band, Boolean.FALSE)) {
                            showKeyboard = command == BackoffReason.ShowKeyboard;
                        }
                    } else {
                        // Any other ordinal is handed to ThrowHelpers.throwUnsupported, and run
                        // returns before the queue is cleared.
                        ThrowHelpers.throwUnsupported();
                        return;
                    }
                }
                // The queue is emptied before acting, so each command is applied once.
                sequences.clear();
                // After a start the input connection is restarted before focus is requested, so
                // the keyboard attaches to the fresh connection.
                if (ObjectChecks.areEqual(band, Boolean.TRUE)) {
                    var BeAc = helper.inputMethodManager;
                    var mm = ((LazyValue)BeAc);
                    var im = ((InputMethodManager)mm.getValue());
                    var q = helper.view;

                    var mixed = ((View)q);
                    im.restartInput(mixed);

                }
                // Null means only start or stop commands with no show or hide were queued and
                // nothing changed them, so keyboard visibility is left alone.
                if (showKeyboard != null) {
                    if (showKeyboard) {

                        var rfrc = (AuthTokenFetcher)helper.keyboardState;
                        var imlRef = ((KeyboardController)rfrc.inputText);

                        imlRef.requestFocusSafely();
                    } else {

                         var rfrc = (AuthTokenFetcher)helper.keyboardState;

                        var refId = ((KeyboardController)rfrc.inputText);

                        refId.hideKeyboard();
                    }
                }

                // After a stop the keyboard is hidden first and the input connection is restarted
                // afterwards.
                if (ObjectChecks.areEqual(band, Boolean.FALSE)) {

                    var lazyManager = ((LazyValue) helper.inputMethodManager);
                    var manager = (InputMethodManager) lazyManager.getValue();
                    var q = helper.view;
                    var zXX = ((View)q);

                    manager.restartInput(zXX);
                }

                         break;
            }

            case 16: {
            var job = (NetworkJob) this.payload;
            var pq =  job.handler;
            // The job is handed to its own handler, which receives the job itself as the argument.
            pq.handle(job);
                    break;
            }
            case 17:{

            var task = (ReplayClearTask) this.payload;
            // The buffer is cleared before logging, so the log line only appears once the clear
            // has returned.
            task.buffer.clear();
            var v = task.config.logger;
            v.log("Replay buffer cleared");

                break;
            }

            case 18: {
                var abc = (EmojiMetadataRepo)this.payload;
                var dss = (TaskQueue)abc.queue;
                // Wraps the repo in a dispatch task of kind 8 and queues it on the repo's own
                // queue instead of running it here.
                DispatchTask  sus = new DispatchTask(8, abc);
                  dss.enqueue(sus);
                break;
            }
            default: {
                // Every kind not handled above ends up here, so any unmatched kind needs a
                // ScheduledAction payload.
                var v9 = (ScheduledAction)this.payload;
                v9.callback.invoke();
                break;
            }
        }

    }

}
