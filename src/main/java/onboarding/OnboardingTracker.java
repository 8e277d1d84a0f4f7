/*
 * The fields serve two separate uses, chosen by the constructor. The no-argument form tracks
 * onboarding analytics: buildEvent builds event property maps and returns null for duplicates. The
 * two-argument form keeps a registry owner and a task runner in the same Object fields for attach,
 * which registers a lifecycle action once during initialization. Calling a method of the other use
 * on an instance would cast these fields to the wrong types.
 */
package onboarding;

import app.core.RegistryOwner;
import app.core.TaskRunner;
import app.core.ThrowHelpers;

import support.BoundedList;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;

import activity.LifecycleAction;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import types.FloatPoint;

import collect.MapUtils;

import lang.Equality;

import lists.ListFactory;

public final class OnboardingTracker {
    public boolean attached;
    public boolean finished;
    /**
     * In analytics mode this holds a UUID string for the current run. In registry mode it holds
     * the owner.
     */
    public Object runId;
    /**
     * Holds the last viewed step ("" when there is none), or the task runner in registry mode.
     */
    public Object lastStep;
    public Serializable stepRecord;
    public Object setupState;
    /**
     * Set true only by the two-argument constructor and cleared after the first step view, so the
     * no-argument form starts with it false.
     */
    public boolean firstStep;
    public Object version;

    public OnboardingTracker() {
        this.runId = UUID.randomUUID().toString();
        this.lastStep = "";
        this.version = "5";
    }

    /**
     * Fills the shared fields with registry objects: runId gets the owner, lastStep the runner,
     * setupState a BoundedList and stepRecord a LinkedHashMap.
     */
    public OnboardingTracker(RegistryOwner registryOwner, TaskRunner taskRunner) {
        this.runId = registryOwner;
        this.lastStep = taskRunner;
        this.setupState = new BoundedList(12);
        this.stepRecord = new LinkedHashMap();
        this.firstStep = true;
    }

    public final void attach() {
        u_2 owner = (RegistryOwner) this.runId;
        // attach is valid only while the owner's lifecycle is still INITIALIZED, and only once;
        // otherwise the helper throws.
        if (owner.h().c != p_2.INITIALIZED) {
            ThrowHelpers.throwIllegalStateMessage("Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            ThrowHelpers.throwIllegalStateMessage("SavedStateRegistry was already attached.");
        } else {
            ((TaskRunner) this.lastStep).compute();
            owner.h().a(new LifecycleAction(2, this));
            this.attached = true;
        }
    }

    /**
     * Returns the property map for an event, or null when the event repeats one already sent and
     * should be dropped.
     */
    public final LinkedHashMap buildEvent(String eventName, String step, LinkedHashMap properties, String versionOverride) {
        String stepValue = step;
        // A new run starts with any event that follows a finished one
        if (this.finished && !eventName.equals("onboarding_finished")) {
            // Resetting stepRecord to null and lastStep to "" means the next step view in the new
            // run gets "initial" as its entry reason.
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            this.runId = uuid;
            this.attached = false;
            this.finished = false;
            this.lastStep = "";
            this.setupState = "";
            this.stepRecord = null;
            this.version = "5";
        }
        // A non-empty override stays in version for every later event until the next run reset.
        if (versionOverride != null && versionOverride.length() != 0) {
            this.version = versionOverride;
        }
        FloatPoint[] entries = new FloatPoint[2];
        entries[0] = new FloatPoint("onboarding_run_id", (String) this.runId);
        entries[1] = new FloatPoint("onboarding_version", (String) this.version);
        LinkedHashMap event = MapUtils.linkedMapOf(entries);
        if (eventName.equals("onboarding_started")) {
            // onboarding_started is emitted once per run; a second start returns null.
            if (this.attached) {
                return null;
            }
            this.attached = true;
        }
        if (eventName.equals("onboarding_step_viewed") && step != null) {
            // Viewing the same step twice in a row gives null.
            if (Equality.areEqual((String) this.stepRecord, stepValue)) {
                return null;
            }
            List steps = ListFactory.listOf(new String[]{"convert", "polish", "explain", "languages", "privacy", "keyboard_setup", "account", "plan_showcase", "setup"});
            // Steps are ordered by the fixed list. After "privacy" (index 4), viewing "polish"
            // (index 1) gives "back". A step not in the list has index -1, so it counts as back
            // whenever the previous step is listed.
            event.put("entry_reason", this.firstStep ? "consent_enabled" : this.stepRecord == null && ((String) this.lastStep).length() > 0 ? "resume" : this.stepRecord == null ? "initial" : steps.indexOf(stepValue) < steps.indexOf((String) this.lastStep) ? "back" : "forward");
            this.lastStep = stepValue;
            this.stepRecord = stepValue;
            this.firstStep = false;
        }
        // Events without a step of their own take the last viewed step, if there is one.
        if (step == null || step.length() == 0) {
            if (((String) this.lastStep).length() > 0) {
                stepValue = (String) this.lastStep;
                event.put("onboarding_step", stepValue);
            }
        } else {
            event.put("onboarding_step", stepValue);
        }
        if (eventName.equals("onboarding_setup_state_changed")) {
            // Copying the properties into a TreeMap sorts them, so the same properties in a
            // different insertion order give the same snapshot, and the event is dropped as
            // unchanged.
            String snapshot = new TreeMap(properties).toString();
            if (Equality.areEqual((String) this.setupState, snapshot)) {
                return null;
            }
            this.setupState = snapshot;
        }
        if (eventName.equals("onboarding_finished")) {
            // Once finished, any later non-finish event starts a new run, so only the first finish
            // event of a run is returned.
            if (this.finished) {
                return null;
            }
            this.finished = true;
        }
        return event;
    }
}
