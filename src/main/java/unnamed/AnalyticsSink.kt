/*
 * Declares an analytics sink type that adds nothing to BaseSink.
 */
package unnamed

interface AnalyticsSink : BaseSink
