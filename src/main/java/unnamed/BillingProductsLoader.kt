package unnamed

class BillingProductsLoader(val owner: Interactor) : (Unit) -> Any? {

    /**
     * The Unit input is ignored, and each call asks the billing manager again.
     */
    override fun invoke(data: Unit): Any? = owner.billingManager.getProducts()
}
