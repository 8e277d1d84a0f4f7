// Stand-in for a library source object whose value a ConfigValue starts from (a float-producing source) under an invented name.
package keyMap;

public class AiConfig {
  public float value;

  public AiConfig(float value) { this.value = value; }
}
