package unnamed

class ChangeHandler(private val onChange: (AstrologerDto?) -> Unit) : LambdaBase(1), (AstrologerDto) -> Unit {

    /**
     * Passes the non-null value to a callback that also accepts null.
     */
    override fun invoke(p1: AstrologerDto) {
        onChange(p1)
    }

}
