package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Set;

/** A {@link ProfileProvider} that keeps camcorder profile lookups per camera id. */
public final class CameraProfileProvider implements ProfileProvider {

    public final HashMap<String, CameraProfiles> profilesByCameraId;
    public final ProfileLookup profileLookup;

    /**
     * Creates profile lookups for the given camera ids.
     *
     * @param context the application context
     * @param objectCameraInfos a {@link CameraManagerHelper} to use; any other value creates a new one
     * @param set the camera ids to provide profiles for
     */
    public CameraProfileProvider(@NonNull Context context, @Nullable Object objectCameraInfos,
                                 @NonNull Set<String> set
    ) throws CameraQueryException {
        // Both lookups forward to the static CamcorderProfile methods, using the same quality and
        // id.
        ProfileLookup cdoProfileLookup = new ProfileLookup() {
            @Override
            public final CamcorderProfile get(int quality, int id) {
                return CamcorderProfile.get(quality, id);
            }

            @Override
            public final boolean hasProfile(int quality, int id) {
                return CamcorderProfile.hasProfile(quality, id);
            }
        };
        HashMap<String, CameraProfiles> map = new HashMap<>();
        this.profilesByCameraId = map;
        this.profileLookup = cdoProfileLookup;
        // A supplied CameraManagerHelper is reused. Null or any other type creates a new one from
        // context.
        CameraManagerHelper cameraXConfigProvider = objectCameraInfos instanceof CameraManagerHelper objectCameraInfos2
                ? objectCameraInfos2
                : CameraManagerHelper.from(context, HandlerProvider.get());
        // Each camera id gets one entry. An empty set leaves the map empty.
        for (String next : set) {
            map.put(next, new CameraProfiles(context, next, cameraXConfigProvider, this.profileLookup));
        }
    }
}
