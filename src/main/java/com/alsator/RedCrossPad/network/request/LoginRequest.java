/*
 * Logs in by sending the username, an encrypted password and a fixed true flag to Requests.login.
 * The constructor wraps the password in a small JSON object and encrypts it with triple DES in CBC
 * mode, using the class constants as key and IV. It then keeps the Base64 text, so getObservable
 * only forwards stored values and never re-encrypts.
 */
package com.alsator.RedCrossPad.network.request;

import android.util.Base64;
import android.util.Log;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.security.AlgorithmParameters;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginRequest extends SubHttpConfiguration {
    String username;
    String pass;
    String code;

    public static final String DES_KEY = "YOUR_24_CHARACTER_DESKEY";
    public static final String DES_IV = "D076D35C";

    public LoginRequest(RxAppCompatActivity activity, HttpCallback callback, String name, String password,
                        String code) {
        super(activity, callback);
        this.username = name;
        // For example, the password abc becomes the text {"pStr":"abc"} before encryption. Quotes
        // or backslashes in the password are inserted as they are, not escaped.
        this.pass = encrypt("{\"pStr\":\"" + password + "\"}",DES_KEY,DES_IV);
        this.code = code;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).login(username, pass, true);
    }

    /**
     * The UTF-8 bytes of the key form the DESede key spec, which needs at least 24 bytes. Any
     * exception anywhere in key setup, IV setup or encryption is caught and logged, and the method
     * returns an empty string instead of throwing.
     */
    public static String encrypt(String message, String key, String iv) {
        try {
            DESedeKeySpec spec = new DESedeKeySpec(key.getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey desKey = keyFactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            AlgorithmParameters ap = generateIV(iv);
            cipher.init(Cipher.ENCRYPT_MODE, desKey, ap);
            // message.getBytes() uses the platform default charset. Only the key is explicitly
            // UTF-8.
            byte[] temp = cipher.doFinal(message.getBytes());
            // URL_SAFE writes - and _ in place of + and /. Without NO_WRAP, long output also
            // contains newline characters and keeps = padding.
            return android.util.Base64.encodeToString(temp, Base64.DEFAULT | Base64.URL_SAFE);
        } catch (Exception e) {
            Log.e("heh", "11haha");
            return "";
        }
    }

    private static AlgorithmParameters generateIV(String iv) throws Exception {
        // DESede in CBC mode uses an 8-byte block, so the IV string must yield exactly 8 bytes.
        // Otherwise initialization fails and encrypt's catch returns the empty result.
        byte[] ivb = iv.getBytes();
        AlgorithmParameters params = AlgorithmParameters.getInstance("DESede");
        params.init(new IvParameterSpec(ivb));
        return params;
    }

}
