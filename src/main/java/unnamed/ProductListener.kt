/*
 * Listener that receives an array of onboarding flows to show and a dismiss call.
 */
package unnamed

interface ProductListener {
    fun showProducts(products: Array<OnboardingFlow>)

    fun onDismiss()
}
