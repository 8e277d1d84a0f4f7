/*
 * Empty final subclass that fixes the generic argument to Map<String, ? extends Object>.
 */
package app.flags;

import java.util.Map;

public final class PropertiesType extends r7.a_2<Map<String, ? extends Object>> {
}
