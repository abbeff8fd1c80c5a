/*
 * Tracks a capture start through a future when the quirks report za1. In that case c comes from
 * o31.a with a u41 resolver, and the callback f settles the completer held in d. onCaptureStarted
 * completes it with null and onCaptureSequenceAborted cancels it; both clear d, so only the first
 * event counts. Without the quirk, c comes from eb4.c(null). The static a(...) combines each
 * surface's j() future in an eu5 and chains a vfa built from the camera arguments, both on
 * td4.L().
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class wfa {
    public o31.a<Void> d;
    public boolean e;
    public final Object b = new Object();
    // Completes the pending completer once a capture starts; cancels it when the sequence is aborted.
    public final CameraCaptureSession.CaptureCallback f = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureSequenceAborted(@NonNull CameraCaptureSession session, int sequenceId) {
            wfa owner = wfa.this;
            o31.a completer = owner.d;
            if (completer != null) {
                // Set before the cancel attempt; the completer's references are dropped only if
                // the future's cancel(true) succeeds.
                completer.d = true;
                o31.d future = completer.b;
                if (future != null && future.d.cancel(true)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
                owner.d = null;
            }
        }

        @Override
        public final void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                long timestamp, long frameNumber) {
            wfa owner = wfa.this;
            o31.a<Void> completer = owner.d;
            if (completer != null) {
                completer.a(null);
                owner.d = null;
            }
        }
    };
    public final boolean a;
    @NonNull
    public final qu5<Void> c;

    public wfa(@NonNull g68 quirks) {
        a = quirks.a(za1.class);
        if (a) {
            c = o31.a(new u41(this, 3));
        } else {
            c = eb4.c(null);
        }
    }

    @NonNull
    public static cb4 a(@NonNull CameraDevice device, @NonNull gv8 gv, @NonNull jh9 jh, @NonNull List list,
            @NonNull ArrayList surfaces) {
        ArrayList surfaceFutures = new ArrayList<>();
        for (dh9 surface : (ArrayList<dh9>) surfaces) {
            surfaceFutures.add(surface.j());
        }
        return cb4.a(new eu5<>(new ArrayList<>(surfaceFutures), false, td4.L())).d(new vfa(jh, device, gv, list), td4.L());
    }

    @FunctionalInterface
    public interface b {}
}
