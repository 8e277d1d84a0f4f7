// Stand-in for Play services' parcel helper (the base flags used when writing a parcelable) under an app-looking name.
package app.parcel;

public final class ParcelSupport {
  public static final int FLAGS = 0;

  private ParcelSupport() {}
}
