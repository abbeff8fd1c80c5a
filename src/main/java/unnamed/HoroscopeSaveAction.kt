/*
 * Saves a UserHoroscopeEntity for one fixed owner. Both writes are keyed by the owner's id. The
 * horoscope is mapped and inserted through the repository's horoscope database first. The entity's
 * extended info list is then mapped and inserted through the header-info database. The two inserts
 * run one after the other, with no shared transaction in this code.
 */
package unnamed

import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity

class HoroscopeSaveAction(
    private val repository: InvertedUserHoroscopeRepository,
    private val owner: HoroscopeOwnerEntity,
) : (UserHoroscopeEntity) -> Unit {
    override fun invoke(p1: UserHoroscopeEntity) {
        val horoscopeDatabase = repository.horoscopeDatabase
        val horoscope = mapHoroscopeToDb(p1, owner.id)
        horoscopeDatabase.dao.insert(horoscope)
        val headerInfoDatabase = repository.headerInfoDatabase
        val info: List<ExtendedInfoEntity> = p1.info
        val headerInfo = mapHeaderInfoToDb(owner.id, info)
        headerInfoDatabase.dao.insert(headerInfo)
    }
}
