/*
 * Tells whether the code runs in the app's main process by finding the current process name and
 * comparing it with the application's declared process name. On API 28 and up the name comes from
 * Application.getProcessName; older systems try ActivityThread.currentProcessName by reflection,
 * then scan the running app processes for this pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtils {
    public static final String TAG = WorkLogger.tagWithPrefix("ProcessUtils");

    public static boolean isMainProcess(@NonNull Context context, @NonNull androidx.work.a configuration) {
        String str;
        if (Build.VERSION.SDK_INT >= 28) {
            str = Application.getProcessName();
        } else {
            str = null;
            boolean resolved = false;
            try {
                Method declaredMethod = Class.forName("android.app.ActivityThread", false,
                        ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName");
                declaredMethod.setAccessible(true);
                Object obj = declaredMethod.invoke(null);
                if (obj instanceof String) {
                    str = (String) obj;
                    resolved = true;
                }
            } catch (Throwable th) {
                // A reflection failure is logged and not rethrown, so the process-list scan below
                // still runs.
                WorkLogger.get().log(TAG, "Unable to check ActivityThread for processName", new Throwable[]{th});
            }
            if (!resolved) {
                // Fall back to looking up this process among the running app processes
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    // If no process matches, the list is null or empty, or the activity service is
                    // missing, the name stays null and the result is false unless the declared
                    // name is also null.
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                            if (runningAppProcessInfo.pid == myPid) {
                                str = runningAppProcessInfo.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // getClass() only checks that the configuration is non-null.
        configuration.getClass();
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(str, null);
        }
        return TextUtils.equals(str, context.getApplicationInfo().processName);
    }
}
