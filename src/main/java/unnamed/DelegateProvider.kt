package unnamed

interface DelegateProvider {

    /**
     * Returns the ue9 delegate the implementing type exposes.
     */
    fun getDelegate(): ue9
}
