// Stand-in for a PostHog TypeToken subclass under its shrunk name (type of the batch request).
package a8;

public final class b0_2 extends r7.a_2<com.posthog.internal.PostHogBatchEvent> {
}
