package app.flags;

import java.util.Map;
import r7.TypeReference;

/**
 * The type argument stays readable at runtime through this subclass's generic superclass.
 */
public final class MapTypeToken extends TypeReference<Map<String, ? extends Object>> {
    // Empty - exists to capture the generic type
}
