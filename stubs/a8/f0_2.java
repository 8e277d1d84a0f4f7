// Stand-in for a PostHog TypeToken subclass under its shrunk name (type of the logs upload body).
package a8;

public final class f0_2 extends r7.a_2<java.util.Map<String, Object>> {
}
