package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity

object UserHoroscopeChecker : LambdaBase(1), (UserHoroscopeEntity) -> Any {
    override fun invoke(it: UserHoroscopeEntity): Any {
        // The entity is discarded; only its arrival is signalled, as Unit.
        return Unit
    }
}
