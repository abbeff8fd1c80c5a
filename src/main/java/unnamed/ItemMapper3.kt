package unnamed

/**
 * Wraps one AstrologerDTO via CollectionUtils.wrapSingle; the result is typed Any.
 */
private val ItemMapper3: (AstrologerDTO) -> Any =
    {
        CollectionUtils.wrapSingle(it)
    }
