/*
 * Contract for sending named events with parameter maps, and screen views, to analytics.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsSink {
    void trackEvent(String str, Map<String, ? extends Object> map);

    void trackScreen(String str);
}
