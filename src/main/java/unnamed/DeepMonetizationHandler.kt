/*
 * Forwards the start, pause, resume and active-state calls of a screen controller to the
 * controller held by the injected use case.
 */
package unnamed

class DeepMonetizationHandler : ScreenController2 {

    /**
     * This must be assigned before any lifecycle call, because reading an unset lateinit property
     * throws.
     */
    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    override fun start() = deepMonetizationUseCase.controller.start()
    override fun pause() = deepMonetizationUseCase.controller.pause()
    override fun resume() = deepMonetizationUseCase.controller.resume()
    override fun isActive() = deepMonetizationUseCase.controller.isActive()

}
