/*
 * Holds a BalanceApiService assigned later; reading it before assignment throws.
 */
package unnamed

class ApiHolder6 {
    lateinit var api: BalanceApiService
}
