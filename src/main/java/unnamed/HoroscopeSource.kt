package unnamed

/**
 * Every fetch returns MappedSingle<*>; the element type is left unspecified.
 */
interface HoroscopeSource {

	fun fetchHoroscope(request: HoroscopeRequest): MappedSingle<*>

	fun fetchCompatibility(first: String, second: String): MappedSingle<*>

	fun fetchByPage(page: Int, sign: String): MappedSingle<*>

	fun fetchBySign(sign: String): MappedSingle<*>
}
