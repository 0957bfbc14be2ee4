/*
 * Builds colon-separated upper-case hex fingerprints of the running app's signing certificates for
 * a requested hash type ("MD5", "SHA1" or "SHA256"). getSignatureHashes fetches the package's
 * signatures through getSignatures, turns each into a string with digestSignature, and stores the
 * list in a static map keyed only by the hash type. Later calls with the same type return that
 * stored list without asking the package manager again.
 */
package ads.mediation.support;

import android.content.Context;
import android.content.pm.Signature;

import com.bytedance.msdk.adapter.util.Logger;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public class AppSignatureHelper {
    /**
     * Maps a hash type to its fingerprint list; an entry is written once per type, even when the
     * list is empty or holds "error!" entries.
     */
    private static HashMap<String, ArrayList<String>> signatureCache = new HashMap<>();

    private static String digestSignature(Signature signature, String algorithm) {
        byte[] byteArray = signature.toByteArray();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            if (messageDigest == null) {
                return "error!";
            }
            byte[] digest = messageDigest.digest(byteArray);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing 256 forces three hex digits, so substring(1, 3) keeps two with a leading
                // zero, e.g. byte 0x0A gives 266, then "10a", then "0A".
                sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3).toUpperCase());
                sb.append(":");
            }
            // Removes the trailing colon left by the loop.
            return sb.substring(0, sb.length() - 1).toString();
        } catch (Exception e) {
            Logger.e(e.toString());
            return "error!";
        }
    }

    public static ArrayList<String> getSignatureHashes(Context context, String hashType) {
        if (context == null || hashType == null) {
            return null;
        }
        String packageName = context.getPackageName();
        if (packageName == null) {
            return null;
        }
        if (signatureCache.get(hashType) != null) {
            return signatureCache.get(hashType);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            // If getSignatures returns null, the loop throws, the catch logs it, and an empty list
            // is still cached for this type.
            for (Signature signature : getSignatures(context, packageName)) {
                // Any other hash type adds "error!" once for each signature.
                arrayList.add("MD5".equals(hashType) ? digestSignature(signature, "MD5") : "SHA1".equals(hashType) ? digestSignature(signature, "SHA1") : "SHA256".equals(hashType) ? digestSignature(signature, "SHA256") : "error!");
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        signatureCache.put(hashType, arrayList);
        return arrayList;
    }

    /**
     * Returns null when the package lookup fails, so callers must handle a null array.
     */
    private static Signature[] getSignatures(Context context, String packageName) {
        try {
            // 64 = PackageManager.GET_SIGNATURES
            return context.getPackageManager().getPackageInfo(packageName, 64).signatures;
        } catch (Exception e) {
            Logger.e(e.toString());
            return null;
        }
    }
}
