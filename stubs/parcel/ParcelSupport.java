// Stand-in for the AIDL parcel codec helper (com.google.android.aidl.Codecs-style): marker is the flag
// written before a present parcelable, FLAGS the transact flags for a call with a reply.
package parcel;

public final class ParcelSupport {
  public static final int marker = 1;
  public static final int FLAGS = 0;

  private ParcelSupport() {}
}
