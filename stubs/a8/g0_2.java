// Stand-in for a PostHog TypeToken subclass under its shrunk name (type of the snapshot events).
package a8;

public final class g0_2 extends r7.a_2<java.util.List<com.posthog.PostHogEvent>> {
}
