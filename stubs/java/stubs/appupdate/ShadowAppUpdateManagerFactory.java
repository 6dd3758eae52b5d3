/*
 * Stand-in for the Play Store's in-app update service, which is not present under Robolectric. A Robolectric shadow of
 * AppUpdateManagerFactory: when the setting maas.appUpdateVersionCode (system property, else environment variable
 * MAAS_APP_UPDATE_VERSION_CODE) names a version code, it hands out the library's FakeAppUpdateManager, which offers
 * that version only when it is above the installed versionCode (as the store does) and answers "no update" otherwise;
 * without the setting it hands out the library's own manager, which fails as it does without the Play Store.
 */
package stubs.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    @Implementation
    protected static AppUpdateManager create(Context context) {
        String versionCode = System.getProperty("maas.appUpdateVersionCode", System.getenv("MAAS_APP_UPDATE_VERSION_CODE"));
        if (versionCode == null || versionCode.isEmpty()) {
            return reflector(FactoryReflector.class).create(context);
        }
        FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
        int available = Integer.parseInt(versionCode);
        if (available > installedVersionCode(context)) {
            manager.setUpdateAvailable(available);
        } else {
            manager.setUpdateNotAvailable();
        }
        return manager;
    }

    private static long installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @ForType(AppUpdateManagerFactory.class)
    interface FactoryReflector {
        @Static
        @Direct
        AppUpdateManager create(Context context);
    }
}
