/*
 * Static helpers that look up ZendeskConfig objects by class, either in a list or in a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ConfigUtils {
    public static final ConfigUtils instance = new ConfigUtils();

    @NonNull
    public static ArrayList<ZendeskConfig> appendIfMissing(List<ZendeskConfig> configList, ZendeskConfig config) {
        // Works on a copy, so the caller's list is never changed; the config is skipped when any
        // element is already an instance of its runtime class, subclasses included.
        ArrayList config2 = new ArrayList(configList);
        if (findInstance(config.getClass(), configList) == null) {
            config2.add(config);
        }
        return config2;
    }

    @Nullable
    public static <T extends ZendeskConfig> T findInstance(Class<T> cls, List<ZendeskConfig> list) {
        // Returns the first match in list order, or null for an empty list or no match.
        for (ZendeskConfig config : list) {
            if (cls.isInstance(config)) {
                return cls.cast(config);
            }
        }
        return null;
    }

    @Nullable
    public static <T extends ZendeskConfig> T readFromBundle(Bundle bundle, Class<T> cls) {
        if (bundle == null || !bundle.containsKey("ZENDESK_CONFIGURATION")) {
            return null;
        }

        Serializable bundleConfig = bundle.getSerializable("ZENDESK_CONFIGURATION");
        // Also covers a stored null or a value of another class; both give null.
        if (cls.isInstance(bundleConfig)) {
            return cls.cast(bundleConfig);
        }

        return null;
    }
}
