package cpet.almuson.game;

import android.os.Build;

public abstract class AndroidVersion {
    /**
     * API level of the running device, such as 33 on Android 13.
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
