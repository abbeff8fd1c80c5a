package unnamed

interface Loadable2<V> : ViewPresenter<V> {

    /**
     * Presenter contract with an added explicit reload.
     */
    fun reload()
}
