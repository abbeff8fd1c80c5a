package unnamed

/** Whether the user may still take the one free-minutes chat offer; used up once taken. */
class FreeMinutesUseCase(val store: FreeMinutesStore) {
    fun isAvailable(): Boolean = store.isAvailable()

    /** The offer's store, whose changes the free-minutes offer provider observes. */
    val offers: FreeMinutesStore get() = store
}
