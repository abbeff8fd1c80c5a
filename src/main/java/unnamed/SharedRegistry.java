/*
 * Holds a class-wide logger and a concurrent String-keyed map of RegistryEntry values shared
 * across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class SharedRegistry {
    public static final Logger logger = Logger.getLogger(SharedRegistry.class.getName());
    public static final ConcurrentHashMap<String, RegistryEntry> cache = new ConcurrentHashMap<>();

    public static final class Marked extends RegistryEntry.Base {

        public final boolean enabled;

        /**
         * Marked entries are always enabled.
         */
        public Marked() {
            this.enabled = true;
        }
    }
}
