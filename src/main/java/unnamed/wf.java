/*
 * Syncs per-app locales once, using the enabled state of the AppLocalesMetadataHolderService
 * component as a done marker. On a first run it stores the context in the static yf.j and reads
 * the requested locales: from the object yf.j() returns when nz0.c() holds, otherwise from the
 * cached yf.e_3. Only if that list is empty does it apply the locales read by wh.b. Later runs
 * skip straight to setting yf.h_3.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;

public final class wf implements Runnable {
    public final Context c;

    public wf(Context context) {
        this.c = context;
    }

    @Override
    public final void run() {
        Context context = this.c;
        ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        // 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state, including the default, means the
        // sync has not run yet.
        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
            yf.j = context;
            aw5 requestedLocales;
            if (nz0.c()) {
                Object localeManager = yf.j();
                if (localeManager != null) {
                    LocaleList localeList = yf.b.a(localeManager);
                    requestedLocales = new aw5(new cw5(localeList));
                } else {
                    requestedLocales = aw5.b_3;
                }
            } else {
                requestedLocales = yf.e_3;
                if (requestedLocales == null) {
                    requestedLocales = aw5.b_3;
                }
            }
            if (requestedLocales.a_4.isEmpty()) {
                // Nothing requested yet: apply the locales kept in storage.
                aw5 storedLocales = aw5.a(wh.b(context));
                Objects.requireNonNull(storedLocales);
                if (nz0.c()) {
                    Object localeManager = yf.j();
                    if (localeManager != null) {
                        yf.b.b(localeManager, yf.a.a(storedLocales.a_4.a()));
                    }
                } else if (!storedLocales.equals(yf.e_3)) {
                    synchronized (yf.l) {
                        yf.e_3 = storedLocales;
                        Iterator<WeakReference<yf>> it = yf.k.iterator();
                        while (it.hasNext()) {
                            yf delegate = (yf) it.next().get();
                            if (delegate != null) {
                                delegate.d();
                            }
                        }
                    }
                }
            }
            // State 1 with the DONT_KILL_APP flag (1) marks the sync as done.
            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
        }
        yf.h_3 = true;
    }
}
