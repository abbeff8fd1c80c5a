/*
 * Holds the suspended state of BillingManagerImpl.purchaseUpdated: the L$ fields keep its locals,
 * and label records where it resumes.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PurchaseUpdatedContinuation(val owner: BillingManagerImpl, completion: Continuation3<Any?>?) : ContinuationImpl(completion) {
	var `L$0`: Any? = null
	var `L$1`: Any? = null
	var `L$2`: Any? = null
	var `L$3`: Any? = null
	var `L$4`: Any? = null
	var result: Any? = null
	var label: Int = 0
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Setting the sign bit of label marks this object as a resumption, telling purchaseUpdated
		// to continue from label rather than start again.
		this.label = this.label or Int.MIN_VALUE
		return (BillingManagerImpl.purchaseUpdated(this.owner, null, this) as Any?)
	}
}
