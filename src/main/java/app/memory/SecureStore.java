/*
 * Keeps one secret string per instance, AES-GCM encrypted with a key named by alias, and stores
 * the Base64 ciphertext and IV in a private SharedPreferences file. encrypt writes both values and
 * primes the shared decryptCache. decrypt serves cached plaintext while the stored ciphertext and
 * IV still match, and otherwise decrypts and refreshes the cache. It returns null on missing data
 * or failure. Both go through getOrCreateKey.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.lambdas.ComponentProvider;
import k8.Failure;

public final class SecureStore {
  private static final String CIPHER_MODE = "AES/GCM/NoPadding";
  private static final int GCM_TAG_LENGTH = 128;
  private static final String KEYSTORE = "AndroidKeyStore";
  public static final k8.i_2 keystoreHolder;

  // Cache decrypted plaintext keyed by alias so repeated reads don't hit the Keystore.
  public static final ConcurrentHashMap<String, DecryptedEntry2> decryptCache =
      new ConcurrentHashMap<>();

  /**
   * Names both the Keystore key and this store's decryptCache slot, so two stores built with the
   * same alias share key and cache entry.
   */
  public final String alias;
  public final SharedPreferences prefs;

  public SecureStore(final Context context, final String name, final String alias) {
    super();
    this.alias = alias;
    final SharedPreferences encryptedPrefs =
        context.getApplicationContext().getSharedPreferences(name, 0);
    this.prefs = encryptedPrefs;
  }

  public final String decrypt() {
    final String cipherText = this.prefs.getString("cipher_text", null);
    // Without a ciphertext, or without an IV below, nothing usable is stored, so the cache entry
    // is dropped and cannot outlive the data.
    if (cipherText == null) {
      decryptCache.remove(alias);
      return null;
    } else {
      final String iv = this.prefs.getString("iv", null);
      if (iv == null) {
        decryptCache.remove(alias);
        return null;
      } else {
        final DecryptedEntry2 cached = decryptCache.get(alias);
        // A hit needs both strings to match. After encrypt("a") caches (C1, I1, "a"), prefs later
        // holding C2 force a real decryption instead of returning "a".
        if (cached != null && cached.encrypted.equals(cipherText) && cached.iv.equals(iv)) {
          return cached.plainText;
        } else {
          Object result;
          try {
            final Cipher cipher = Cipher.getInstance(CIPHER_MODE);
            // A regenerated key or altered bytes fail the GCM tag check in doFinal and land in the
            // catch.
            cipher.init(Cipher.DECRYPT_MODE, this.getOrCreateKey(),
                new GCMParameterSpec(GCM_TAG_LENGTH, Base64.decode(iv, Base64.NO_WRAP)));
            final byte[] plainBytes = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            final String plainText = new String(plainBytes, StandardCharsets.UTF_8);
            result = plainText;
            decryptCache.put(alias, new DecryptedEntry2(cipherText, iv, plainText));
          } catch (Throwable e) {
            // Any Throwable becomes a Failure, and the cache keeps whatever entry it had.
            result = new Failure(e);
          }
          // A failed decryption yields null.
          return (String) (!(result instanceof Failure) ? result : null);
        }
      }
    }
  }

  public final void encrypt(final String value) throws InvalidAlgorithmParameterException, InvalidKeyException,
      KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
      BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    final Cipher cipher = Cipher.getInstance(CIPHER_MODE);
    // No IV is supplied, so the cipher generates a fresh one per call, read back below for
    // storage.
    cipher.init(Cipher.ENCRYPT_MODE, this.getOrCreateKey());
    final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    final String cipherText = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
    final String iv = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
    // apply() updates the in-memory preferences at once and writes the file in the background;
    // ciphertext and IV go in one edit so readers see both together.
    prefs.edit().putString("cipher_text", cipherText).putString("iv", iv).apply();
    final DecryptedEntry2 entry2 =
        new DecryptedEntry2(Objects.requireNonNull(cipherText), Objects.requireNonNull(iv), value);
    // Priming the cache lets the next decrypt skip the Keystore; an exception earlier leaves prefs
    // and cache unchanged.
    SecureStore.decryptCache.put(this.alias, entry2);
  }

  public final SecretKey getOrCreateKey() throws InvalidAlgorithmParameterException, KeyStoreException,
      NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
    final KeyStore keyStore = (KeyStore) keystoreHolder.getValue();
    SecretKey existing = null;
    // A missing alias yields null, which fails the instanceof test and leads to key generation.
    final Key storedKey = keyStore.getKey(this.alias, null);
    if (storedKey instanceof SecretKey) {
      existing = (SecretKey) storedKey;
    }
    if (existing != null) {
      return existing;
    } else {
      final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", KEYSTORE);
      // The key is limited to GCM with no padding, matching CIPHER_MODE; the AndroidKeyStore
      // provider keeps the generated key under alias for later calls.
      final KeyGenParameterSpec spec =
          (new KeyGenParameterSpec.Builder(
                  this.alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
              .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
              .build();
      keyGenerator.init(spec);
      return keyGenerator.generateKey();
    }
  }

  public final void clear2() {
    // clear() empties the whole preferences file, but the Keystore key stays, so a later encrypt
    // reuses it.
    SecureStore.decryptCache.remove(this.alias);
    this.prefs.edit().clear().apply();
  }

  static {
    keystoreHolder = new k8.i_2(new ComponentProvider(17));
  }
}
