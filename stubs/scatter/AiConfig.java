// Stand-in for androidx.collection's shared empty ObjectIntMap (INSTANCE).
package scatter;

public final class AiConfig {
  public static final InputState INSTANCE = new InputState(0);

  private AiConfig() {}
}
