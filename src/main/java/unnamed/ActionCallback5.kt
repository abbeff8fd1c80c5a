package unnamed

interface ActionCallback5 : FragmentHelperContract {
    fun onAction()
}
