package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * BackgroundTaskCallable's kind 7 (its default branch), the tarot draw, in a class of its own: the
 * other kinds write SDK stores that the build does not hold. Draws a card of the deck that this round
 * has not drawn and records it; the recorded card is the answer.
 */
public final class TarotDrawCallable implements Callable<List<TimedContent>> {
    public final Object argument;

    public final Object owner;

    public TarotDrawCallable(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final List<TimedContent> call() {
        TarotCardsHolder this$04 = (TarotCardsHolder) owner;
        List allCards = (List) argument;
        Intrinsics.checkNotNullParameter(this$04, "this$0");
        Intrinsics.checkNotNullParameter(allCards, "$allCards");
        ScheduleRepository scheduleRepository = this$04.getRepository();
        List items = scheduleRepository.getItems();
        // Once every card has been drawn, the history starts over.
        if (items.size() == allCards.size()) {
            scheduleRepository.refresh();
            items = CollectionsKt.emptyList();
        }
        // Keeps the cards whose cardType matches no drawn item. For example, with 22 cards
        // and 5 drawn, 17 candidates remain.
        List list2 = allCards;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj : list2) {
            TarotCard candidate = (TarotCard) obj;
            Object match;
            Iterator it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (Intrinsics.areEqual(((TimedContent) match).getContent().getCardType(), candidate.getCardType())) {
                    break;
                }
            }
            if (match == null) {
                arrayList4.add(obj);
            }
        }
        // Requires at least one candidate, because nextInt(0) throws
        // IllegalArgumentException.
        TarotCard card = (TarotCard) arrayList4.get(new Random().nextInt(arrayList4.size()));
        // The drawn card is recorded before the items are read back, so the returned item
        // reflects it.
        scheduleRepository.parseDate(new TimedContent(card, false, null));
        return CollectionsKt.listOfNotNull(CollectionsKt.lastOrNull(scheduleRepository.getItems()));
    }
}
