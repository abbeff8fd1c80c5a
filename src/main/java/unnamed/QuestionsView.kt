/*
 * View contract that adds loading, dialog, title, empty and message display.
 */
package unnamed

import unnamed.EnablePushScreen.EnablePushScreenModel

interface QuestionsView : FragmentHelperContract {

    fun showLoading()
    fun showDialog(model: EnablePushScreenModel)
    fun showTitle(title: String)
    fun showEmpty()
    fun showMessage(message: String)
}
