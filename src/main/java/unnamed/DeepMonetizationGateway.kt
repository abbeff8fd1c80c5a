/*
 * Exposes the `tokenStorage` of `deepMonetizationUseCase` as a `TokenHolder2`. The use case must
 * be assigned before either call.
 */
package unnamed

class DeepMonetizationGateway : TokenHolder2 {

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    override fun getToken(): String? {
        return deepMonetizationUseCase.tokenStorage.getToken()
    }

    override fun setToken(token: String?) {
        deepMonetizationUseCase.tokenStorage.setToken(token)
    }
}
