/*
 * Holds one DataSource, exposed read-only as source.
 */
package unnamed

class DataWrapper(val source: DataSource)
