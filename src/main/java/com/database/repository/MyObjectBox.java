/*
 * Describes the stored schema of six ObjectBox entities and hands it, along with each entity's
 * meta instance, to a BoxStoreBuilder. builder calls getModel, which runs one buildEntity method
 * per entity against a single shared ModelBuilder and turns the result into bytes. The entity meta
 * instances are then attached in the same order. Every entity, property and index carries a pair
 * of a small id and a long uid, and the last-id calls repeat the highest pair in use. Callers get
 * back a builder that is not yet built, so they must still configure it and call build to open a
 * store.
 */
package com.database.repository;

import com.database.repository.db.TranslationEntity_;
import com.database.repository.model.request.Conversation_;
import com.database.repository.model.request.Gift_;
import com.database.repository.model.request.MineUser_;
import com.database.repository.model.request.TestData_;
import com.database.repository.model.request.User_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;

/**
 * Only static code lives here, so callers use MyObjectBox.builder() and never need an instance.
 */
public class MyObjectBox {

    /**
     * No entity has an all-properties constructor, so each is built with its no-arg one. The six
     * entities are registered in the same order getModel declares them.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go into the constructor first, so every entity named in getModel is
        // already described before the six meta instances below are attached.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Conversation_.__INSTANCE);
        builder.entity(Gift_.__INSTANCE);
        builder.entity(MineUser_.__INSTANCE);
        builder.entity(TestData_.__INSTANCE);
        builder.entity(TranslationEntity_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        // Returned unbuilt: the caller applies any further options and calls build() itself.
        return builder;
    }

    /**
     * The last entity is User (6), the last index TranslationEntity.rawText (2); no relations.
     */
    private static byte[] getModel() {
        // This single ModelBuilder is passed to each helper below, and all of them write into it,
        // so every helper must run before build() is called.
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each pair here copies one declared further down: lastEntityId copies buildEntityUser's
        // id(6, ...) and lastIndexId copies TranslationEntity.rawText's indexId(2, ...), so
        // changing either side means changing both.
        modelBuilder.lastEntityId(6, 1438018694582737288L);
        modelBuilder.lastIndexId(2, 5725474298435068249L);
        modelBuilder.lastRelationId(0, 0L);
        // Each helper opens its entity with entity(...) and closes it with entityDone(), so one
        // entity is complete before the next one starts.
        buildEntityConversation(modelBuilder);
        buildEntityGift(modelBuilder);
        buildEntityMineUser(modelBuilder);
        buildEntityTestData(modelBuilder);
        buildEntityTranslationEntity(modelBuilder);
        buildEntityUser(modelBuilder);
        // build() turns everything collected above into the byte array that the BoxStoreBuilder
        // constructor takes.
        return modelBuilder.build();
    }

    /**
     * Entity 1; its lastPropertyId pair equals unreadCount's (11, ...), which is the highest
     * property id this entity uses.
     */
    private static void buildEntityConversation(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Conversation");
        // USE_NO_ARG_CONSTRUCTOR makes the store create an empty object and then set each property
        // on it, which is why every entity class here needs a constructor with no arguments.
        entityBuilder.id(1, 8416248648912540887L).lastPropertyId(11, 1192637122350002607L).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Property 1 here, index, is flagged 1, whereas property 1 of each of the other five
        // entities is flagged 129.
        entityBuilder.property("index", 6).id(1, 509324225124084616L).flags(1);
        // convId has flags 34848 and the index pair (1, ...). TranslationEntity.rawText carries
        // the same flag value with index pair 2, and those two are the only indexed properties in
        // the model.
        entityBuilder.property("convId", 9).id(2, 8654666409959345830L).flags(34848).indexId(1, 7022016718455229454L);
        entityBuilder.property("isNotificationMuted", 5).id(3, 1638814446344599383L);
        entityBuilder.property("userId", 6).id(4, 9178069201614412572L);
        entityBuilder.property("imConvId", 9).id(5, 1086254554816256965L);
        entityBuilder.property("createdAt", 6).id(6, 2008389286919317396L);
        entityBuilder.property("lastActiveAt", 6).id(7, 192625127832220959L);
        entityBuilder.property("isStick", 5).id(8, 7276834148401873803L);
        entityBuilder.property("addScene", 5).id(9, 4353761444119201851L);
        entityBuilder.property("lastDeleteAt", 5).id(10, 575158971493905585L);
        entityBuilder.property("unreadCount", 5).id(11, 1192637122350002607L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 2. Properties are not declared in id order: mp4 (id 11) comes before version (id 10).
     * lastPropertyId follows the highest id, 11, not the last line written.
     */
    private static void buildEntityGift(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Gift");
        entityBuilder.id(2, 8205655731840199043L).lastPropertyId(11, 9208339685145281446L).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", 6).id(1, 7715887186922480985L).flags(129);
        // Flag 2 on titles also appears on MineUser.pictureList and on User's pictureList,
        // unlockConvType and isNewPcg.
        entityBuilder.property("titles", 9).id(2, 7334839464068631719L).flags(2);
        entityBuilder.property("price", 5).id(3, 6129662889969321065L);
        entityBuilder.property("label", 9).id(4, 7706496686327194896L);
        entityBuilder.property("labelUrl", 9).id(5, 2079205530336907109L);
        entityBuilder.property("credit", 5).id(6, 575698884854558893L);
        entityBuilder.property("title", 9).id(7, 722433105318622192L);
        entityBuilder.property("icon", 9).id(8, 118188270045259203L);
        entityBuilder.property("lottie", 9).id(9, 3921846297910336202L);
        entityBuilder.property("mp4", 9).id(11, 9208339685145281446L);
        entityBuilder.property("version", 6).id(10, 4935368006849710350L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 3 with 44 properties and ids 1 to 44 without gaps. Ids 1 to 39 have the same names,
     * type codes and flags as in User, but each of their uids differs, so lines cannot be copied
     * between the two entities unchanged.
     */
    private static void buildEntityMineUser(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MineUser");
        entityBuilder.id(3, 122755450425472695L).lastPropertyId(44, 7242551846208821352L).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", 6).id(1, 402511340733849991L).flags(129);
        entityBuilder.property("gender", 9).id(2, 7915561713346947955L);
        entityBuilder.property("mbxUid", 9).id(3, 5013807984250443429L);
        entityBuilder.property("banned", 5).id(4, 3016513024025818869L);
        entityBuilder.property("banStatus", 5).id(5, 6511907042843070048L);
        // firstName is the only property in this entity with a secondary name, rawFirstName, and
        // User's firstName carries the same pair.
        entityBuilder.property("firstName", 9).id(6, 7334948722175586282L).secondaryName("rawFirstName");
        entityBuilder.property("birthday", 9).id(7, 6079149363279845340L);
        entityBuilder.property("avatar", 9).id(8, 2561577914203251090L);
        entityBuilder.property("miniAvatar", 9).id(9, 3876495949945941552L);
        entityBuilder.property("city", 9).id(10, 8858368987667281172L);
        entityBuilder.property("country", 9).id(11, 6203570347478613344L);
        entityBuilder.property("nationCode", 9).id(12, 3003452452608590868L);
        entityBuilder.property("money", 5).id(13, 3241506121014790404L);
        entityBuilder.property("loginChannel", 5).id(14, 7042619798707298593L);
        entityBuilder.property("age", 5).id(15, 211707837066019257L);
        entityBuilder.property("createTimeStamp", 6).id(16, 6940922880762063885L);
        entityBuilder.property("introduction", 9).id(17, 2899582547481969401L);
        entityBuilder.property("job", 9).id(18, 148144153189020976L);
        entityBuilder.property("deleteAt", 6).id(19, 8717808338727810394L);
        entityBuilder.property("region", 9).id(20, 8592128197674876651L);
        entityBuilder.property("imUid", 9).id(21, 927584626985215053L);
        entityBuilder.property("imToken", 9).id(22, 5246557910935279965L);
        entityBuilder.property("isPcGirl", 1).id(23, 9137596028013119626L);
        entityBuilder.property("pcGirlState", 9).id(24, 8445748878821326898L);
        entityBuilder.property("pcGirlCoins", 5).id(25, 2276707766795134378L);
        entityBuilder.property("privateCallFee", 5).id(26, 7147098497335023014L);
        entityBuilder.property("hasPaid", 1).id(27, 7518404677660360404L);
        entityBuilder.property("ageBanStatus", 5).id(28, 137955977290457971L);
        entityBuilder.property("appealStatus", 5).id(29, 349962976333824728L);
        entityBuilder.property("translatorLanguage", 9).id(30, 440874018963292977L);
        entityBuilder.property("onlineStatus", 5).id(31, 4081353791328308836L);
        entityBuilder.property("emotional", 9).id(32, 5329465707197776812L);
        entityBuilder.property("pictureList", 9).id(33, 25747173401784382L).flags(2);
        entityBuilder.property("email", 9).id(34, 2367300892372505896L);
        entityBuilder.property("phoneNum", 9).id(35, 3229680891437418760L);
        entityBuilder.property("dwhId", 5).id(36, 2659073434735084783L);
        entityBuilder.property("appId", 5).id(37, 7097231398697518643L);
        entityBuilder.property("appName", 9).id(38, 1735348514628537024L);
        entityBuilder.property("appVersion", 9).id(39, 2166327058719998788L);
        entityBuilder.property("token", 9).id(40, 4364428060212567649L);
        entityBuilder.property("isGuest", 1).id(41, 7716036601748510879L);
        entityBuilder.property("inReview", 1).id(42, 4038600997297329592L);
        entityBuilder.property("adsScore", 5).id(43, 8797519011134707168L);
        // signInChannel holds the highest id, 44, so its pair is the one repeated in
        // lastPropertyId above. That pair must change whenever a property with a higher id is
        // added.
        entityBuilder.property("signInChannel", 9).id(44, 7242551846208821352L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 4, holding only a key property and a string name; lastPropertyId copies name's pair
     * (2, ...).
     */
    private static void buildEntityTestData(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TestData");
        entityBuilder.id(4, 6470810135995046395L).lastPropertyId(2, 3867209837473620977L).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", 6).id(1, 497647708690245359L).flags(129);
        entityBuilder.property("name", 9).id(2, 3867209837473620977L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 5. rawText holds the model's second and last index, whose pair getModel repeats in
     * lastIndexId.
     */
    private static void buildEntityTranslationEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TranslationEntity");
        entityBuilder.id(5, 1020907658766935781L).lastPropertyId(4, 3540857345137189715L).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", 6).id(1, 2434295797733429080L).flags(129);
        entityBuilder.property("rawText", 9).id(2, 3472433515038194370L).flags(34848).indexId(2, 5725474298435068249L);
        entityBuilder.property("targetLan", 9).id(3, 2463540786352682155L);
        entityBuilder.property("resultText", 9).id(4, 3540857345137189715L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 6, with lastPropertyId 60 but only 59 properties. Id 46 is not declared, and ids 51
     * to 55 come after 59, so pcMomentoUrl's pair for id 60 is the one lastPropertyId copies.
     */
    private static void buildEntityUser(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("User");
        entityBuilder.id(6, 1438018694582737288L).lastPropertyId(60, 5839853407745537944L).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", 6).id(1, 5413544200098705219L).flags(129);
        entityBuilder.property("gender", 9).id(2, 2100555313859477854L);
        entityBuilder.property("mbxUid", 9).id(3, 1707687392449103138L);
        entityBuilder.property("banned", 5).id(4, 3382024167964104153L);
        entityBuilder.property("banStatus", 5).id(5, 7285873310455651915L);
        entityBuilder.property("firstName", 9).id(6, 4298105032242789675L).secondaryName("rawFirstName");
        entityBuilder.property("birthday", 9).id(7, 1153763979989730735L);
        entityBuilder.property("avatar", 9).id(8, 1874360072284532678L);
        entityBuilder.property("miniAvatar", 9).id(9, 2930340178093019521L);
        entityBuilder.property("city", 9).id(10, 6955809200589313525L);
        entityBuilder.property("country", 9).id(11, 1828507172956952887L);
        entityBuilder.property("nationCode", 9).id(12, 3179306831863840189L);
        entityBuilder.property("money", 5).id(13, 2843274106774007199L);
        entityBuilder.property("loginChannel", 5).id(14, 6803670738119044159L);
        entityBuilder.property("age", 5).id(15, 5856295364463424132L);
        entityBuilder.property("createTimeStamp", 6).id(16, 618733478828107090L);
        entityBuilder.property("introduction", 9).id(17, 4769439059769507673L);
        entityBuilder.property("job", 9).id(18, 3342472901313689948L);
        entityBuilder.property("deleteAt", 6).id(19, 2598499041266487257L);
        entityBuilder.property("region", 9).id(20, 688475678355627089L);
        entityBuilder.property("imUid", 9).id(21, 7611026308829594257L);
        entityBuilder.property("imToken", 9).id(22, 4997429392214228006L);
        entityBuilder.property("isPcGirl", 1).id(23, 8887197586206348560L);
        entityBuilder.property("pcGirlState", 9).id(24, 157773992882730024L);
        entityBuilder.property("pcGirlCoins", 5).id(25, 7847342803143959634L);
        entityBuilder.property("privateCallFee", 5).id(26, 4425253269019345767L);
        entityBuilder.property("hasPaid", 1).id(27, 5591809501480970291L);
        entityBuilder.property("ageBanStatus", 5).id(28, 2166371501161867017L);
        entityBuilder.property("appealStatus", 5).id(29, 6234532804049768276L);
        entityBuilder.property("translatorLanguage", 9).id(30, 54020333900791186L);
        entityBuilder.property("onlineStatus", 5).id(31, 3300623351997989034L);
        entityBuilder.property("emotional", 9).id(32, 8255805843433689016L);
        entityBuilder.property("pictureList", 9).id(33, 4315114171141632135L).flags(2);
        entityBuilder.property("email", 9).id(34, 8491332527889921829L);
        entityBuilder.property("phoneNum", 9).id(35, 4242400192701154512L);
        entityBuilder.property("dwhId", 5).id(36, 3635831853717376357L);
        entityBuilder.property("appId", 5).id(37, 3131968180841659082L);
        entityBuilder.property("appName", 9).id(38, 8535653325932212792L);
        entityBuilder.property("appVersion", 9).id(39, 664808928479271380L);
        // From id 40 on, User departs from MineUser, which uses ids 40 to 44 for token, isGuest,
        // inReview, adsScore and signInChannel. Ids count within one entity only, so equal numbers
        // do not link these fields.
        entityBuilder.property("newTalent", 5).id(40, 7354574104090039036L);
        entityBuilder.property("videoUrl", 9).id(41, 4863095106743094819L);
        entityBuilder.property("unlockConv", 1).id(42, 485198537132355752L);
        entityBuilder.property("unlockConvType", 5).id(43, 6226162915585830284L).flags(2);
        entityBuilder.property("unlockConvPrice", 5).id(44, 5013448819750598049L);
        entityBuilder.property("isFakeGirl", 1).id(45, 5631526236608440729L);
        entityBuilder.property("isFollowed", 1).id(47, 270431396816327206L);
        entityBuilder.property("videoId", 5).id(48, 2743831965484475000L);
        entityBuilder.property("unlockVideoPrice", 5).id(49, 4865207293676675544L);
        entityBuilder.property("unlockPhotoPrice", 5).id(50, 2769407419141303337L);
        entityBuilder.property("waterfallCover", 9).id(56, 5432760390284824686L);
        entityBuilder.property("waterfallCoverType", 9).id(57, 2226549032736144512L);
        entityBuilder.property("isNewPcg", 1).id(58, 5747158486294224517L).flags(2);
        entityBuilder.property("pcgirlTaskLevel", 9).id(59, 5659427863914590486L);
        // In User, convId is a plain property with no flags and no index, unlike
        // Conversation.convId with its flags 34848 and index pair 1.
        entityBuilder.property("convId", 9).id(51, 1020366960756093052L);
        entityBuilder.property("online", 5).id(52, 4403364293430444176L);
        entityBuilder.property("randomImgIndex", 5).id(53, 1788001209807275669L);
        entityBuilder.property("lastUpdateTime", 6).id(54, 6125687597053654011L);
        entityBuilder.property("cacheUrl", 9).id(55, 8011438124302168678L);
        entityBuilder.property("pcMomentoUrl", 9).id(60, 5839853407745537944L);
        entityBuilder.entityDone();
    }
}
