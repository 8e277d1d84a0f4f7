// Stand-in for androidx.compose.ui.contentcapture's ContentCaptureEventType (appear / disappear) under an app-looking name.
package app.capture;

public enum CaptureEventType {
  VIEW_APPEAR,
  VIEW_DISAPPEAR
}
