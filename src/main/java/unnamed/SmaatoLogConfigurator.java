/*
 * Lazily creates one shared release logger, filtered by the given level, using double-checked
 * locking on the volatile logger field.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.Objects;

public final class SmaatoLogConfigurator {
    public static final LogLevel defaultLevel = LogLevel.WARNING;
    public static volatile SmaatoLogger logger;

    public static void init(@NonNull LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        // Only the first successful call sets the level. Later calls leave the existing logger
        // unchanged, whatever level they pass.
        if (logger == null) {
            synchronized (SmaatoLogConfigurator.class) {
                if (logger == null) {
                    SmaatoLogger smaatoLogger = new SmaatoLogger(SmaatoLogger.Environment.RELEASE);
                    LevelHandler levelHandler = new LevelHandler(logLevel);
                    Objects.requireNonNull(levelHandler);
                    smaatoLogger.handlers.add(levelHandler);
                    // Published only after its handler is added, so threads reading the volatile
                    // field never see a logger without it.
                    logger = smaatoLogger;
                }
            }
        }
    }
}
