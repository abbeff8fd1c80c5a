package unnamed

import io.reactivex.Single

/**
 * Every fetch returns Single<*>; the element type is left unspecified.
 */
interface HoroscopeSource {

	fun fetchHoroscope(request: HoroscopeRequest): Single<*>

	fun fetchCompatibility(first: String, second: String): Single<*>

	fun fetchByPage(page: Int, sign: String): Single<*>

	fun fetchBySign(sign: String): Single<*>
}
