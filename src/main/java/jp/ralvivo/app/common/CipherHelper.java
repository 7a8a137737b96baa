/*
 * Keeps one RSA key pair in the Android key store under a fixed alias and uses it to turn strings
 * into Base64 ciphertext and back. A caller is expected to run createKey before encryptString,
 * since encryption returns null while no certificate exists under the alias. The key store handle
 * and the single Cipher live in the lazily created singleton and are shared by all calls. The
 * listed checked failures are logged and turned into a null or false result rather than thrown.
 */
package jp.ralvivo.app.common;

import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.log.EAPLogger;

/**
 * Androidの暗号化処理
 **/
@Deprecated
public class CipherHelper {
    private static final String TAG = "CipherHelper";
    private static final String ALIAS = "patagoniaCipher";
    /**
     * Stays null if loading the key store fails in the constructor, and every later method
     * dereferences it.
     */
    private KeyStore mKeyStore;
    /**
     * One cipher serves both directions and each use re-initializes it with init, so both methods
     * that do so are synchronized to keep one call's init from interleaving with another call's
     * stream.
     */
    private Cipher mCipher;

    private static CipherHelper instance;

    @Deprecated
    public static CipherHelper getInstance() {
        if (instance == null) {
            instance = new CipherHelper();
        }

        return instance;
    }

    /**
     * The Android key store is loaded with a null parameter and needs no password; on failure the
     * fields remain null and the error is only logged.
     */
    private CipherHelper() {
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            mCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | NoSuchPaddingException e) {
            EAPLogger.e(e);
        }
    }

    /**
     * Returns false both when the alias is absent and when the key store query throws.
     */
    public boolean hasKey() {
        boolean hasKey = false;

        try {
            hasKey = mKeyStore.containsAlias(ALIAS);
        } catch (KeyStoreException e) {
            EAPLogger.e(e);
        }

        return hasKey;
    }

    public void createKey() {
        try {
            // Generation runs only when the alias is absent, so repeated calls keep the existing
            // pair and text encrypted with it stays decryptable.
            if (!mKeyStore.containsAlias(ALIAS)) {
                // Create new key if needed
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The certificate is valid from now until one hundred years later.
                end.add(Calendar.YEAR, 100);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(MyApplication.getInstance())
                    .setAlias(ALIAS)
                    .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
                // Because the generator comes from the key store provider, the new pair is stored
                // in the key store under the alias; the returned pair object itself is not kept.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            EAPLogger.e(e);
        }
    }

    /**
     * Returns null for null input, when no certificate exists under the alias, or when a listed
     * exception has been logged.
     */
    public synchronized String encryptString(String initialText) {
        if (initialText == null) return null;
        String encryptedText = null;
        try {
            Certificate certificate = mKeyStore.getCertificate(ALIAS);
            if (certificate == null) return null;
            // Encryption needs only the public key, which is taken from the certificate that
            // createKey stored.
            PublicKey publicKey = certificate.getPublicKey();

            mCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, mCipher);
            cipherOutputStream.write(initialText.getBytes("UTF-8"));
            // Closing the cipher stream runs the final cipher step; reading the buffer before
            // close would give incomplete ciphertext.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();
            // The DEFAULT flags wrap the output with line breaks; decryptString decodes with the
            // same flags.
            encryptedText = Base64.encodeToString(vals, Base64.DEFAULT);
        } catch (InvalidKeyException | IOException | KeyStoreException e) {
            EAPLogger.e(e);
        }
        return encryptedText;

    }

    /**
     * Reverses encryptString: it Base64-decodes with the same flags, decrypts with the private key
     * and reads the result as UTF-8 text. It returns null for null input or when a listed
     * exception has been logged.
     */
    public synchronized String decryptString(String cipherText) {
        if (cipherText == null) return null;
        String decryptedText = null;

        try {
            // Android key store entries are read with a null password.
            PrivateKey privateKey = (PrivateKey) mKeyStore.getKey(ALIAS, null);

            mCipher.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream((Base64.decode(cipherText, Base64.DEFAULT))), mCipher);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int nextByte;
            // Bytes are pulled one at a time until the decrypting stream reports the end of input
            // with -1.
            while ((nextByte = cipherInputStream.read()) != -1) {
                outputStream.write(nextByte);
            }
            outputStream.close();

            decryptedText = outputStream.toString("UTF-8");

        } catch (KeyStoreException|NoSuchAlgorithmException|UnrecoverableKeyException|IOException|InvalidKeyException e) {
            EAPLogger.e(e);
        }

        return decryptedText;
    }
}
