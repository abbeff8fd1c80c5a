package unnamed

class ChangeHandler(private val onChange: (AstrologerDTO?) -> Unit) : LambdaBase(1), (AstrologerDTO) -> Unit {

    /**
     * Passes the non-null value to a callback that also accepts null.
     */
    override fun invoke(p1: AstrologerDTO) {
        onChange(p1)
    }

}
