/*
 * On each form change, creates a fragment for the WebPage and adds it into R.id.root through the
 * reverse-animated helper.
 */
package unnamed

import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R

class WebPageFragment2 : ActivityNavigator2(),
    FormListener {
    override fun onFormChanged(webPage: WebPage) {
        val fragment = WebPageFragmentFactory.newInstance(webPage)
        FragmentUtils.addFragmentAnimatedReverse(requireActivity(), fragment, R.id.root, true)
    }
}
