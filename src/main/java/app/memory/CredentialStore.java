/*
 * Keeps one secret per ProviderType in SharedPreferences as AES-GCM cipher text plus its IV, both
 * in Base64, encrypted with a key held in the Android KeyStore under a per-provider alias.
 * encryptAndStore encrypts and writes a value, and decryptFor reads it back through decrypt. Both
 * share the static decryptCache, so repeated reads skip decryption while the stored strings stay
 * the same. Preference key names and the alias all come from PreconnectManager. getOrCreateKey
 * makes a new key the first time an alias is used.
 */
package app.memory;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import app.lambdas.ComponentProvider;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class CredentialStore {
    // Lazily provides the KeyStore that holds the AES keys
    public static final k8.i_2 keyStore = new k8.i_2(new ComponentProvider(16));

    // Decrypted values by key alias, reused while the stored cipher text and IV are unchanged
    public static final ConcurrentHashMap<String, DecryptedEntry> decryptCache = new ConcurrentHashMap<>();

    public final SharedPreferences prefs;

    public CredentialStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns "" both when nothing is stored and when decryption fails, so a caller sees the two
     * cases alike.
     */
    public final String decryptFor(ProviderType providerType) {
        return decrypt(PreconnectManager.cipherTextPrefKey(providerType), PreconnectManager.ivPrefKey(providerType), PreconnectManager.apiKeyPrefName(providerType));
    }

    public final void encryptAndStore(String value, ProviderType providerType) {
        try {
            String cipherPrefKey = PreconnectManager.cipherTextPrefKey(providerType);
            String ivPrefKey = PreconnectManager.ivPrefKey(providerType);
            String alias = PreconnectManager.apiKeyPrefName(providerType);
            // An empty value clears the stored entry
            if (value.length() == 0) {
                decryptCache.remove(alias);
                this.prefs.edit().remove(cipherPrefKey).remove(ivPrefKey).apply();
                return;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed in, so the cipher makes a fresh one,
            // which is read back below and must be stored next to the cipher text.
            cipher.init(1, getOrCreateKey(alias));
            // Flag 2 is Base64.NO_WRAP, giving a single line with no newline characters.
            String cipherText = Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), 2);
            String iv = Base64.encodeToString(cipher.getIV(), 2);
            // apply() writes asynchronously. The cache entry is put right after, so the next
            // decrypt of this alias returns value without running the cipher.
            this.prefs.edit().putString(cipherPrefKey, cipherText).putString(ivPrefKey, iv).apply();
            decryptCache.put(alias, new DecryptedEntry(cipherText, iv, value));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final String decrypt(String cipherTextPrefKey, String ivPrefKey, String alias) {
        String cipherText = this.prefs.getString(cipherTextPrefKey, null);
        if (cipherText == null) {
            decryptCache.remove(alias);
            return "";
        }
        String iv = this.prefs.getString(ivPrefKey, null);
        if (iv == null) {
            decryptCache.remove(alias);
            return "";
        }
        DecryptedEntry decryptedEntry = decryptCache.get(alias);
        // A cache hit needs both stored strings to match the entry. Any rewrite of the
        // preferences, even of the same value with its new IV, forces a fresh decryption.
        if (decryptedEntry != null && decryptedEntry.encrypted.equals(cipherText) && decryptedEntry.iv.equals(iv)) {
            return decryptedEntry.plainText;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE. GCM checks the 128-bit authentication tag, and doFinal
            // throws when it does not verify, for example after the key under alias has been
            // replaced.
            cipher.init(2, getOrCreateKey(alias), new GCMParameterSpec(128, Base64.decode(iv, 2)));
            byte[] plainBytes = cipher.doFinal(Base64.decode(cipherText, 2));
            String plainText = new String(plainBytes, StandardCharsets.UTF_8);
            decryptCache.put(alias, new DecryptedEntry(cipherText, iv, plainText));
            return plainText;
        } catch (Throwable t) {
            return "";
        }
    }

    public static SecretKey getOrCreateKey(String alias) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        KeyStore store = (KeyStore) keyStore.getValue();
        Object key = store.getKey(alias, null);
        // An alias with no entry, or with an entry that is not a SecretKey, falls through to
        // generating a new key.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, and the key is limited to GCM with no
        // padding to match the transformation used above. Generating through the AndroidKeyStore
        // provider saves the key under alias, so later calls find it. Cipher text made with an
        // earlier key under the same alias can no longer be decrypted.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey generatedKey = keyGenerator.generateKey();
        return generatedKey;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
