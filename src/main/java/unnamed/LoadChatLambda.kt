/*
 * Given a token, builds a request that loads the user and then continues into the chat flow.
 */
package unnamed

import io.reactivex.Single

class LoadChatLambda(
        private val user: User,
        private val services: WalletService,
        private val param : String?,
        private val chatCallback: User?) : (String) -> Single<*> {
    /**
     * The chat request must be stored on the user before the request holder is built from that
     * user.
     */
    override fun invoke(token: String): Single<*> {
        user.chatRequest = ChatRequestParams(services.tokenStorage.getToken(), token, services.deviceInfo.getId())
        // If no supported locale resolves, the language falls back to "en".
        val locale = LocaleResolver.getSupportedLocale(services.context)?.language ?: "en"
        val holder = LabeledItem(user, locale, param, chatCallback)
        val sessionStorage = services.sessionStorage
        // The loaded result passes through the map steps in order and then the flatMap. Any error
        // in the chain is logged with the holder before it reaches the subscriber.
        return sessionStorage.api.loadUser(holder)
                .map(ResendAction(sessionStorage, holder))
                .map(ResultHandler(sessionStorage)::invoke)
                .map(ReloadAction(services)::invoke)
                .map(SaveAction(sessionStorage, holder))
                .flatMap(ChatFlatMapper(services))
                .doOnError(DtoErrorLogAction(services, holder))
    }
}
