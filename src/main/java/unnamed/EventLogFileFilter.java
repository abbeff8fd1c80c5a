/*
 * Accepts file names in one of two modes set by kind: 0 matches an analysis_log_ pattern, and any
 * other value checks for an event prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogFileFilter implements FilenameFilter {
    public final int kind;

    public EventLogFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // Once %s takes the prefix, analysis_log_12.json matches but analysis_log_.json
                // does not, because the pattern requires at least one digit.
                String format = StringFormat.format(new Object[]{"analysis_log_"}, 1, "^%s[0-9]+.json$", "java.lang.String.format(format, *args)");
                return new RegexMatcher(format).matches(name);
            default:
                Charset charset = TextCharsets.defaultCharset;
                return name.startsWith("event");
        }
    }
}
