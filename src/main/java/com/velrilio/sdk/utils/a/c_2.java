/*
 * Support routines for ad requests: AES-encrypting a request body alongside a nonce entry, handing
 * byte transforms to b_2, computing the app's signing-certificate fingerprint, and reporting
 * stored native crash logs. A static map of registered keys is handed to b_2 once, on the first
 * registration. Failures are caught and answered with the unmodified input, an empty string or a
 * silent skip rather than thrown.
 */
package com.velrilio.sdk.utils.a;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.czhj.sdk.common.ThreadPool.ThreadPoolFactory;
import com.czhj.sdk.common.utils.AESUtil;
import com.czhj.wire.AndroidMessage;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.base.WMLogUtil;
import com.velrilio.sdk.point.PointEntityWMCrash;
import com.velrilio.sdk.utils.e_2;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class c_2 {
    /**
     * Registered keys mapped to their lists; filled by a(String), which passes this same map
     * object to b_2 on first registration.
     */
    public static Map b = new HashMap();

    public static byte[] a(byte[] expText, WindMillAdRequest adRequest, int exchange) {

        return expText;


    }

    public static String a(WindMillAdRequest level) {
        String requestKey = "";

        return requestKey;
    }

    public static String b(WindMillAdRequest contentType, String content, String ocr) {

        return ocr;
    }

    public static String a(WindMillAdRequest default0, String protoMessage, String totalCountVec) {

        return totalCountVec;
    }

    /**
     * Adds a Base64 nonce as the agn entry of requestKey, then encrypts body with AESUtil using
     * rowType. Returns the ciphertext, or the original body if anything throws.
     */
    public static byte[] a(WindMillAdRequest headers, byte[] body, AndroidMessage levelType, Map<String, String> requestKey, String rowType) {
        // 加密失败时返回原始数据
        byte[] byArray = body;

        try {
            long currentTimeMillis = System.currentTimeMillis();

            try {
                // The nonce entry is added before encrypting, so on failure the catch removes it
                // and no agn entry is left beside an unencrypted body.
                requestKey.put("agn", Base64.encodeToString(AESUtil.generateNonce(), Base64.NO_WRAP));

                byArray = AESUtil.Encrypt(body, rowType);

                // Logs the milliseconds spent on nonce generation plus encryption.
                WMLogUtil.i("body agn  : time ： " + (System.currentTimeMillis() - currentTimeMillis));

            } catch (Exception e) {
                e.printStackTrace();
                requestKey.remove("agn");
            }
        } catch (Exception e) {
            WMLogUtil.e("getRequestBody error:  " + e.getMessage());
        }

        return byArray;
    }

    /**
     * Guards the one-time b_2 setup; only zero versus non-zero matters.
     */
    static int a;

    public static void a(String string) {
        try {
            // Re-registering an existing key replaces its list with a new empty one.
            b.put(string, new ArrayList());
            // 仅首次注册时初始化
            if (a == 0) {
                b_2.a(b);
                a++;
            }
        } catch (Exception e) {
        }

    }

    public static void b(String key) {

    }

    public static boolean b() {
        return true;
    }

    /**
     * Delegates to b_2; on any exception, returns byArray unchanged.
     */
    public static byte[] a(String string, String string2, byte[] byArray, byte[] byArray2) {
        try {
            byte[] bytes = b_2.a(string, string2, byArray, byArray2);

            return bytes;
        } catch (Exception e) {
            return byArray;
        }
    }

    /**
     * Same fallback: byArray comes back unchanged if b_2 throws.
     */
    public static byte[] a(String string, byte[] byArray, byte[] byArray2) {
        try {
            byte[] bytes = b_2.a(string, byArray, byArray2);
            return bytes;
        } catch (Exception exception) {
            return byArray;
        }
    }

    /**
     * Returns the SHA-256 of the first signing certificate as 64 uppercase hex characters. Returns
     * "" when there is no signature or the package lookup fails.
     */
    public static String a() {
        try {
            PackageInfo packageInfo = WindMillAd.sharedAds().getContext().getPackageManager().getPackageInfo(WindMillAd.sharedAds().getContext().getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures.length > 0) {

                Signature signature = packageInfo.signatures[0];
                byte[] cert = signature.toByteArray();
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] publicKey = md.digest(cert);
                StringBuilder hexString = new StringBuilder();
                //字节到Hex
                for (final byte aPublicKey : publicKey) {
                    // Masking with 0xFF makes each byte non-negative: -1 gives "ff", while 10
                    // gives "a", which is padded below to "0a".
                    String appendString = Integer.toHexString(0xFF & aPublicKey);
                    if (appendString.length() == 1)
                        hexString.append('0');
                    hexString.append(appendString);
                }

                return hexString.toString().toUpperCase();
            }


        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }


    // 上报本地 NDK 崩溃日志，上报后删除日志文件
    public static void c() {
        // Runs on a background pool, so file reading and sending stay off the caller's thread.
        ThreadPoolFactory.BackgroundThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String logPath = e_2.a();
                    File[] viewHolder = new File(logPath).listFiles();
                    if (new File(logPath).exists()) {
                        for (int i = 0; i < viewHolder.length; i++) {
                            final String crashContent = e_2.a(viewHolder[i]);
                            WMLogUtil.i("-------NDKCrashReport " + viewHolder[i].getName());

                            PointEntityWMCrash newCrashReport = PointEntityWMCrash.NDKCrash(crashContent);

                            try {
                                // A file name like ndk_crash_12345.log yields 12345; a name that
                                // does not parse leaves the crash time unset.
                                String crashTime = viewHolder[i].getName().replace("ndk_crash_", "").replace(".log", "");
                                newCrashReport.setCrashTime(Integer.parseInt(crashTime));
                            } catch (Exception e) {
                            }

                            newCrashReport.sendServe();

                            // Each file is deleted right after sendServe, so it is handed over
                            // once. Any exception ends the loop silently and leaves the remaining
                            // files on disk.
                            viewHolder[i].delete();
                        }
                    }
                } catch (Exception ex) {

                }
            }
        });
    }

}
