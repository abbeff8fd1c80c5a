/*
 * Callbacks a screen implements for loading state, navigation, retry, refresh, error selection,
 * messages and item lists.
 */
package unnamed

import java.util.ArrayList

interface ReviewCallbacks {
    fun showLoading();

    fun hideLoading();

    fun onBack();

    fun onRetry();

    fun onClose();

    fun onSelect(type: ErrorKind);

    fun onRefresh();

    fun showMessage(text: String)

    fun showItems(items: List<ActionHolder>)
}
