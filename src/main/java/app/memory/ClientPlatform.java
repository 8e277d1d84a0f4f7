/*
 * Client platforms, each paired with a lowercase wireName such as android_app.
 */
package app.memory;

public enum ClientPlatform {
    ANDROID_APP("android_app"),
    ANDROID_KEYBOARD("android_keyboard");

    public final String wireName;

    private ClientPlatform(String wireName) {
        this.wireName = wireName;
    }
}
