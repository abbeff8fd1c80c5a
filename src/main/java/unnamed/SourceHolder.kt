/*
 * Wraps a single HistoryItem as its source.
 */
package unnamed

class SourceHolder(val source: HistoryItem)
