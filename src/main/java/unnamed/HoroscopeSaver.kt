/*
 * Persists a received user horoscope. It converts the entity into a config keyed by the owner's id
 * and saves it. It then stores header info under the same id, but only when the entity carries
 * any.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO

class HoroscopeSaver(
    private val database: HoroscopeRepositoryImpl,
    private val params: HoroscopeOwnerDTO
) : (UserHoroscopeEntity) -> Unit {

    override fun invoke(entity: UserHoroscopeEntity) {
        database.horoscopeDatabase.apply {
            val horoscopeConfig = BundleUtils.toHoroscope(
                horoscopeEntity = entity,
                type = params.id
            )
            dao.setConfig(horoscopeConfig)
            // With empty info no header write happens at all, so whatever header is already stored
            // for this id stays as it was.
            if (entity.info.isNotEmpty()) {
                database
                    .headerInfoDatabase
                    .dao
                    .setListener(ViewUtils2.toSessionHeader(params.id, entity.info))
            }
        }
    }
}
