/*
 * Looks up the advertising id and tracking flag for a Context and passes each non-empty value to
 * the target under "gaid" or "lat".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdvertisingIdTask implements Runnable {

    public final com.ironsource.environment.c.b target;

    public final Context context;

    public AdvertisingIdTask(com.ironsource.environment.c.b target, Context context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        com.ironsource.environment.c.b target = this.target;
        try {
            Context context = this.context;
            if (context != null) {
                String advertisingId = com.ironsource.environment.h.C(context);
                if (!TextUtils.isEmpty(advertisingId)) {
                    target.b("gaid", advertisingId);
                }
                String limitAdTracking = com.ironsource.environment.h.D(context);
                if (!TextUtils.isEmpty(limitAdTracking)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so any
                    // other non-empty text is passed as false.
                    target.b("lat", Boolean.parseBoolean(limitAdTracking));
                }
            }
        } catch (Exception ignored) {
            // Advertising id lookup is best effort.
        }
        // Runs after a success, a null context or a caught Exception alike, so the flag is cleared
        // on each of these paths.
        target.b.set(false);
    }
}
