/*
 * Wraps a camera2 OutputConfiguration together with a physical camera id and a deferred flag,
 * which are kept beside it in OutputConfigWrapper; the base class holds that wrapper as impl. The
 * getters and setters all cast impl to that wrapper, so the Object constructor must be given an
 * OutputConfigWrapper.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class OutputConfigurationSurface extends OutputConfigurationBase {

	public OutputConfigurationSurface(int surfaceGroupId, @NonNull Surface surface) {
		super(new OutputConfigWrapper(new OutputConfiguration(surfaceGroupId, surface)));
	}

	/**
	 * The id is stored on the wrapper only; the OutputConfiguration itself is not changed here.
	 */
	@Override
	public void setPhysicalCameraId(@Nullable String physicalCameraId) {
		((OutputConfigWrapper) impl).physicalCameraId = physicalCameraId;
	}

	@Nullable
	@Override
	public String getPhysicalCameraId() {
		return ((OutputConfigWrapper) impl).physicalCameraId;
	}

	@Override
	public void markDeferred() {
		((OutputConfigWrapper) impl).deferred = true;
	}

	@NonNull
	@Override
	public Object getOutputConfiguration() {
		AppUtilities.checkArgument(impl instanceof OutputConfigWrapper);
		return ((OutputConfigWrapper) impl).configuration;
	}

	@Override
	public boolean isDeferred() {
		return ((OutputConfigWrapper) impl).deferred;
	}

	@Nullable
	@Override
	public final Surface getSurface() {
		return ((OutputConfiguration) getOutputConfiguration()).getSurface();
	}

	public OutputConfigurationSurface(@NonNull Object obj) {
		super(obj);
	}

	public static final class OutputConfigWrapper {

		@NonNull
		public final OutputConfiguration configuration;

		@Nullable
		public String physicalCameraId;

		public boolean deferred;


		public OutputConfigWrapper(@NonNull OutputConfiguration outputConfiguration) {
			this.configuration = outputConfiguration;
		}

		/**
		 * Equality covers the configuration, the deferred flag and the physical camera id, which
		 * are the same three fields that hashCode mixes.
		 */
		public final boolean equals(Object obj) {
			if (this != obj) {
				if (obj instanceof OutputConfigWrapper) {
					var outputConfig = (OutputConfigWrapper) obj;
					return Objects.equals(this.configuration, outputConfig.configuration) && this.deferred == outputConfig.deferred
							&& Objects.equals(this.physicalCameraId, outputConfig.physicalCameraId);
				} else {
					return false;
				}
			} else {
				return true;
			}
		}

		public final int hashCode() {
			int i = this.configuration.hashCode();
			// Each (i << 5) - i is i * 31. With a configuration hash of 0, deferred true and no
			// id: 31 ^ 0 = 31, 961 ^ 1 = 960, and 960 * 31 = 29760.
			i = 31 ^ i;
			int n = this.deferred ? 1 : 0;
			i = (i << 5) - i ^ n;
			final var id = this.physicalCameraId;
			return id == null ? (i << 5) - i : (i << 5) - i ^ id.hashCode();
		}
	}
}
