// Stand-in for PostHog's local-evaluation property values (a flag-property list or a nested group list) under an app-looking name.
package app.flags;

public interface PushTextContinuation {
}
