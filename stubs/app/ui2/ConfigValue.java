// Stand-in for a library state created from a source and an initial float (e.g. an animatable value) under an app-looking name.
package app.ui2;

public class ConfigValue {
  public final keyMap.AiConfig source;
  public float value;

  public ConfigValue(keyMap.AiConfig source, float initial) {
    this.source = source;
    this.value = initial;
  }
}
