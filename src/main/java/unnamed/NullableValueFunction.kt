package unnamed

class NullableValueFunction(
    val owner: ValueOwner<*>
) : LambdaBase(1), (ReflectionSupport) -> Any {
    override fun invoke(support: ReflectionSupport): Any {
        // A null value becomes NullMarker.NULL, so callers never receive null.
        return owner.value ?: NullMarker.NULL
    }
}
