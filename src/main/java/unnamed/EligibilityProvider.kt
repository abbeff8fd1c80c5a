/*
 * Contract with one query reporting whether the implementer is eligible.
 */
package unnamed

interface EligibilityProvider : BaseContract {
    fun isEligible(): Boolean
}
