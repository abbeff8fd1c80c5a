package unnamed

/**
 * Adds only dismiss to the members inherited from BaseContract.
 */
interface ZodiacSignPresenterContract : BaseContract {
    fun dismiss()
}
