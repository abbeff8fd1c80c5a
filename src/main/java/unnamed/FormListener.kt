package unnamed

import genesis.nebula.module.common.model.WebPage

interface FormListener : BaseListener {
    /**
     * Receives each form change as the web page it opens (WebPageFragment2 takes it so).
     */
    fun onFormChanged(event: WebPage)
}
