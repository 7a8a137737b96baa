/*
 * Stores account strings as plain Base64 and reads them back, falling back to the key-store RSA
 * decryption in CipherHelper for values still in the older format. migrationEAPBase64Cipher does a
 * one-time conversion. While the stored cipher version is 0, it decrypts each value found under
 * its old account key and rewrites it as Base64 under the new key. It then records version 1, so
 * later calls do nothing.
 */
package jp.ralvivo.app.common;

import android.util.Base64;

import jp.ralvivo.app.common.log.EAPLogger;

/**
 *  EAP用暗号ヘルパー
 */
public class EAPBase64Cipher {
    /**
     * Written to the PREFS_EAP_CIPHER_VER preference after migration; isMigrate treats only 0 as
     * needing migration.
     */
    private static final int VERSION_CODE = 1;
    private static EAPBase64Cipher instance;

    public static synchronized EAPBase64Cipher getInstance() {
        if(instance == null) {
            instance = new EAPBase64Cipher();
        }

        return instance;
    }

    private EAPBase64Cipher() {
    }

    /**
     * 暗号化
     *
     * @param target 暗号化対象の文字列
     * @return 暗号化された文字列
     */
    private String encrypt(String target) {
        //暗号化
        return Base64.encodeToString(target.getBytes(), Base64.NO_WRAP);
    }

    /**
     * 復号化
     *
     * @param target 暗号化された文字列
     * @return  復号済の文字列
     */
    private String decrypt(String target) {
        //復号化
        try {
            // A decode failure yields an empty string, which decryptString takes as the signal to
            // try the older decryption.
            return new String(Base64.decode(target, Base64.NO_WRAP));
        } catch (Exception e) {
            EAPLogger.e(e);
            return "";
        }
    }

    /**
     * 文字列の暗号状態により、復号処理を行う
     *
     * @return 復号済の文字列
     */
    String decryptString(String value) {
        // A null value stays null and skips both decoders, since null does not equal the empty
        // string.
        String ret = null;
        try {
            if(value != null) {
                ret = decrypt(value);
            }
        } catch(Exception e) {
            EAPLogger.e(e);
            ret = "";
        }

        // An empty result, from a failed decode or from empty input, is retried with the key-store
        // decryption, and whatever that returns, including null, is the result.
        if("".equals(ret)) {
            ret = oldCipherHelperDecryptString(value);
        }

        return ret;
    }

    /**
     * 暗号化
     */
    void encryptString(String key, String value) {
        try {
            AccountManager.getInstance().setString(key, encrypt(value));
        } catch(Exception e) {
            EAPLogger.e(e);
        }
    }

    /**
     * 復号化キーのマイグレーション
     */
    public boolean migrationEAPBase64Cipher() {
        boolean ret = false;
        if(isMigrate()) {
            try {
                // If the old decryption returns null, encrypt throws inside encryptString, which
                // logs the error. That key is left unwritten and the loop moves on.
                for(AccountManager.EncryptKey k : AccountManager.EncryptKey.values()) {
                    String key = k.getKey();
                    String value = AccountManager.getInstance().getString(k.getOldKey());
                    if(value != null) {
                        value = CipherHelper.getInstance().decryptString(value);
                        encryptString(key,value);
                    }
                    EAPLogger.d("migrationEAPBase64Cipher:" + key);
                }
                ret = true;
            } catch (Throwable ignored) {
                // 失敗時もバージョンは更新する
            }
            // The version is set even after a failure, so migration is attempted only once; the
            // return value tells whether the loop finished.
            AccountManager.getInstance().setInteger("PREFS_EAP_CIPHER_VER", VERSION_CODE);
        }

        return ret;
    }

    /**
     * 旧暗号のためKEYSTOREを使用する
     */
    private String oldCipherHelperDecryptString(String value) {
        return CipherHelper.getInstance().decryptString(value);
    }


    /**
     * マイグレーションが必要か調べる
     */
    private boolean isMigrate() {
        // マイグレーション状態の確認
        int ver = AccountManager.getInstance().getInteger("PREFS_EAP_CIPHER_VER", 0);
        return (ver == 0);
    }
}
