/*
 * Shows a chat screen in a bottom sheet. Factory.newInstance puts a SearchFilter in the arguments.
 * onViewCreated hands those arguments to the presenter, and showMessage and showTitle fill the
 * binding as MessageView4 callbacks. The presenter is bound in onViewCreated and unbound in
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import genesis.nebula.R

class OpenChatFragment : ChatBottomSheetFragment<OpenChatPresenter<MessageView4>>(), MessageView4 {

    override fun showMessage(message: String) {
        // binding!! throws if this runs when no view binding exists, such as after onDestroyView.
        with(binding!! as OpenChatBinding) {
            close.setOnClickListener {
                presenter.onClose()
            }
            description.text = message
            back.apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back))
                setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
            topRoot.applyTopMargin()
        }
    }

    override fun showTitle(message: String) {
        (binding!! as OpenChatBinding).title.text = getString(R.string.chat_info_lobby_title, message)
    }

    override fun onDestroyView() {
        // The presenter is unbound before super.onDestroyView, so it drops this view before the
        // fragment tears its view down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super.onViewCreated is not called, and the arguments bundle, which may be null, goes
        // straight to the presenter.
        presenter.bindView(this, arguments)
    }

    object Factory {
        fun newInstance(openRoom: SearchFilter): OpenChatFragment {
            val fragment = OpenChatFragment()
            val bundle = Bundle()
            // Whatever reads these arguments back must use this same "openChatKey" key.
            bundle.putSerializable("openChatKey", openRoom)
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
