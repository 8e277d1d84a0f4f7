/*
 * Reports each sample that SoundPool finishes loading to the owning KeySoundPlayer.
 */
package app.ime.ui;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final KeySoundPlayer owner;

    public SoundLoadListener(KeySoundPlayer keySoundPlayer) {
        this.owner = keySoundPlayer;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means the load succeeded; any other status leaves pendingIds untouched.
        if (status == 0) {
            this.owner.pendingIds.add(sampleId);
        }
    }
}
