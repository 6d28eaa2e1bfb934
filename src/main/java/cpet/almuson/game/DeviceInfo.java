package cpet.almuson.game;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public abstract class DeviceInfo {
    public static String getDeviceId(Application app) {
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel(Application app) {
        return Build.MODEL;
    }

    public static String getLanguage(Application app) {
        // First locale in the user's list; getLocales needs API 24.
        return app.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String getCountry(Application app) {
        return app.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    public static String getSystemInfo() {
        return System.getProperty("os.version");
    }

    public static String getDisplayResolution(Application app) {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // A 1080 by 2400 pixel screen gives "1080x2400"; values follow the current orientation.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * 2 gives the screen's width in pixels, 1 its height.
     */
    public static int getScreenDimension(Application app, int which) {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // Any value other than 2 gives the height.
        return which == 2 ? metrics.widthPixels : metrics.heightPixels;
    }

    public static int getPhoneFlag(Application app) {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // 1 when a phone radio type is reported, 0 when it is none or no telephony service exists.
        return telephony != null && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE ? 1 : 0;
    }

    public static int getEmulatorFlag(Application app) {
        // 1 when the fingerprint or model looks like a generic or SDK image.
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("sdk") ? 1 : 0;
    }

    public static String getDeviceLabel(Application app) {
        return Settings.Global.getString(app.getContentResolver(), Settings.Global.DEVICE_NAME);
    }

    /**
     * Uses the provider's context, so AppContextProvider.init must have run; throws if the package
     * isn't found.
     */
    public static long getInstallTime() throws PackageManager.NameNotFoundException {
        Context context = AppContextProvider.getContext();
        // Milliseconds since the epoch of the first install; updates don't change it.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
    }

    public static String getBuildInfo() {
        return Build.FINGERPRINT;
    }

    public static int getDeviceMetric(Application app) {
        return app.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getDeviceFlag(Application app) {
        // 1 for a debuggable build, 0 otherwise.
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
    }

    public static String getContextInfo(Context context) {
        return context.getPackageName();
    }
}
