/*
 * Exposes OutcomeTracker's canonical class name twice, under two property names.
 */
package unnamed

object CanonicalNames {
    val canonicalName: String = OutcomeTracker::class.java.canonicalName
    val canonicalNameCopy: String = OutcomeTracker::class.java.canonicalName
}
