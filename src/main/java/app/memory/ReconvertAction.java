package app.memory;

import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Telemetry of one AI request of the keyboard (a conversion, reconversion, polish or explain). It
 * keeps the trail of stages and events the request went through, logs its network timing, and
 * carries the
 * request's cancelled and closed flags: a request whose flag is set must not touch the UI any more.
 * Nothing here leaves the device; the log lines carry no user text.
 */
public class ReconvertAction {
    public final String operationId;
    public final ConversionAction action;
    public final long startedAt;

    /** Set when the request was cancelled (a newer request, the editor changed, the user). */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /** Set when the request has finished and its result was delivered or dropped. */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    private final Object lock = new Object();
    private final ArrayList<String> trail = new ArrayList<>();

    public ReconvertAction(ConversionAction action) {
        this.operationId = UUID.randomUUID().toString();
        this.action = action;
        this.startedAt = android.os.SystemClock.elapsedRealtime();
    }

    public ReconvertAction() {
        this(ConversionAction.CONVERT);
    }

    public final void recordStage(String stage) {
        synchronized (lock) {
            trail.add(stage);
        }
        Log.d("UnimeTypeConversion", operationId + " stage " + stage);
    }

    public final void recordEvent(String event) {
        synchronized (lock) {
            trail.add(event);
        }
        Log.d("UnimeTypeConversion", operationId + " event " + event);
    }

    /** An event with its outcome, e.g. ("explanation_panel", "immediate_verified"). */
    public final void recordEvent(String event, String outcome) {
        recordEvent(event + ":" + outcome);
    }

    public final void logEvent(String event, String outcome) {
        recordEvent(event, outcome);
    }

    /**
     * The network timing of the request and the time the client itself spent (total minus connect
     * and server inference).
     */
    public final void recordTiming(ConversionNetworkTiming timing, Long clientLatencyMs) {
        Log.d("UnimeTypeConversion", operationId + " timing " + timing + " client=" + clientLatencyMs + "ms");
    }

    /** One more alternative was requested for input that the user rejected. */
    public final void reconvert(String input) {
        recordStage("reconvert_" + (input.length() == 0 ? "empty" : "text"));
    }

    /** A step of a reconversion (fast batch, deep alternative, ...). */
    public final void recordReconversion(String step) {
        recordEvent("reconversion_" + step);
    }
}
