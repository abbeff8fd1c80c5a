package unnamed

import genesis.nebula.data.entity.premium.WinBackAnswerEntity
import io.reactivex.schedulers.Schedulers

/** The win-back questions page's interactor: sends the user's answer to the back end's win-back feedback. */
class PremiumStatusProvider(private val api: NebulaApi) {

    fun submit(request: WinbackAnswerRequest) {
        api.sendWinBackFeedback(WinBackAnswerEntity(request.answer, request.comment, request.questionNumber))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
