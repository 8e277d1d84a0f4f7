// Stand-in for the Compose fling-decay defaults (the platform scroll friction used by the spline-based decay) under an app-looking name.
package app.decay;

public final class DecayDefaults {
  public static final DecayDefaults DEFAULT = new DecayDefaults(android.view.ViewConfiguration.getScrollFriction());

  public final float friction;

  public DecayDefaults(float friction) { this.friction = friction; }
}
