package unnamed

class OfferScreenState {

    /**
     * The horoscope table's DAO; assigned when the database is opened, before any reader.
     */
    lateinit var dao: HoroscopeTableDao
}
