/*
 * Builds one shared EditorConfig when the class loads: an empty config source, a coroutine scope
 * on the IO dispatcher, monospace font metrics and a packed zero vector, with every other field
 * null, zero, false, empty or Vertical.
 */
package app.ime.selection;

import app.typeface.TypefaceFactory;

import collection.EmptyList;

import context.Dispatchers;

import dispatch.ContextScope;

import launch.CoroutineLauncher;

import layout.Orientation;

import unit.FontMetrics;
import unit.Packing;

/**
 * Default configuration values.
 */
public abstract class Defaults {

    /**
     * Default configuration instance.
     */
    public static final EditorConfig DEFAULT;

    static {
        EmptyConfig emptyConfig = new EmptyConfig();
        ContextScope scope = CoroutineLauncher.with(Dispatchers.IO);
        FontMetrics metrics = TypefaceFactory.mono();
        long packed = Packing.uvec2(0, 0, 15);
        DEFAULT = new EditorConfig(null, 0, false, 0.0F, emptyConfig, 0.0F, false, scope, metrics, packed,
                EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }
}
