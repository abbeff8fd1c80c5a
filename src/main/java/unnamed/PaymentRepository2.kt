/*
 * Payment repository contract. Config and payment fetching return Disposables, while creating and
 * cancelling payments return a PaymentCall.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface PaymentRepository2 : PaymentRepositoryBase {
    fun getConfig(): Disposable
    fun createPayment(input: CreatePaymentRequest): PaymentCall

    fun cancelPayment(input: SetTabIndexAction): PaymentCall
    fun fetchPayments(transactionIds: ArrayList<TransactionId>, filter: PaymentFilter?): Disposable
}
