// Stand-in for a Play services parcelable request object (written into the transaction parcel) under an app-looking name.
package app.request;

import android.os.Parcel;

public abstract class ServiceRequest implements android.os.Parcelable {
  @Override
  public int describeContents() { return 0; }

  @Override
  public abstract void writeToParcel(Parcel dest, int flags);
}
