package com.database.repository;

import com.database.repository.db.TranslationEntity_;
import com.database.repository.model.request.Conversation_;
import com.database.repository.model.request.Gift_;
import com.database.repository.model.request.MineUser_;
import com.database.repository.model.request.TestData_;
import com.database.repository.model.request.User_;

import store.BannerContent;
import store.ButtonBean;

import structs.ImageLoader;

import buffers.BufferBuilder;

import java.nio.Buffer;

public class MyObjectBox {

    /**
     * The model bytes are built first and passed in; the six entities are then registered in the
     * same order getModel declares them.
     */
    public static BannerContent builder() {
        BannerContent builder = new BannerContent(getModel());
        builder.addEntity(Conversation_.__INSTANCE);
        builder.addEntity(Gift_.__INSTANCE);
        builder.addEntity(MineUser_.__INSTANCE);
        builder.addEntity(TestData_.__INSTANCE);
        builder.addEntity(TranslationEntity_.__INSTANCE);
        builder.addEntity(User_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ButtonBean modelBuilder = new ButtonBean();
        // The last-entity id and uid pair equals the User entity's (6, 1438018694582737288), the
        // highest entity id registered below; both halves must change together when an entity is
        // added.
        modelBuilder.lastEntityId = 6;
        modelBuilder.lastEntityUid = 1438018694582737288L;
        // Index id 2 and this uid repeat the rawText index in TranslationEntity, the higher of the
        // two indexes declared (convId holds 1).
        modelBuilder.lastIndexId = 2;
        modelBuilder.lastIndexUid = 5725474298435068249L;
        // Id 0 with uid 0 is still written, because the Integer is non-null below; no entity here
        // declares a relation.
        modelBuilder.lastRelationId = 0;
        modelBuilder.lastRelationUid = 0L;
        buildEntityConversation(modelBuilder);
        buildEntityGift(modelBuilder);
        buildEntityMineUser(modelBuilder);
        buildEntityTestData(modelBuilder);
        buildEntityTranslationEntity(modelBuilder);
        buildEntityUser(modelBuilder);
        // The name string and entity vector are created before startTable so that no other object
        // is written while the model table is open.
        int nameOffset = modelBuilder.bufferBuilder.createString("default");
        int entitiesOffset = modelBuilder.createOffsetVector(modelBuilder.entityOffsets);
        // Nine slots are reserved; only 0 to 5 and 7 are filled, and unset slots stay absent from
        // the table.
        modelBuilder.bufferBuilder.startTable(9);
        modelBuilder.bufferBuilder.addOffsetField(1, nameOffset);
        modelBuilder.bufferBuilder.addInt(0, 2);
        modelBuilder.bufferBuilder.addLong(2, 1L);
        modelBuilder.bufferBuilder.addOffsetField(3, entitiesOffset);
        // All three ids are assigned above, so each branch runs; a null id would leave its struct
        // slot unwritten.
        Integer entityId = modelBuilder.lastEntityId;
        if (entityId != null) {
            int lastEntityOffset = ImageLoader.writeLongField(modelBuilder.bufferBuilder, entityId.intValue(), modelBuilder.lastEntityUid);
            modelBuilder.bufferBuilder.addStruct(4, lastEntityOffset);
        }
        Integer indexId = modelBuilder.lastIndexId;
        if (indexId != null) {
            int lastIndexOffset = ImageLoader.writeLongField(modelBuilder.bufferBuilder, indexId.intValue(), modelBuilder.lastIndexUid);
            modelBuilder.bufferBuilder.addStruct(5, lastIndexOffset);
        }
        Integer relationId = modelBuilder.lastRelationId;
        if (relationId != null) {
            int lastRelationOffset = ImageLoader.writeLongField(modelBuilder.bufferBuilder, relationId.intValue(), modelBuilder.lastRelationUid);
            modelBuilder.bufferBuilder.addStruct(7, lastRelationOffset);
        }
        int modelOffset = modelBuilder.bufferBuilder.endTable();
        // Finish the buffer with the model table as its root
        BufferBuilder bufferBuilder = modelBuilder.bufferBuilder;
        // Aligns to four bytes before the root offset is written, so the offset sits at an aligned
        // position at the front of the buffer.
        bufferBuilder.prep(bufferBuilder.capacity, 4);
        bufferBuilder.addOffset(modelOffset);
        ((Buffer) bufferBuilder.buffer).position(bufferBuilder.position);
        // Marked finished only after the root offset is in place, just before the bytes are copied
        // out.
        bufferBuilder.finished = true;
        return modelBuilder.bufferBuilder.toByteArray();
    }

    /**
     * Entity id 1. Its setLastIndexId pair repeats unreadCount (11, 1192637122350002607), the
     * highest property id, so adding a property means bumping that pair as well.
     */
    private static void buildEntityConversation(ButtonBean modelBuilder) {
        ButtonBean.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("Conversation");
        entityBuilder.setEntityId(1, 8416248648912540887L);
        entityBuilder.setLastIndexId(11, 1192637122350002607L);
        entityBuilder.startProperties();
        ButtonBean.PropertyBuilder indexProperty = entityBuilder.addProperty("index", 6);
        indexProperty.setIdUid(1, 509324225124084616L);
        indexProperty.setFlags(1);
        ButtonBean.PropertyBuilder convIdProperty = entityBuilder.addProperty("convId", 9);
        convIdProperty.setIdUid(2, 8654666409959345830L);
        // markPending runs before and after the flags assignment; the index id and uid are set
        // only after the second call.
        convIdProperty.markPending();
        convIdProperty.flags = 34848;
        convIdProperty.markPending();
        // Index 1 of the model; the model-wide last index refers to index 2, not this one.
        convIdProperty.indexId = 1;
        convIdProperty.indexUid = 7022016718455229454L;
        entityBuilder.addProperty("isNotificationMuted", 5).setIdUid(3, 1638814446344599383L);
        entityBuilder.addProperty("userId", 6).setIdUid(4, 9178069201614412572L);
        entityBuilder.addProperty("imConvId", 9).setIdUid(5, 1086254554816256965L);
        entityBuilder.addProperty("createdAt", 6).setIdUid(6, 2008389286919317396L);
        entityBuilder.addProperty("lastActiveAt", 6).setIdUid(7, 192625127832220959L);
        entityBuilder.addProperty("isStick", 5).setIdUid(8, 7276834148401873803L);
        entityBuilder.addProperty("addScene", 5).setIdUid(9, 4353761444119201851L);
        entityBuilder.addProperty("lastDeleteAt", 5).setIdUid(10, 575158971493905585L);
        entityBuilder.addProperty("unreadCount", 5).setIdUid(11, 1192637122350002607L);
        entityBuilder.endEntity();
    }

    /**
     * Property ids need not follow listing order: mp4 (id 11) comes before version (id 10), and
     * the setLastIndexId pair is mp4's.
     */
    private static void buildEntityGift(ButtonBean modelBuilder) {
        ButtonBean.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("Gift");
        entityBuilder.setEntityId(2, 8205655731840199043L);
        entityBuilder.setLastIndexId(11, 9208339685145281446L);
        entityBuilder.startProperties();
        ButtonBean.PropertyBuilder idProperty = entityBuilder.addProperty("id", 6);
        idProperty.setIdUid(1, 7715887186922480985L);
        // 129 is the same flag value given to the id properties of TestData and TranslationEntity
        // and to uid in MineUser and User.
        idProperty.setFlags(129);
        ButtonBean.PropertyBuilder titlesProperty = entityBuilder.addProperty("titles", 9);
        titlesProperty.setIdUid(2, 7334839464068631719L);
        titlesProperty.setFlags(2);
        entityBuilder.addProperty("price", 5).setIdUid(3, 6129662889969321065L);
        entityBuilder.addProperty("label", 9).setIdUid(4, 7706496686327194896L);
        entityBuilder.addProperty("labelUrl", 9).setIdUid(5, 2079205530336907109L);
        entityBuilder.addProperty("credit", 5).setIdUid(6, 575698884854558893L);
        entityBuilder.addProperty("title", 9).setIdUid(7, 722433105318622192L);
        entityBuilder.addProperty("icon", 9).setIdUid(8, 118188270045259203L);
        entityBuilder.addProperty("lottie", 9).setIdUid(9, 3921846297910336202L);
        entityBuilder.addProperty("mp4", 9).setIdUid(11, 9208339685145281446L);
        entityBuilder.addProperty("version", 6).setIdUid(10, 4935368006849710350L);
        entityBuilder.endEntity();
    }

    /**
     * The setLastIndexId pair (44, 7242551846208821352) equals signInChannel, the last and highest
     * property id.
     */
    private static void buildEntityMineUser(ButtonBean modelBuilder) {
        ButtonBean.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("MineUser");
        entityBuilder.setEntityId(3, 122755450425472695L);
        entityBuilder.setLastIndexId(44, 7242551846208821352L);
        entityBuilder.startProperties();
        // Ids 1 to 39 carry the same names as in User, but every uid differs, so matching names
        // never share a uid across entities.
        ButtonBean.PropertyBuilder uidProperty = entityBuilder.addProperty("uid", 6);
        uidProperty.setIdUid(1, 402511340733849991L);
        uidProperty.setFlags(129);
        entityBuilder.addProperty("gender", 9).setIdUid(2, 7915561713346947955L);
        entityBuilder.addProperty("mbxUid", 9).setIdUid(3, 5013807984250443429L);
        entityBuilder.addProperty("banned", 5).setIdUid(4, 3016513024025818869L);
        entityBuilder.addProperty("banStatus", 5).setIdUid(5, 6511907042843070048L);
        entityBuilder.addProperty("firstName", 9).setIdUid(6, 7334948722175586282L);
        entityBuilder.addProperty("birthday", 9).setIdUid(7, 6079149363279845340L);
        entityBuilder.addProperty("avatar", 9).setIdUid(8, 2561577914203251090L);
        entityBuilder.addProperty("miniAvatar", 9).setIdUid(9, 3876495949945941552L);
        entityBuilder.addProperty("city", 9).setIdUid(10, 8858368987667281172L);
        entityBuilder.addProperty("country", 9).setIdUid(11, 6203570347478613344L);
        entityBuilder.addProperty("nationCode", 9).setIdUid(12, 3003452452608590868L);
        entityBuilder.addProperty("money", 5).setIdUid(13, 3241506121014790404L);
        entityBuilder.addProperty("loginChannel", 5).setIdUid(14, 7042619798707298593L);
        entityBuilder.addProperty("age", 5).setIdUid(15, 211707837066019257L);
        entityBuilder.addProperty("createTimeStamp", 6).setIdUid(16, 6940922880762063885L);
        entityBuilder.addProperty("introduction", 9).setIdUid(17, 2899582547481969401L);
        entityBuilder.addProperty("job", 9).setIdUid(18, 148144153189020976L);
        entityBuilder.addProperty("deleteAt", 6).setIdUid(19, 8717808338727810394L);
        entityBuilder.addProperty("region", 9).setIdUid(20, 8592128197674876651L);
        entityBuilder.addProperty("imUid", 9).setIdUid(21, 927584626985215053L);
        entityBuilder.addProperty("imToken", 9).setIdUid(22, 5246557910935279965L);
        entityBuilder.addProperty("isPcGirl", 1).setIdUid(23, 9137596028013119626L);
        entityBuilder.addProperty("pcGirlState", 9).setIdUid(24, 8445748878821326898L);
        entityBuilder.addProperty("pcGirlCoins", 5).setIdUid(25, 2276707766795134378L);
        entityBuilder.addProperty("privateCallFee", 5).setIdUid(26, 7147098497335023014L);
        entityBuilder.addProperty("hasPaid", 1).setIdUid(27, 7518404677660360404L);
        entityBuilder.addProperty("ageBanStatus", 5).setIdUid(28, 137955977290457971L);
        entityBuilder.addProperty("appealStatus", 5).setIdUid(29, 349962976333824728L);
        entityBuilder.addProperty("translatorLanguage", 9).setIdUid(30, 440874018963292977L);
        entityBuilder.addProperty("onlineStatus", 5).setIdUid(31, 4081353791328308836L);
        entityBuilder.addProperty("emotional", 9).setIdUid(32, 5329465707197776812L);
        ButtonBean.PropertyBuilder pictureListProperty = entityBuilder.addProperty("pictureList", 9);
        pictureListProperty.setIdUid(33, 25747173401784382L);
        pictureListProperty.setFlags(2);
        entityBuilder.addProperty("email", 9).setIdUid(34, 2367300892372505896L);
        entityBuilder.addProperty("phoneNum", 9).setIdUid(35, 3229680891437418760L);
        entityBuilder.addProperty("dwhId", 5).setIdUid(36, 2659073434735084783L);
        entityBuilder.addProperty("appId", 5).setIdUid(37, 7097231398697518643L);
        entityBuilder.addProperty("appName", 9).setIdUid(38, 1735348514628537024L);
        entityBuilder.addProperty("appVersion", 9).setIdUid(39, 2166327058719998788L);
        entityBuilder.addProperty("token", 9).setIdUid(40, 4364428060212567649L);
        entityBuilder.addProperty("isGuest", 1).setIdUid(41, 7716036601748510879L);
        entityBuilder.addProperty("inReview", 1).setIdUid(42, 4038600997297329592L);
        entityBuilder.addProperty("adsScore", 5).setIdUid(43, 8797519011134707168L);
        entityBuilder.addProperty("signInChannel", 9).setIdUid(44, 7242551846208821352L);
        entityBuilder.endEntity();
    }

    /**
     * The setLastIndexId pair equals the name property (2, 3867209837473620977).
     */
    private static void buildEntityTestData(ButtonBean modelBuilder) {
        ButtonBean.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("TestData");
        entityBuilder.setEntityId(4, 6470810135995046395L);
        entityBuilder.setLastIndexId(2, 3867209837473620977L);
        entityBuilder.startProperties();
        ButtonBean.PropertyBuilder idProperty = entityBuilder.addProperty("id", 6);
        idProperty.setIdUid(1, 497647708690245359L);
        idProperty.setFlags(129);
        entityBuilder.addProperty("name", 9).setIdUid(2, 3867209837473620977L);
        entityBuilder.endEntity();
    }

    /**
     * The setLastIndexId pair equals resultText (4, 3540857345137189715).
     */
    private static void buildEntityTranslationEntity(ButtonBean modelBuilder) {
        ButtonBean.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("TranslationEntity");
        entityBuilder.setEntityId(5, 1020907658766935781L);
        entityBuilder.setLastIndexId(4, 3540857345137189715L);
        entityBuilder.startProperties();
        ButtonBean.PropertyBuilder idProperty = entityBuilder.addProperty("id", 6);
        idProperty.setIdUid(1, 2434295797733429080L);
        idProperty.setFlags(129);
        ButtonBean.PropertyBuilder rawTextProperty = entityBuilder.addProperty("rawText", 9);
        rawTextProperty.setIdUid(2, 3472433515038194370L);
        // Same pending and flag sequence as convId in Conversation; indexId 2 with this uid is
        // what getModel records as the model's last index.
        rawTextProperty.markPending();
        rawTextProperty.flags = 34848;
        rawTextProperty.markPending();
        rawTextProperty.indexId = 2;
        rawTextProperty.indexUid = 5725474298435068249L;
        entityBuilder.addProperty("targetLan", 9).setIdUid(3, 2463540786352682155L);
        entityBuilder.addProperty("resultText", 9).setIdUid(4, 3540857345137189715L);
        entityBuilder.endEntity();
    }

    /**
     * Entity id 6, the highest, which is why getModel uses its uid as the last-entity uid;
     * setLastIndexId repeats pcMomentoUrl (60, 5839853407745537944).
     */
    private static void buildEntityUser(ButtonBean modelBuilder) {
        ButtonBean.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("User");
        entityBuilder.setEntityId(6, 1438018694582737288L);
        entityBuilder.setLastIndexId(60, 5839853407745537944L);
        entityBuilder.startProperties();
        ButtonBean.PropertyBuilder uidProperty = entityBuilder.addProperty("uid", 6);
        uidProperty.setIdUid(1, 5413544200098705219L);
        uidProperty.setFlags(129);
        entityBuilder.addProperty("gender", 9).setIdUid(2, 2100555313859477854L);
        entityBuilder.addProperty("mbxUid", 9).setIdUid(3, 1707687392449103138L);
        entityBuilder.addProperty("banned", 5).setIdUid(4, 3382024167964104153L);
        entityBuilder.addProperty("banStatus", 5).setIdUid(5, 7285873310455651915L);
        entityBuilder.addProperty("firstName", 9).setIdUid(6, 4298105032242789675L);
        entityBuilder.addProperty("birthday", 9).setIdUid(7, 1153763979989730735L);
        entityBuilder.addProperty("avatar", 9).setIdUid(8, 1874360072284532678L);
        entityBuilder.addProperty("miniAvatar", 9).setIdUid(9, 2930340178093019521L);
        entityBuilder.addProperty("city", 9).setIdUid(10, 6955809200589313525L);
        entityBuilder.addProperty("country", 9).setIdUid(11, 1828507172956952887L);
        entityBuilder.addProperty("nationCode", 9).setIdUid(12, 3179306831863840189L);
        entityBuilder.addProperty("money", 5).setIdUid(13, 2843274106774007199L);
        entityBuilder.addProperty("loginChannel", 5).setIdUid(14, 6803670738119044159L);
        entityBuilder.addProperty("age", 5).setIdUid(15, 5856295364463424132L);
        entityBuilder.addProperty("createTimeStamp", 6).setIdUid(16, 618733478828107090L);
        entityBuilder.addProperty("introduction", 9).setIdUid(17, 4769439059769507673L);
        entityBuilder.addProperty("job", 9).setIdUid(18, 3342472901313689948L);
        entityBuilder.addProperty("deleteAt", 6).setIdUid(19, 2598499041266487257L);
        entityBuilder.addProperty("region", 9).setIdUid(20, 688475678355627089L);
        entityBuilder.addProperty("imUid", 9).setIdUid(21, 7611026308829594257L);
        entityBuilder.addProperty("imToken", 9).setIdUid(22, 4997429392214228006L);
        entityBuilder.addProperty("isPcGirl", 1).setIdUid(23, 8887197586206348560L);
        entityBuilder.addProperty("pcGirlState", 9).setIdUid(24, 157773992882730024L);
        entityBuilder.addProperty("pcGirlCoins", 5).setIdUid(25, 7847342803143959634L);
        entityBuilder.addProperty("privateCallFee", 5).setIdUid(26, 4425253269019345767L);
        entityBuilder.addProperty("hasPaid", 1).setIdUid(27, 5591809501480970291L);
        entityBuilder.addProperty("ageBanStatus", 5).setIdUid(28, 2166371501161867017L);
        entityBuilder.addProperty("appealStatus", 5).setIdUid(29, 6234532804049768276L);
        entityBuilder.addProperty("translatorLanguage", 9).setIdUid(30, 54020333900791186L);
        entityBuilder.addProperty("onlineStatus", 5).setIdUid(31, 3300623351997989034L);
        entityBuilder.addProperty("emotional", 9).setIdUid(32, 8255805843433689016L);
        ButtonBean.PropertyBuilder pictureListProperty = entityBuilder.addProperty("pictureList", 9);
        pictureListProperty.setIdUid(33, 4315114171141632135L);
        pictureListProperty.setFlags(2);
        entityBuilder.addProperty("email", 9).setIdUid(34, 8491332527889921829L);
        entityBuilder.addProperty("phoneNum", 9).setIdUid(35, 4242400192701154512L);
        entityBuilder.addProperty("dwhId", 5).setIdUid(36, 3635831853717376357L);
        entityBuilder.addProperty("appId", 5).setIdUid(37, 3131968180841659082L);
        entityBuilder.addProperty("appName", 9).setIdUid(38, 8535653325932212792L);
        entityBuilder.addProperty("appVersion", 9).setIdUid(39, 664808928479271380L);
        entityBuilder.addProperty("newTalent", 5).setIdUid(40, 7354574104090039036L);
        entityBuilder.addProperty("videoUrl", 9).setIdUid(41, 4863095106743094819L);
        entityBuilder.addProperty("unlockConv", 1).setIdUid(42, 485198537132355752L);
        ButtonBean.PropertyBuilder unlockConvTypeProperty = entityBuilder.addProperty("unlockConvType", 5);
        unlockConvTypeProperty.setIdUid(43, 6226162915585830284L);
        unlockConvTypeProperty.setFlags(2);
        entityBuilder.addProperty("unlockConvPrice", 5).setIdUid(44, 5013448819750598049L);
        entityBuilder.addProperty("isFakeGirl", 1).setIdUid(45, 5631526236608440729L);
        // Id 46 appears nowhere in this entity, so ids are not contiguous; reusing 46 for a new
        // property would not collide with any id listed here.
        entityBuilder.addProperty("isFollowed", 1).setIdUid(47, 270431396816327206L);
        entityBuilder.addProperty("videoId", 5).setIdUid(48, 2743831965484475000L);
        entityBuilder.addProperty("unlockVideoPrice", 5).setIdUid(49, 4865207293676675544L);
        entityBuilder.addProperty("unlockPhotoPrice", 5).setIdUid(50, 2769407419141303337L);
        entityBuilder.addProperty("waterfallCover", 9).setIdUid(56, 5432760390284824686L);
        entityBuilder.addProperty("waterfallCoverType", 9).setIdUid(57, 2226549032736144512L);
        ButtonBean.PropertyBuilder isNewPcgProperty = entityBuilder.addProperty("isNewPcg", 1);
        isNewPcgProperty.setIdUid(58, 5747158486294224517L);
        isNewPcgProperty.setFlags(2);
        entityBuilder.addProperty("pcgirlTaskLevel", 9).setIdUid(59, 5659427863914590486L);
        // Ids 51 to 55 are listed after 59, so the listing order does not determine the highest
        // id; pcMomentoUrl at 60 is the highest.
        entityBuilder.addProperty("convId", 9).setIdUid(51, 1020366960756093052L);
        entityBuilder.addProperty("online", 5).setIdUid(52, 4403364293430444176L);
        entityBuilder.addProperty("randomImgIndex", 5).setIdUid(53, 1788001209807275669L);
        entityBuilder.addProperty("lastUpdateTime", 6).setIdUid(54, 6125687597053654011L);
        entityBuilder.addProperty("cacheUrl", 9).setIdUid(55, 8011438124302168678L);
        entityBuilder.addProperty("pcMomentoUrl", 9).setIdUid(60, 5839853407745537944L);
        entityBuilder.endEntity();
    }
}
