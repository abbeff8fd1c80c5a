/*
 * Three states, success, error and loading, each carrying an astrologer and told apart by
 * subclass.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

abstract class Outcome2 {
    class OutcomeSuccess(val value: Astrologer) : Outcome2()
    class OutcomeError(val value: Astrologer) : Outcome2()
    class OutcomeLoading(val value: Astrologer) : Outcome2()
}
