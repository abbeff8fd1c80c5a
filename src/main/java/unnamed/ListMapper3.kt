package unnamed

object ListMapper3 : LambdaBase(1), (List<ScreenContent2>) -> Any {
    override fun invoke(response: List<ScreenContent2>): Any {
        // Keeps order; an empty list yields an empty list.
        return response.map { content -> content.toModel() }
    }
}
