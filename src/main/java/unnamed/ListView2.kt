package unnamed

interface ListView2 {
    fun getItems(): List<TabItem>
    fun destroy()
    fun refresh()
    fun setCurrentPage(count: Int)
}
