/*
 * Takes a Unit trigger, builds the list of streams the home screen needs from the Interactor's use
 * cases, and zips them into one combined stream. Config and user state decide which streams join
 * the list. Astrologer lists join when autoplay or the user state is enabled, and chats, refresh
 * and intro offer join only when there is also an account. Rooms join when the variant has no
 * content, and balance, compatibility and payments join with an account. Onboarding astrologers
 * join only when there is no variant. Each lateinit use case is checked before it is read.
 */
package unnamed;

import genesis.nebula.model.remoteconfig.AstrologerType;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambda that keeps the Interactor whose fields it reads on every invocation.
 */
public final class CombinedHomeStreamsLambda extends Lambda implements Function1 {
    public final Interactor viewModel;

    public CombinedHomeStreamsLambda(Interactor interactor) {
        super(1);
        this.viewModel = interactor;
    }

    @Override
    public final Object invoke(Object o) {
        // The Unit argument only triggers the build, and its value is not used beyond this null
        // check.
        Intrinsics.checkNotNull((Unit) o, "it");
        Interactor viewModel = this.viewModel;
        // The order of additions sets each stream's position in the list passed to Streams.zip.
        ArrayList arrayList = new ArrayList();
        ZodiacSignUseCase zodiacSignUseCase = viewModel.zodiacSignUseCase;
        // Reading an unset lateinit field throws UninitializedPropertyAccessException, and the
        // throw null that follows is never reached.
        if (zodiacSignUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacSignUseCase");
            throw null;
        }
        // The zodiac sign stream is added on every invocation and always comes first.
        arrayList.add(zodiacSignUseCase.repository.getZodiacSign());
        PremiumService premiumService = viewModel.premiumService;
        if (premiumService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumService");
            throw null;
        }
        arrayList.add(premiumService.sessionState());
        Config config = viewModel.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        // Either flag is enough to gather the astrologer list streams.
        if (config.isAutoplayEnabled() || viewModel.getUserState().isEnabled()) {
            StreamMap astrologers = viewModel.getAstrologerUseCase().repository.getAstrologers();
            // The astrologer stream is wrapped so that each emission passes through
            // AstrologerListMapper.
            MapperAdapter astrologersMapper = new MapperAdapter(20, AstrologerListMapper.INSTANCE);
            arrayList.add(new StreamMap(astrologers, astrologersMapper));
            // Chats, astrologer refresh and intro offer load only for a user with an account, and
            // only inside the enabled branch above.
            if (viewModel.getUserState().getAccount() != null) {
                AstrologerChatUseCase astrologerChatUseCase = viewModel.astrologerChatUseCase;
                if (astrologerChatUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("astrologerChatUseCase");
                    throw null;
                }
                StreamMap chats = astrologerChatUseCase.repository.loadChats();
                DefaultValueFunction chatsFallback = new DefaultValueFunction(5);
                arrayList.add(new StreamOperator(chats, chatsFallback));
                arrayList.add(viewModel.getAstrologerUseCase().repository.refresh());
                IntroOfferUseCase introOfferUseCase = viewModel.introOfferUseCase;
                if (introOfferUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("introOfferUseCase");
                    throw null;
                }
                arrayList.add(introOfferUseCase.repository.loadIntroOffer());
            }
        }
        // The plain astrologer load stream is added in every case, after any conditional
        // astrologer streams.
        arrayList.add(viewModel.getAstrologerUseCase().repository.load());
        Variant variant = viewModel.getUserState().getVariant();
        // Rooms load when there is no variant or the variant has no content, so a variant with
        // content skips them.
        if ((variant != null ? variant.content : null) == null) {
            NebulatalkLocalRoomUseCase roomUseCase = viewModel.nebulatalkLocalRoomUseCase;
            if (roomUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nebulatalkLocalRoomUseCase");
                throw null;
            }
            StreamMap rooms = roomUseCase.repository.getRooms();
            MapperAdapter roomsMapper = new MapperAdapter(21, RoomListMapper.INSTANCE);
            StreamMap mappedRooms = new StreamMap(rooms, roomsMapper);
            // Rooms pass through RoomListMapper first, and the mapped stream is then wrapped in a
            // further operator.
            arrayList.add(new StreamOperator(mappedRooms, new DefaultValueFunction(6)));
        }
        // This account check runs again independently of the enabled branch, so balance,
        // compatibility and payments need only an account.
        if (viewModel.getUserState().getAccount() != null) {
            BalanceUseCase balanceUseCase = viewModel.balanceUseCase;
            if (balanceUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("balanceUseCase");
                throw null;
            }
            // A balance refresh stream and a mapped balance value stream are both added, reading
            // balanceUseCase twice.
            arrayList.add(balanceUseCase.refresh());
            BalanceUseCase balanceUseCase2 = viewModel.balanceUseCase;
            if (balanceUseCase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("balanceUseCase");
                throw null;
            }
            StreamMap balance = balanceUseCase2.repository.getBalance();
            arrayList.add(new StreamOperator(balance, new Mapper(17)));
            CompatibilityUseCase compatibilityUseCase = viewModel.compatibilityUseCase;
            if (compatibilityUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compatibilityUseCase");
                throw null;
            }
            arrayList.add(compatibilityUseCase.repository.loadCompatibility());
            PaymentUseCase paymentUseCase = viewModel.paymentUseCase;
            if (paymentUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentUseCase");
                throw null;
            }
            StreamMap payments = paymentUseCase.repository.getPayments();
            // Payments are mapped through PaymentMapper before the final operator wrap.
            IndexedFunctionAdapter paymentsMapper = new IndexedFunctionAdapter(28, PaymentMapper.INSTANCE);
            StreamMap mappedPayments = new StreamMap(payments, paymentsMapper);
            arrayList.add(new StreamOperator(mappedPayments, new Mapper(18)));
        }
        // Onboarding astrologers load only when the variant itself is null, a stricter test than
        // the content check above.
        if (viewModel.getUserState().getVariant() == null) {
            Config config2 = viewModel.config;
            if (config2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            AstrologerType type = config2.getOnboardingAstrologerConfig().getType();
            // Ordinal 1 loads by type with 5 and ordinal 0 with 1; any other ordinal throws
            // NoWhenBranchMatchedException, so a new AstrologerType constant fails here.
            int ordinal = type.ordinal();
            StreamOperator astrologersByType;
            if (ordinal == 1) {
                astrologersByType = viewModel.getAstrologerUseCase().repository.loadByType(5);
            } else if (ordinal == 0) {
                astrologersByType = viewModel.getAstrologerUseCase().repository.loadByType(1);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            arrayList.add(astrologersByType);
        }
        // Zips every collected stream into one, with HomeStreamsCombiner, wrapped in an
        // IndexedFunctionAdapter, doing the combining.
        return Streams.zip(arrayList, new IndexedFunctionAdapter(29, HomeStreamsCombiner.INSTANCE));
    }
}
