/*
 * Declares the configuration key under which a background Executor is stored and read.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorOptions extends ReadableSettings {
    public static final ConfigOption BACKGROUND_EXECUTOR = ConfigOptions.DEFAULT.create(Executor.class, "camerax.core.thread.backgroundExecutor");
}
