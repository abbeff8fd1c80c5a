package unnamed

import io.reactivex.Single

class LoadChatLambda(
        private val user: User,
        private val services: WalletService,
        private val param : String?,
        private val chatCallback: User?) : (String) -> Single<*> {
    override fun invoke(token: String): Single<*> {
        // Falls back to "en" when no supported locale is found.
        val locale = LocaleResolver.getSupportedLocale(services.context)?.language ?: "en"
        val holder = LabeledItem(user, locale, param, chatCallback)
        val sessionStorage = services.sessionStorage
        // The user is created with the advertising id and stored (UserProfile3.createRequest), then
        // the session is refreshed. doOnError logs failures but still passes them downstream.
        return sessionStorage.userRepository.createRequest(user.toRequest(aaid = token))
                .map { }
                .map(ReloadAction(services)::invoke)
                .doOnError(DtoErrorLogAction(services, holder)::invoke)
    }
}
