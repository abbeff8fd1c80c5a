package unnamed

/**
 * E is the type setData accepts, while getData returns an untyped value.
 */
interface DataHolder<E> {

    fun createRequest(filter: Any): BracketedString

    fun getData(): Any?

    fun setData(data: E)
}
