package unnamed

/**
 * Router of a new post's tag picker, which stands over the main activity's container.
 */
class CreatePostTagsRouter : TagFilterRouter {

    /**
     * This must be set before close, or access throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: NebulatalkCreatePostTagsFragment

    override fun close() {
        fragment.parentFragmentManager.popBackStack()
    }
}
