package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class NebulaTalkStore : ApiRepository {

    /**
     * Must be assigned before any method is called, or lateinit access throws.
     */
    lateinit var nebulatalkUseCase: RepositoryWrapper
    /**
     * Results and errors are silently dropped until attach sets this.
     */
    private var api: ResultView3? = null

    override fun getId(): String = nebulatalkUseCase.repository.getValue()

    override fun getToken(): String = nebulatalkUseCase.getToken()

    override fun setName(name: String) {
        nebulatalkUseCase.repository.setName(name)
    }

    override fun attach(value: Any) {
        // Throws ClassCastException if the value is not a ResultView3.
        api = value as ResultView3
    }

    override fun requestPayment(
        enabled: Boolean,
        autoAgree: Boolean,
        credential: String,
        skuItem: SearchParams
    ): Disposable {
        // Payment methods are always loaded; subscription and member profile depend on the current state.
        val loadPayments = buildList<Single<*>> {
            add(nebulatalkUseCase.repository.loadPaymentMethods(skuItem))
            // Enabled, ready and no purchases loads payments, subscription and profile. Enabled
            // and ready with purchases loads payments and subscription. Not enabled and not ready
            // loads payments only.
            if (enabled && nebulatalkUseCase.repository.nebulatalkIsReady() && nebulatalkUseCase.repository.getPurchases().isEmpty()) {
                add(nebulatalkUseCase.repository.loadSubscription())
                add(nebulatalkUseCase.repository.loadMemberProfile())
            } else if (enabled && nebulatalkUseCase.repository.getPurchases().isEmpty()) {
                add(nebulatalkUseCase.repository.loadMemberProfile())
            } else if (nebulatalkUseCase.repository.nebulatalkIsReady()) {
                add(nebulatalkUseCase.repository.loadSubscription())
            }
        }
        // Zip fails as a whole if any load fails. Results keep the order they were added in and
        // arrive on the main thread.
        val single = (Single.zip(loadPayments) { results -> results.toList() }).observeOn(AndroidSchedulers.mainThread())
        // The returned observer lets the caller dispose of the pending loads.
        val observer = single.subscribe({ result ->
                api?.startAuto(result, credential, enabled)
            },
            { throwable ->
                api?.onPaymentFailed(throwable, autoAgree)
            })
        return observer
    }

    override fun fetchProfile(credential: String): Disposable {
        // Subscribed without handlers, so the profile result is not passed to api here.
        return nebulatalkUseCase.repository.getMemberProfile(credential).subscribe()
    }

    override fun fetchSummary(credential: String): Disposable {
        val handshake = nebulatalkUseCase.repository.openChatHandshake(credential)
        // The handshake result reaches api on the main thread.
        val single = handshake.observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe({ result ->
                api?.startPublicChat(credential, result)
            },
            { throwable ->
                api?.callback?.fail(throwable)
            })
        return observer
    }

    override fun fetchReport(credential: String): Disposable {
        return nebulatalkUseCase.repository.getProfileReview(credential)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Each emitted settings value is passed to api on the main thread.
     */
    override fun getSettings(): Disposable {
        return nebulatalkUseCase.repository.getSettingsEntityDataStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profileSettings ->
                api?.start(profileSettings)
            }
    }

    override fun getFavoriteIds(): List<String> {
        return nebulatalkUseCase.repository.getFavoriteProfileIds()
    }
}
