package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

/** What the tokenized-method service hands its callback: the user's saved payment methods. */
class ChatActionsListener(val tokenizedMethods: List<TokenizedMethod>)
