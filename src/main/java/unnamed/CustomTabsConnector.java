/*
 * Holds a custom tabs service handle with its component name and opens sessions on it, while the
 * static helper starts binding to such a service. newSession hands back a session object, or null
 * whenever the service declines or the remote call fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public class CustomTabsConnector {
    public final ComponentName mName;
    public final ICustomTabsService mService;

    public CustomTabsConnector(ICustomTabsService iCustomTabsService, ComponentName componentName) {
        this.mService = iCustomTabsService;
        this.mName = componentName;
    }

    public static boolean bindCustomTabsService(@NonNull Context context, @Nullable String str, @NonNull CustomTabsServiceConnection customTabsServiceConnection) {
        // The connection receives the application context before binding, so it is already set
        // when the connection is used.
        customTabsServiceConnection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so the system may pick any service
        // that handles the action.
        if (!TextUtils.isEmpty(str)) {
            intent.setPackage(str);
        }
        return context.bindService(intent, customTabsServiceConnection, 33);
    }

    @Nullable
    public final md2 newSession(@Nullable com.inmobi.media.c3 callback) {
        SessionCallbackWrapper sessionCallbackWrapper = new SessionCallbackWrapper(callback);
        ICustomTabsService iCustomTabsService = this.mService;
        try {
            // A false reply and a RemoteException both yield null, so callers cannot tell a
            // refusal from a failed call.
            if (iCustomTabsService.newSession(sessionCallbackWrapper)) {
                return new md2(iCustomTabsService, sessionCallbackWrapper, this.mName);
            }
            return null;
        } catch (RemoteException unused) {
            return null;
        }
    }
}
