package unnamed

/**
 * A [LazyAnnotations2] that always reports itself as non-empty.
 */
class NonEmptyLazyList(
        storageManager: WidgetFactory,
        computation: () -> List<AnnotationItem>
) : LazyAnnotations2(storageManager, computation) {
    /**
     * This returns false without running the computation, so an emptiness check never triggers it.
     */
    override fun isEmpty(): Boolean = false
}
