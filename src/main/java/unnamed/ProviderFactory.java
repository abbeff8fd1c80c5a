/*
 * DeviceSurfaceManager.Provider that builds a CameraProfileProvider from a context, camera info
 * and config set, and rethrows CameraUnavailableError wrapped in CameraInitializationException.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/** Creates {@link CameraProfileProvider} instances. */
public final class ProviderFactory implements DeviceSurfaceManager.Provider {
  @Override
  public final CameraProfileProvider create(Context context, Object cameraInfo, Set cameraConfigs)
      throws CameraInitializationException {
    try {
      return new CameraProfileProvider(context, cameraInfo, cameraConfigs);
    } catch (CameraUnavailableError e) {
      throw new CameraInitializationException(e);
    }
  }
}
