/*
 * Handles tasks a ThreadPoolExecutor refuses, for example after shutdown or when its threads and
 * queue are full, choosing the behaviour by opcode.
 */
package unnamed;

import com.appsflyer.internal.AFb1aSDK;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionHandler implements RejectedExecutionHandler {
    public final int opcode;

    public RejectionHandler(int i) {
        this.opcode = i;
    }

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        switch (this.opcode) {
            // Only logs; the rejected task is dropped and never runs.
            case 0:
                Logger2.error("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
                return;
            // Any opcode other than 0 passes on both the task and the executor.
            default:
                AFb1aSDK.a(runnable, threadPoolExecutor);
                return;
        }
    }
}
