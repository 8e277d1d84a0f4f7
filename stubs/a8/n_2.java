// Stand-in for a PostHog TypeToken subclass under its shrunk name (type of a stored log record).
package a8;

public final class n_2 extends r7.a_2<java.util.Map<String, Object>> {
}
