/*
 * Subclasses r7.a_2 with its type argument fixed as Map<String, ? extends Object>.
 */
package app.flags;

import java.util.Map;

public final class StringMapTypeToken extends r7.a_2<Map<String, ? extends Object>> {
}
