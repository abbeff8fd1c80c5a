package unnamed

import io.reactivex.Single

/**
 * The other fetches return Single<*>; their element type is left unspecified.
 */
interface HoroscopeSource {

	fun fetchHoroscope(request: HoroscopeRequest?): Single<PostsWithMeta>

	fun fetchCompatibility(first: String, second: String): Single<*>

	fun fetchByPage(page: Int, sign: String): Single<*>

	fun fetchBySign(sign: String): Single<*>
}
