/*
 * A predicate over a list of user horoscopes. It is true when the first entry is dated today and
 * has the request's locale, and false for an empty list.
 */
package unnamed

import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.UserHoroscopeDTO
import java.util.Date
import kotlin.jvm.internal.Lambda

class CachedHoroscopeMatcher(
    private val repository: HoroscopeRepositoryImpl,
    private val request: HoroscopeOwnerDTO
) : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(p1: Any?) = (p1 as List<UserHoroscopeDTO>).firstOrNull()
        ?.let {
            // Only the first element is checked, so a matching entry later in the list still gives
            // false.
            Date(it.date).isToday(null) &&
            request.locale == it.locale
        } ?: false
}
