/*
 * Constraint controller that reads the shared network tracker from TrackerRegistry. isConnected
 * selects work specs that require NetworkKind.CONNECTED. isSupported returns true when a
 * NetworkStatus is disconnected.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public final class ConnectedNetworkController extends WorkConstraintController {
    public ConnectedNetworkController(Context context, TaskRunner taskRunner) {
        super(TrackerRegistry.getInstance(context, taskRunner).networkTracker);
    }

    @Override
    public final boolean isConnected(@NonNull WorkSpecification spec) {
        return spec.constraints.requiredNetworkType == NetworkKind.CONNECTED;
    }

    @Override
    public final boolean isSupported(@NonNull Object obj) {
        // Example: on API 30, a status that is connected but not validated gives true. On API 25
        // the same status gives false.
        NetworkStatus status = (NetworkStatus) obj;
        // From API 26 on, the network must also be validated.
        return Build.VERSION.SDK_INT >= 26 ? (!status.connected || !status.validated) : !status.connected;
    }
}
