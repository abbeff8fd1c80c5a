/*
 * Mutable holder for two optional dependencies, both null until assigned.
 */
package unnamed

class ScreenDependencies2 {
    var ownerRepository: BalanceApiService? = null
    var partnerRepository: ComponentMapper? = null
}
