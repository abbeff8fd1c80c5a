package unnamed

import io.reactivex.Completable

/**
 * The remote config as the app's graph gives it: the values of RemoteConfig, the defaults that
 * stand until a fetch brings others, and the fetch.
 */
interface RemoteConfigService : RemoteConfig {

    /**
     * Fetches the config (at once when forceRefresh, else within the minimum fetch interval) and
     * activates it.
     */
    fun fetchConfig(forceRefresh: Boolean): Completable

    /**
     * Stores the defaults XML's entries as the values in force until a fetch activates others.
     */
    fun setDefaults()
}
