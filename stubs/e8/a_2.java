// Stand-in for a PostHog log record under its shrunk name: body, level, attributes, trace id, span id, trace
// flags, distinct id, session id, screen name, feature flag keys, app state, time and observed time (ns text);
// n is the shared last-timestamp counter.
package e8;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class a_2 {
  public static final AtomicLong n = new AtomicLong(0L);

  public final String a;
  public final b_2 b;
  public final Map c;
  public final String d;
  public final String e;
  public final Number f;
  public final String g;
  public final String h;
  public final String i;
  public final Collection j_2;
  public final String k;
  public final String l;
  public final String m;

  public a_2(String body, b_2 level, Map attributes, String traceId, String spanId, Number traceFlags, String distinctId,
      String sessionId, String screenName, Collection featureFlagKeys, String appState, String timeUnixNano,
      String observedTimeUnixNano) {
    this.a = body;
    this.b = level;
    this.c = attributes;
    this.d = traceId;
    this.e = spanId;
    this.f = traceFlags;
    this.g = distinctId;
    this.h = sessionId;
    this.i = screenName;
    this.j_2 = featureFlagKeys;
    this.k = appState;
    this.l = timeUnixNano;
    this.m = observedTimeUnixNano;
  }
}
