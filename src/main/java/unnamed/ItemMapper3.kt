package unnamed

/**
 * Wraps one AstrologerDto via CollectionUtils.wrapSingle; the result is typed Any.
 */
private val ItemMapper3: (AstrologerDto) -> Any =
    {
        CollectionUtils.wrapSingle(it)
    }
