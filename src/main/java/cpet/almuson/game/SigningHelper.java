package cpet.almuson.game;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public abstract class SigningHelper {
    /**
     * The hex SHA-256 of the app's first signing certificate, "" when there is none.
     */
    public static String generate() throws Exception {
        Context context = AppContextProvider.getContext();
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        // No certificates gives the empty string, not an exception.
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        // Only the first certificate is hashed; a 32-byte digest gives 64 hex characters.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray())) {
            // %02x keeps leading zeros, so byte 0x0a becomes "0a", not "a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
