/*
 * Drives the account chooser shown during web-to-app registration. bindView keeps the optional
 * data argument, fills the view and offers the AccountKeepOption choices, and the view's selection
 * is stored as action. cancel then acts on that action: keeping the new account runs work through
 * the interactor, while keeping the old one keeps it and dismisses. Each of the two paths logs a
 * RegistrationEvent with its user type. unbindView drops the view and disposes pending work.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

class AuthPresenter : ChooseAccountPresenter<AccountChooserView> {

    private var view: AccountChooserView? = null
    lateinit var interactor: AuthInteractor
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var router: AccountChooserRouter
    lateinit var config: MenuRepository

    /**
     * The first selected option string; cancel only acts when it equals "KeepNewAcc" or
     * "KeepOldAcc" and does nothing for any other value, including null.
     */
    private var action: String? = null
    private var disposable: io.reactivex.disposables.Disposable? = null
    private var data: String? = null

    override fun cancel() {
        when (action) {
            "KeepNewAcc" -> {
                // Runs only when bindView received a data string; any earlier execution is
                // disposed first, so at most one stays pending.
                data?.let {
                    disposable?.dispose()
                    disposable = interactor.execute {
                        router.showMessage(it)
                        analyticsService.logEvent(
                            RegistrationEvent(
                                source = RegistrationEvent.Source.WebToApp,
                                type = RegistrationEvent.UserType.NewUser,
                            ),
                        )
                    }
                }
            }

            "KeepOldAcc" -> {
                interactor.keepOldAccount()
                router.onDismiss()
                analyticsService.logEvent(
                    RegistrationEvent(
                        source = RegistrationEvent.Source.WebToApp,
                        type = RegistrationEvent.UserType.OldUser,
                    ),
                )
            }
        }
    }

    override fun bindView(view: AccountChooserView, args: Bundle?) {
        val authView = view as AccountChooserView
        this.view = authView
        data = if (args != null) {
            // From Android 13 the typed overload is used; older versions use the untyped one,
            // where the safe cast turns a non-String value into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("data", String::class.java)
            } else {
                args.getSerializable("data") as? String
            }
        } else {
            null
        }

        authView.showEmptyState()
        authView.showMessage(interactor.userId)
        authView.hideProgress()
        // action survives across binds, so a rebound view starts with submit enabled if an option
        // was already chosen.
        this.view?.setSubmitEnabled(action != null)

        val optionItems = AccountKeepOption.values().map { option ->
            option.getOption(context)
        }
        this.view?.showResult(
            SelectionDialogConfig(
                items = optionItems,
                onConfirm = optionsListener,
            ),
        )

        analyticsService.logEvent(
            RegistrationScreenOpenEvent(RegistrationScreenOpenEvent.RegistrationType.WebToApp),
        )
    }

    // Remembers the chosen option and enables submitting once one is selected
    private val optionsListener: (List<String>) -> Unit = {
        action = it.firstOrNull()
        view?.setSubmitEnabled(action != null)
    }

    override fun unbindView() {
        view = null
        disposable?.dispose()
        disposable = null
    }
}
