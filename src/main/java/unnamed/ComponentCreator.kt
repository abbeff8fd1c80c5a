package unnamed

/**
 * Interface for creating a component instance
 */
interface ComponentCreator<T : ScreenComponent> {

    /** Create component */
    fun create(substitutor: TypeSubstitutor2): T
}
