/*
 * Writes a User into an ObjectBox store by reading each of its fields and sending them to the
 * native cursor in a series of collect calls: strings and the converted picture list first, then
 * numbers and flags. The property ids it uses come from the User_ metadata, and User_ in turn
 * hands out the nested Factory so the library can build this cursor. One put is a single sequence.
 * The first call opens the object, the middle calls add values, and the last call carries the key,
 * finishes the object and returns the id, which is written back to the entity.
 */
package com.database.repository.model.request;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class UserCursor extends Cursor<User> {
    /**
     * One converter per cursor turns the picture list into the string stored in the pictureList
     * column; it is used only when the list is non-null.
     */
    private final PictureStringConverter pictureListConverter = new PictureStringConverter();
    /**
     * Same getter User_ exposes, so getId and the metadata read the uid the same way.
     */
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    /**
     * Each constant caches a property's database id (the Property id, not its ordinal); for
     * example convId has ordinal 53 but id 51, so using an ordinal here would label the value with
     * the wrong column.
     */
    private static final int __ID_gender = User_.gender.id;
    private static final int __ID_mbxUid = User_.mbxUid.id;
    private static final int __ID_banned = User_.banned.id;
    private static final int __ID_banStatus = User_.banStatus.id;
    private static final int __ID_firstName = User_.firstName.id;
    private static final int __ID_birthday = User_.birthday.id;
    private static final int __ID_avatar = User_.avatar.id;
    private static final int __ID_miniAvatar = User_.miniAvatar.id;
    private static final int __ID_city = User_.city.id;
    private static final int __ID_country = User_.country.id;
    private static final int __ID_nationCode = User_.nationCode.id;
    private static final int __ID_money = User_.money.id;
    private static final int __ID_loginChannel = User_.loginChannel.id;
    private static final int __ID_age = User_.age.id;
    private static final int __ID_createTimeStamp = User_.createTimeStamp.id;
    private static final int __ID_introduction = User_.introduction.id;
    private static final int __ID_job = User_.job.id;
    private static final int __ID_deleteAt = User_.deleteAt.id;
    private static final int __ID_region = User_.region.id;
    private static final int __ID_imUid = User_.imUid.id;
    private static final int __ID_imToken = User_.imToken.id;
    private static final int __ID_isPcGirl = User_.isPcGirl.id;
    private static final int __ID_pcGirlState = User_.pcGirlState.id;
    private static final int __ID_pcGirlCoins = User_.pcGirlCoins.id;
    private static final int __ID_privateCallFee = User_.privateCallFee.id;
    private static final int __ID_hasPaid = User_.hasPaid.id;
    private static final int __ID_ageBanStatus = User_.ageBanStatus.id;
    private static final int __ID_appealStatus = User_.appealStatus.id;
    private static final int __ID_translatorLanguage = User_.translatorLanguage.id;
    private static final int __ID_onlineStatus = User_.onlineStatus.id;
    private static final int __ID_emotional = User_.emotional.id;
    private static final int __ID_pictureList = User_.pictureList.id;
    private static final int __ID_email = User_.email.id;
    private static final int __ID_phoneNum = User_.phoneNum.id;
    private static final int __ID_dwhId = User_.dwhId.id;
    private static final int __ID_appId = User_.appId.id;
    private static final int __ID_appName = User_.appName.id;
    private static final int __ID_appVersion = User_.appVersion.id;
    private static final int __ID_newTalent = User_.newTalent.id;
    private static final int __ID_videoUrl = User_.videoUrl.id;
    private static final int __ID_unlockConv = User_.unlockConv.id;
    private static final int __ID_unlockConvType = User_.unlockConvType.id;
    private static final int __ID_unlockConvPrice = User_.unlockConvPrice.id;
    private static final int __ID_isFakeGirl = User_.isFakeGirl.id;
    private static final int __ID_isFollowed = User_.isFollowed.id;
    private static final int __ID_videoId = User_.videoId.id;
    private static final int __ID_unlockVideoPrice = User_.unlockVideoPrice.id;
    private static final int __ID_unlockPhotoPrice = User_.unlockPhotoPrice.id;
    private static final int __ID_waterfallCover = User_.waterfallCover.id;
    private static final int __ID_waterfallCoverType = User_.waterfallCoverType.id;
    private static final int __ID_isNewPcg = User_.isNewPcg.id;
    private static final int __ID_pcgirlTaskLevel = User_.pcgirlTaskLevel.id;
    private static final int __ID_convId = User_.convId.id;
    private static final int __ID_online = User_.online.id;
    private static final int __ID_randomImgIndex = User_.randomImgIndex.id;
    private static final int __ID_lastUpdateTime = User_.lastUpdateTime.id;
    private static final int __ID_cacheUrl = User_.cacheUrl.id;
    private static final int __ID_pcMomentoUrl = User_.pcMomentoUrl.id;

    /**
     * The library supplies the transaction and native cursor handle through Factory;
     * User_.__INSTANCE gives the base class the entity metadata.
     */
    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the uid getter, so an entity's id is its uid field.
     */
    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Builds the record in twelve collect calls that must stay in this order. The first passes
     * flag 1 with key 0, the middle ones pass 0 for both, and only the last passes flag 2 and the
     * entity's uid and gets the id back. Each non-id property of User_ appears in exactly one
     * call.
     */
    @Override
    public long put(User entity) {
        String gender = entity.getGender();
        // A slot id of 0 makes the native side skip that slot, so a null gender is left unset
        // rather than written; a non-null gender is sent with __ID_gender.
        int __id6 = gender != null ? __ID_gender : 0;
        String mbxUid = entity.getMbxUid();
        int __id7 = mbxUid != null ? __ID_mbxUid : 0;
        String firstName = entity.getFirstName();
        int __id13 = firstName != null ? __ID_firstName : 0;
        String birthday = entity.getBirthday();
        int __id14 = birthday != null ? __ID_birthday : 0;
        // collect400000 takes four string slots; only this call passes flag 1 to start a new
        // object on the cursor, so it must stay first.
        collect400000(this.cursor, 0, 1, __id6, gender, __id7, mbxUid, __id13, firstName, __id14, birthday);
        String avatar = entity.getAvatar();
        int __id15 = avatar != null ? __ID_avatar : 0;
        String miniAvatar = entity.getMiniAvatar();
        int __id16 = miniAvatar != null ? __ID_miniAvatar : 0;
        String city = entity.getCity();
        int __id17 = city != null ? __ID_city : 0;
        String country = entity.getCountry();
        int __id18 = country != null ? __ID_country : 0;
        // Follow-up calls pass key 0 and flag 0, adding four more strings to the object started
        // above.
        collect400000(this.cursor, 0, 0, __id15, avatar, __id16, miniAvatar, __id17, city, __id18, country);
        String nationCode = entity.getNationCode();
        int __id19 = nationCode != null ? __ID_nationCode : 0;
        String introduction = entity.getIntroduction();
        int __id22 = introduction != null ? __ID_introduction : 0;
        String job = entity.getJob();
        int __id23 = job != null ? __ID_job : 0;
        String region = entity.getRegion();
        int __id24 = region != null ? __ID_region : 0;
        collect400000(this.cursor, 0, 0, __id19, nationCode, __id22, introduction, __id23, job, __id24, region);
        String imUid = entity.getImUid();
        int __id25 = imUid != null ? __ID_imUid : 0;
        String imToken = entity.getImToken();
        int __id26 = imToken != null ? __ID_imToken : 0;
        String pcGirlState = entity.getPcGirlState();
        int __id28 = pcGirlState != null ? __ID_pcGirlState : 0;
        String translatorLanguage = entity.getTranslatorLanguage();
        int __id29 = translatorLanguage != null ? __ID_translatorLanguage : 0;
        collect400000(this.cursor, 0, 0, __id25, imUid, __id26, imToken, __id28, pcGirlState, __id29, translatorLanguage);
        String emotional = entity.getEmotional();
        int __id31 = emotional != null ? __ID_emotional : 0;
        List<UserPicture> pictureList = entity.getPictureList();
        int __id32 = pictureList != null ? __ID_pictureList : 0;
        // The list is converted only when present; a null list yields id 0 and a null string, so
        // the converter never receives null.
        String pictureListStr = __id32 != 0 ? this.pictureListConverter.convertToDatabaseValue(pictureList) : null;
        String email = entity.getEmail();
        int __id34 = email != null ? __ID_email : 0;
        String phoneNum = entity.getPhoneNum();
        int __id35 = phoneNum != null ? __ID_phoneNum : 0;
        collect400000(this.cursor, 0, 0, __id31, emotional, __id32, pictureListStr, __id34, email, __id35, phoneNum);
        String appName = entity.getAppName();
        int __id38 = appName != null ? __ID_appName : 0;
        String appVersion = entity.getAppVersion();
        int __id39 = appVersion != null ? __ID_appVersion : 0;
        String videoUrl = entity.getVideoUrl();
        int __id41 = videoUrl != null ? __ID_videoUrl : 0;
        String waterfallCover = entity.getWaterfallCover();
        int __id50 = waterfallCover != null ? __ID_waterfallCover : 0;
        collect400000(this.cursor, 0, 0, __id38, appName, __id39, appVersion, __id41, videoUrl, __id50, waterfallCover);
        String waterfallCoverType = entity.getWaterfallCoverType();
        int __id51 = waterfallCoverType != null ? __ID_waterfallCoverType : 0;
        String pcgirlTaskLevel = entity.getPcgirlTaskLevel();
        int __id52 = pcgirlTaskLevel != null ? __ID_pcgirlTaskLevel : 0;
        String convId = entity.getConvId();
        int __id53 = convId != null ? __ID_convId : 0;
        String cacheUrl = entity.getCacheUrl();
        int __id56 = cacheUrl != null ? __ID_cacheUrl : 0;
        collect400000(this.cursor, 0, 0, __id51, waterfallCoverType, __id52, pcgirlTaskLevel, __id53, convId, __id56, cacheUrl);
        String pcMomentoUrl = entity.getPcMomentoUrl();
        // collect313311 takes three strings, one byte array, three longs, three ints, a float and
        // a double. Here pcMomentoUrl fills the first string slot and the long fields
        // createTimeStamp, deleteAt and lastUpdateTime fill the long slots; unused slots carry id
        // 0.
        collect313311(this.cursor, 0, 0, pcMomentoUrl != null ? __ID_pcMomentoUrl : 0, pcMomentoUrl, 0, null, 0, null, 0, null, __ID_createTimeStamp, entity.getCreateTimeStamp(), __ID_deleteAt, entity.getDeleteAt(), __ID_lastUpdateTime, entity.getLastUpdateTime(), __ID_banned, entity.getBanned(), __ID_banStatus, entity.getBanStatus(), __ID_money, entity.getMoney(), 0, 0.0f, 0, 0.0d);
        // Int properties such as loginChannel and age ride in the long slots, widened from int,
        // because each call has only three int slots.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_loginChannel, entity.getLoginChannel(), __ID_age, entity.getAge(), __ID_pcGirlCoins, entity.getPcGirlCoins(), __ID_privateCallFee, entity.getPrivateCallFee(), __ID_ageBanStatus, entity.getAgeBanStatus(), __ID_appealStatus, entity.getAppealStatus(), 0, 0.0f, 0, 0.0d);
        // unlockConvType is a boxed Integer, so null is sent with id 0 instead of being unboxed,
        // which would throw.
        Integer unlockConvType = entity.getUnlockConvType();
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_onlineStatus, entity.getOnlineStatus(), __ID_dwhId, entity.getDwhId(), __ID_appId, entity.getAppId(), __ID_newTalent, entity.getNewTalent(), unlockConvType != null ? __ID_unlockConvType : 0, unlockConvType != null ? unlockConvType.intValue() : 0, __ID_unlockConvPrice, entity.getUnlockConvPrice(), 0, 0.0f, 0, 0.0d);
        // The primitive boolean isPcGirl is stored as the int 1 or 0.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_videoId, entity.getVideoId(), __ID_unlockVideoPrice, entity.getUnlockVideoPrice(), __ID_unlockPhotoPrice, entity.getUnlockPhotoPrice(), __ID_online, entity.getOnline(), __ID_randomImgIndex, entity.getRandomImgIndex(), __ID_isPcGirl, entity.isPcGirl() ? 1 : 0, 0, 0.0f, 0, 0.0d);
        // isNewPcg is a nullable Boolean: null maps to id 0 and value 0, TRUE to __ID_isNewPcg
        // with 1, and FALSE to __ID_isNewPcg with 0.
        Boolean isNewPcg = entity.isNewPcg();
        // The closing call passes flag 2 and the entity's current uid as the key, and returns the
        // id the record was stored under. hasPaid, unlockConv and isFakeGirl go as 1L or 0L in the
        // long slots, and isFollowed and isNewPcg go in the int slots.
        long collect313311 = collect313311(this.cursor, entity.getUid(), 2, 0, null, 0, null, 0, null, 0, null, __ID_hasPaid, entity.getHasPaid() ? 1L : 0L, __ID_unlockConv, entity.getUnlockConv() ? 1L : 0L, __ID_isFakeGirl, entity.isFakeGirl() ? 1L : 0L, __ID_isFollowed, entity.isFollowed() ? 1 : 0, isNewPcg != null ? __ID_isNewPcg : 0, isNewPcg != null ? isNewPcg.booleanValue() ? 1 : 0 : 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Writing the returned id back means a later put of the same object sends that id as its
        // key.
        entity.setUid(collect313311);
        return collect313311;
    }

    /**
     * Handed to the library through User_.__CURSOR_FACTORY so it can build a UserCursor from a
     * transaction and a native cursor handle.
     */
    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }
}
