/*
 * Five request error categories; BannerDismissAction clears request data only for QUOTA and SETUP.
 */
package app.ime.ui;

public enum ErrorKind {
    NETWORK,
    QUOTA,
    SETUP,
    WRITE,
    OTHER
}
