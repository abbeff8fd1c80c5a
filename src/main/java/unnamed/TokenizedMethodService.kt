package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Loads the user's saved payment methods from the payment repository and hands them to the
 * bound block on the main thread; a failed load hands none.
 */
class TokenizedMethodService(private val paymentRepository: ChatRepository6) : ActionBinder {

    override fun bind(block: (ChatActionsListener.() -> Unit)?): Disposable {
        block ?: return Disposables.disposed()
        return paymentRepository.observeRooms()
            .map<List<TokenizedMethod>> { methods -> (methods as List<*>).filterIsInstance<TokenizedMethod>() }
            .onErrorReturnItem(emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { methods: List<TokenizedMethod> -> ChatActionsListener(methods).block() }
    }
}
