/*
 * Holds a static, shared set of two hard-coded device model names for this DeviceQuirk
 * implementation.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceBlacklist implements DeviceQuirk {
    public static final HashSet blacklistedModels = new HashSet(Arrays.asList("SM-A520W", "MOTOG3"));
}
