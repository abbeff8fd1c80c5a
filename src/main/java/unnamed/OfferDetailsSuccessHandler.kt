/*
 * Handles a successful offer-details load as a one-argument function object bound to an
 * UpsalePresenter. It maps the details into an ordered list of offer items and stores that list on
 * the presenter. It then removes the warning item and sends the rest to the presenter's view.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.jvm.internal.FunctionReferenceImpl

class OfferDetailsSuccessHandler(sr: UpsalePresenter) :
    FunctionReferenceImpl(
        1,
        sr,
        UpsalePresenter::class.java,
        "onRequestAstrologerOfferDetailsSuccess",
        "onRequestAstrologerOfferDetailsSuccess(Lgenesis/nebula/dto/astrologers/AstrologerOfferDetailsDTO;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Throws ClassCastException if the argument is not an AstrologerOfferDetails.
        val details = o as AstrologerOfferDetails
        val receiver = this.receiver as UpsalePresenter

        val offerType = receiver.offerType

        val header = AstrologerOfferHeader(
            offerType = offerType
        )

        val text = (details.description).let {
            AstrologerOfferText(it.title, it.text)
        }

        val warning = (details.warningInfo).let {
            AstrologerOfferWarningInfo(text = it.text)
        }

        val options = details.benefits

        val responseInfo = (details.responseInfo).let {
            AstrologerOfferResponseInfo(
                timeOfReplay = it.timeOfReplay,
                answerLength = it.answerLength
            )
        }

        val questionExamples = details.rules

        // Holds seven entries in display order: header, text, warning, benefits, response info,
        // rules and workflow. Once the warning is removed, six of them are shown.
        val items = listOfNotNull(
            header,
            text,
            warning,
            options,
            responseInfo,
            questionExamples,
            AstrologerOfferWorkflow()
        )
        receiver.items = items

        val result = items.toMutableList()
        // Removing the first warning-info item is the only normal exit. It replaces the stored
        // items with the shorter list and passes the view a fresh ArrayList copy. If no such item
        // exists, the loop ends and NoSuchElementException is thrown.
        for (item in receiver.items) {
            if (item is AstrologerOfferWarningInfo) {
                result.remove(item)
                receiver.items = result
                receiver.view?.showItems(ArrayList(result))
                return Unit
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
