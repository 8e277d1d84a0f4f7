// Stand-in for the Install Referrer AIDL service interface (IGetInstallReferrerService) under an invented name.
package installreferrer;

public interface TextComponents extends android.os.IInterface {
  android.os.Bundle getInstallReferrer(android.os.Bundle bundle) throws android.os.RemoteException;
}
