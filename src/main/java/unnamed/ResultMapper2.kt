/*
 * Maps an entity or an error to a Success result. A Result is either Success holding a value, or
 * Empty.
 */
package unnamed

interface ResultMapper2 : InputStreamSource {
    sealed class Result {
        class Success(value: EntityValue) : Result() {
            val value: ResultValue = value
        }
        class Empty : Result()
    }

    fun mapEntity(entity: ScreenContract): Result.Success
    fun mapError(error: ReflectionSupport): Result.Success
}
