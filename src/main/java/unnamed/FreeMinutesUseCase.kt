package unnamed

/** Whether the user may still take the one free-minutes chat offer; used up once taken. */
class FreeMinutesUseCase(val store: FreeMinutesStore) {
    fun isAvailable(): Boolean = store.isAvailable()
}
