// Stand-in for a PostHog upload endpoint description (name, path suffix, serializers, sender and retry policy) under an app-looking name.
package app.flags;

public class FlagSet {
  public final String name;
  public final String suffix;
  public final Object[] parts;

  public FlagSet(String name, String suffix, Object onSuccess, Object onFailure, Object onLoading, Object onEmpty,
      Object serializer, Object deserializer, Object indicator, Object sender, Object retriable, Object filter,
      Object fallback) {
    this.name = name;
    this.suffix = suffix;
    this.parts = new Object[] {onSuccess, onFailure, onLoading, onEmpty, serializer, deserializer, indicator, sender,
        retriable, filter, fallback};
  }

  @Override
  public String toString() { return "FlagSet(" + name + ", " + suffix + ")"; }
}
