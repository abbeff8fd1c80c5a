package unnamed

class ProcessAction(val owner: CreatePostPresenter) : LambdaBase(0), () -> Unit {

    /**
     * Invoking this closes the owner's router.
     */
    override fun invoke() {
        owner.router.close()
    }
}
