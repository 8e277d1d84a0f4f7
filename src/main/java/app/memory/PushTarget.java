package app.memory;

/**
 * Where a clipboard upload goes: the signed-in session's bearer token, this device's id (sent as
 * source_device_id and excluded when fetching) and the device name shown on other devices.
 */
public final class PushTarget {
    public final String token;
    public final String deviceId;
    public final String deviceName;

    public PushTarget(String token, String deviceId, String deviceName) {
        this.token = token;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushTarget)) {
            return false;
        }
        PushTarget target = (PushTarget) other;
        return token.equals(target.token) && deviceId.equals(target.deviceId) && y8.j.a(deviceName, target.deviceName);
    }

    @Override
    public final int hashCode() {
        return (token.hashCode() * 31 + deviceId.hashCode()) * 31 + (deviceName == null ? 0 : deviceName.hashCode());
    }

    /** The token is left out so it does not reach logs. */
    @Override
    public final String toString() {
        return "PushTarget(deviceId=" + deviceId + ", deviceName=" + deviceName + ")";
    }
}
