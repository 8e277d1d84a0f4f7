/*
 * Holds state for a call back into ProcessOwner.process. r stores the value it is given in result,
 * sets the top bit of state while keeping its lower bits, and then calls owner.process with null
 * and this object. The session, sessionId and step fields give process a place to keep values
 * between those calls.
 */
package app.memory;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import g6.AuthTokenFetcher;

public final class SuspendContinuation4 extends q8.c_2 {
    public NativeSession session;
    public String sessionId;
    public AuthTokenFetcher step;
    public Object result;
    public int state;
    public final ProcessOwner owner;

    public SuspendContinuation4(ProcessOwner processOwner, q8.c_2 continuation) {
        super(continuation);
        this.owner = processOwner;
    }

    @Override
    public final Object r(Object obj) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
