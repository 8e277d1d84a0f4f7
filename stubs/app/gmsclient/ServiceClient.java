// Stand-in for a Play services GmsClient subclass (BaseGmsClient, stand-in com.google.android.gms.common.internal.a_2) under an app-looking name.
package app.gmsclient;

public abstract class ServiceClient extends com.google.android.gms.common.internal.a_2 {
}
