/*
 * Redeclares Clock2's currentTimeMs as a Long property that implementers supply.
 */
package unnamed

interface TimeSource : Clock2 {
  override val currentTimeMs: Long
}
