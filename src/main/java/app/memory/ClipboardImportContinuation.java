/*
 * Holds the locals of a clipboard import run by the sync receiver, so the work can stop and later
 * resume. r keeps the value it is handed, sets the sign bit of label, and calls handleClipChanged
 * again with this object and placeholder arguments.
 */
package app.memory;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.InputStream;

public final class ClipboardImportContinuation extends q8.c_2 {
   public Context context;
   public ClipData clip;
   public ClipDescription description;
   public SharedPreferences preferences;
   public SyncedClipboardItem entry;
   public q9.b_2 job;
   public InputStream stream;
   public Bitmap bitmap;
   public boolean primaryFlag;
   public boolean secondaryFlag;
   public long time;
   public int index;
   public Object result;
   public int label;
   public final ClipboardSync receiver;

   public ClipboardImportContinuation(ClipboardSync receiver, q8.c_2 completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // OR-ing in the sign bit leaves the low bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.receiver.handleClipChanged(null, null, false, false, this);
   }
}
