package unnamed

internal object ReturnTypeMapper : LambdaBase(1), (Declaration) -> AbstractKotlinType {
    /**
     * Throws NullPointerException when a declaration has no return type.
     */
    override fun invoke(it: Declaration): AbstractKotlinType = it.getReturnType()!!
}
