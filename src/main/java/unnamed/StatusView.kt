/*
 * View contract that adds web page display and closing to the fragment helper operations.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface StatusView: FragmentHelperContract {

    fun showMessage(data: WebPage)

    fun close()
}
