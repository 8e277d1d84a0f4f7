/*
 * Runs one of seven background jobs, chosen by caseIndex. Every job is created, copied and resumed
 * the same way. A caller builds an instance with the arguments for its case. h then copies it for
 * a new continuation, stores the scope in secondArg for cases 0, 3 and 6, and runs r with the unit
 * value. o makes the same copy without running it. r does the work: download an image, post a
 * report, set a settings flag, run an action, cache a clipboard image, apply service state, or put
 * a job in a slot.
 */
package app.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.memory.AppSettings;
import app.memory.CardKind;
import app.memory.SensitiveDataScanner;
import app.memory.SyncedClipboardItem;

/** Coroutine body shared by several background tasks; caseIndex selects the task. */
public final class IoTask extends q8.i_2 implements x8.p_2 {
    /**
     * Selects the branch in h, o and r. Any value outside 0 to 5 reaches the default branch, which
     * always builds a copy with index 6.
     */
    public final int caseIndex;
    public final Object firstArg;
    /**
     * Not final because h and o store the scope here after construction for cases 0, 3 and 6. For
     * cases 1, 4 and 5 it holds the first constructor argument instead.
     */
    public Object secondArg;

    /**
     * Used only for the report case: the category goes to firstArg, the details to secondArg, and
     * caseIndex is fixed at 2.
     */
    public IoTask(String str, String str2, o8.c_2 continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.firstArg = str;
        this.secondArg = str2;
    }

    /**
     * secondArg stays null until h or o stores the scope in it.
     */
    public IoTask(Object obj, o8.c_2 continuation, int i2) {
        super(2, continuation);
        this.caseIndex = i2;
        this.firstArg = obj;
    }

    /**
     * The order is swapped: the first argument lands in secondArg and the second in firstArg. So
     * case 1 passes the settings first, and cases 4 and 5 pass the service first.
     */
    public IoTask(Object obj, Object obj2, o8.c_2 continuation, int i2) {
        super(2, continuation);
        this.caseIndex = i2;
        this.secondArg = obj;
        this.firstArg = obj2;
    }

    /**
     * Copies this task for the given continuation and runs it at once. Cases 1 and 3 drop r's
     * result and return the unit value. The other cases return r's result: an image wrapper or
     * null, a Boolean, or a Uri.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        i9.x_2 scope = (i9.x_2) obj;
        o8.c_2 continuation = (o8.c_2) obj2;
        switch (i2) {
            case 0:
                IoTask aVar = new IoTask((String) this.firstArg, continuation, 0);
                aVar.secondArg = scope;
                return aVar.r(k8.l_2.a);
            case 1:
                IoTask aVar2 = new IoTask((AppSettings) this.secondArg, (t0.x0_2) this.firstArg, continuation, 1);
                k8.l_2 unit = k8.l_2.a;
                aVar2.r(unit);
                return unit;
            case 2:
                // The report case goes through o, so both strings are carried over by the
                // two-string constructor.
                return ((IoTask) o(scope, continuation)).r(k8.l_2.a);
            case 3:
                IoTask aVar3 = new IoTask((x8.a_2) this.firstArg, continuation, 3);
                aVar3.secondArg = scope;
                k8.l_2 unit2 = k8.l_2.a;
                aVar3.r(unit2);
                return unit2;
            case 4:
                IoTask aVar4 = new IoTask((UnimeTypeImeService) this.secondArg, (SyncedClipboardItem) this.firstArg, continuation, 4);
                return aVar4.r(k8.l_2.a);
            case 5:
                IoTask aVar5 = new IoTask((UnimeTypeImeService) this.secondArg, (Boolean) this.firstArg, continuation, 5);
                return aVar5.r(k8.l_2.a);
            default:
                IoTask aVar6 = new IoTask((q0.g_2) this.firstArg, continuation, 6);
                aVar6.secondArg = scope;
                return aVar6.r(k8.l_2.a);
        }
    }

    /**
     * Makes a copy with the same arguments for the new continuation. For cases 0, 3 and 6 the
     * passed object, the scope, goes into secondArg, matching h.
     */
    @Override
    public final o8.c_2 o(Object obj, o8.c_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                IoTask aVar = new IoTask((String) this.firstArg, continuation, 0);
                aVar.secondArg = obj;
                return aVar;
            case 1:
                return new IoTask((AppSettings) this.secondArg, (t0.x0_2) this.firstArg, continuation, 1);
            case 2:
                return new IoTask((String) this.firstArg, (String) this.secondArg, continuation);
            case 3:
                IoTask aVar2 = new IoTask((x8.a_2) this.firstArg, continuation, 3);
                aVar2.secondArg = obj;
                return aVar2;
            case 4:
                return new IoTask((UnimeTypeImeService) this.secondArg, (SyncedClipboardItem) this.firstArg, continuation, 4);
            case 5:
                return new IoTask((UnimeTypeImeService) this.secondArg, (Boolean) this.firstArg, continuation, 5);
            default:
                IoTask aVar3 = new IoTask((q0.g_2) this.firstArg, continuation, 6);
                aVar3.secondArg = obj;
                return aVar3;
        }
    }

    /**
     * Each branch first hands result to w1.c_2.N. The network and file branches catch every
     * Throwable and wrap it in k8.f_2. The wrapper is then turned into null or false, so these
     * branches return a value instead of throwing.
     */
    @Override
    public final Object r(Object result) {
        k8.l_2 unit = k8.l_2.a;
        switch (this.caseIndex) {
            case 0: {
                // Downloads an image; any failure yields null.
                w1.c_2.N(result);
                String url = (String) this.firstArg;
                Object image;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    int responseCode = connection.getResponseCode();
                    // Only status codes 200 to 299 are decoded. A 404, for example, gives null
                    // without reading the body.
                    if (200 > responseCode || responseCode >= 300) {
                        image = null;
                    } else {
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (Throwable e) {
                            // The stream goes to u2.b_2.c on both paths, along with the error when
                            // there is one, before the error is rethrown to the outer catch.
                            u2.b_2.c(inputStream, e);
                            throw e;
                        }
                        u2.b_2.c(inputStream, null);
                        // BitmapFactory returns null for bytes it cannot decode, which also ends
                        // as a null result.
                        image = bitmap != null ? new m1.f_2(bitmap) : null;
                    }
                } catch (Throwable e) {
                    image = new k8.f_2(e);
                }
                return !(image instanceof k8.f_2) ? image : null;
            }
            case 1:
                w1.c_2.N(result);
                if (((AppSettings) this.secondArg).serviceMode == CardKind.CUSTOM_KEY) {
                    AccountScreens.setFlagState((t0.x0_2) this.firstArg, true);
                }
                return unit;
            case 2: {
                // Sends a report form; returns whether the server answered with 2xx.
                w1.c_2.N(result);
                String category = (String) this.firstArg;
                String details = (String) this.secondArg;
                Object sent;
                try {
                    // The details go through SensitiveDataScanner.redact first, and only its
                    // requestText is sent on. 500 is the starting bound given to g9.l_2.Y0.
                    String trimmed = g9.l_2.Y0(g9.l_2.a1(SensitiveDataScanner.redact(details, "").requestText).toString(), 500);
                    byte[] bytes;
                    while (true) {
                        Charset charset = StandardCharsets.UTF_8;
                        String encodedCategory = URLEncoder.encode(category, charset.name());
                        String encodedDetails = URLEncoder.encode(trimmed, charset.name());
                        String encodedVersion = URLEncoder.encode("1.4.8", charset.name());
                        // Every value is URL-encoded as UTF-8, so the byte length checked below
                        // can exceed the character count. Each non-ASCII character becomes several
                        // percent escapes.
                        String body = "category=" + encodedCategory + "&details=" + encodedDetails + "&app_version=" + encodedVersion
                                + "&safe=yes&website=";
                        bytes = body.getBytes(charset);
                        // Shorten the details until the body fits, but keep at least 32 characters.
                        if (bytes.length <= 3900 || trimmed.length() <= 32) {
                            break;
                        }
                        // Each pass cuts the bound to 85 percent of the current length with
                        // integer division, for example 500, then 425, then 361, then 306.
                        trimmed = g9.l_2.Y0(trimmed, trimmed.length() * 85 / 100);
                    }
                    // A JVM system property can override the endpoint; otherwise the built-in
                    // default address is used.
                    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("unimetype.report", "https://report.example/report")).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    connection.setRequestProperty("User-Agent", new StringBuilder().append("UnimeTypeAndroid/").append("1.4.8").toString());
                    // Fixed-length streaming declares bytes.length up front, so exactly this array
                    // must be written below.
                    connection.setFixedLengthStreamingMode(bytes.length);
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        outputStream.write(bytes);
                    } catch (Throwable e) {
                        u2.b_2.c(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                    int responseCode = connection.getResponseCode();
                    connection.disconnect();
                    // True only for a 2xx status. The connection is disconnected after the status
                    // is read, and any exception along the way ends as false.
                    sent = 200 <= responseCode && responseCode < 300;
                } catch (Throwable e) {
                    sent = new k8.f_2(e);
                }
                return (Boolean) (sent instanceof k8.f_2 ? Boolean.FALSE : sent);
            }
            case 3: {
                w1.c_2.N(result);
                x8.a_2 action = (x8.a_2) this.firstArg;
                try {
                    action.a();
                } catch (Throwable e) {
                    // Failures of the action are ignored.
                }
                return unit;
            }
            case 4: {
                // Writes the clipboard image into the cache and returns a content Uri for it, or null.
                w1.c_2.N(result);
                UnimeTypeImeService service = (UnimeTypeImeService) this.secondArg;
                SyncedClipboardItem item = (SyncedClipboardItem) this.firstArg;
                String imageBase64 = item.imageBase64;
                String mimeType = item.contentType;
                Uri uri = null;
                if (imageBase64 != null) {
                    Object decoded;
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws, is caught, and leads
                        // to a null Uri.
                        decoded = Base64.decode(imageBase64, 0);
                    } catch (Throwable e) {
                        decoded = new k8.f_2(e);
                    }
                    byte[] bytes = (byte[]) (decoded instanceof k8.f_2 ? null : decoded);
                    if (bytes != null) {
                        // The extension follows the content type: a match on jpeg gives jpg, a
                        // match on webp gives webp, and anything else gives png.
                        String extension = g9.l_2.v0(mimeType, "jpeg", false) ? "jpg"
                                : g9.l_2.v0(mimeType, "webp", false) ? "webp" : "png";
                        Object written;
                        try {
                            File dir = new File(service.getCacheDir(), "clipboard");
                            // Every file already in the clipboard cache folder is deleted first,
                            // so the folder holds only the latest image.
                            dir.mkdirs();
                            File[] files = dir.listFiles();
                            if (files != null) {
                                for (File old : files) {
                                    old.delete();
                                }
                            }
                            // The file name is the item id plus the extension; for example, id 42
                            // with image/webp gives 42.webp.
                            File file = new File(dir, item.id + "." + extension);
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                stream.write(bytes);
                            } catch (Throwable e) {
                                u2.b_2.c(stream, e);
                                throw e;
                            }
                            stream.close();
                            // The authority is the package name plus .clipboardfiles. It must
                            // match a declared FileProvider, or getUriForFile throws and the
                            // result is null.
                            written = FileProvider.getUriForFile(service, service.getPackageName() + ".clipboardfiles", file);
                        } catch (Throwable e) {
                            written = new k8.f_2(e);
                        }
                        uri = (Uri) (written instanceof k8.f_2 ? null : written);
                    }
                }
                return uri;
            }
            case 5: {
                w1.c_2.N(result);
                UnimeTypeImeService service = (UnimeTypeImeService) this.secondArg;
                Boolean value = (Boolean) this.firstArg;
                // Unlike the network and file branches, this call has no exception handling, so a
                // failure in applyState propagates.
                service.applyState(value, false);
                return unit;
            }
            default: {
                // Cancels the previous job in the slot, launches a new one and stores it if the slot is still empty.
                w1.c_2.N(result);
                i9.x_2 scope = (i9.x_2) this.secondArg;
                q0.g_2 jobSlot = (q0.g_2) this.firstArg;
                // The slot is emptied atomically before the new job is created. The job taken out
                // is handed to the new block along with the slot.
                i9.z0_2 previous = (i9.z0_2) jobSlot.b.getAndSet(null);
                AtomicReference slot = jobSlot.b;
                i9.m1_2 job = i9.a0_2.t(scope, null, new androidx.lifecycle.SuspendBlock(previous, jobSlot, null, 17), 3);
                while (true) {
                    // Succeeds only while the slot is still empty; the new job's handle is stored
                    // only at this point.
                    if (slot.compareAndSet(null, job)) {
                        return true;
                    }
                    // If another job was stored in the meantime, false is returned and the new job
                    // is not stored. If the set fails but the slot reads empty, the loop tries
                    // again.
                    if (slot.get() != null) {
                        return false;
                    }
                }
            }
        }
    }
}
