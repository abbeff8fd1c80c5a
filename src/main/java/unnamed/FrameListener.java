/*
 * Contract for registering frame callbacks and reading the current frame data and its timestamp.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FrameListener {
    void addCallback(@NonNull FrameInfo.Callback callback);

    @NonNull
    FrameData getFrameData();

    long getTimestamp();
}
