package com.database.repository.model.request;

import gb.c;
import gb.f_2;

import ib.a_2;
import ib.b_2;

import java.util.List;

/**
 * Describes the User entity: its name, entity id 6, cursor factory, id getter and one property
 * object per field. The literals here are repeated in the getters below, and each pair must match.
 */
public final class User_ implements c<User> {
    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "User";
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final a_2<User> __CURSOR_FACTORY = new UserCursor.Factory();
    public static final UserIdGetter __ID_GETTER = new UserIdGetter();
    /**
     * This must stay above the static block. Static initializers run in text order, so every
     * property built below receives this instance rather than null.
     */
    public static final User_ __INSTANCE = new User_();

    public static final f_2<User> uid;
    public static final f_2<User> gender;
    public static final f_2<User> mbxUid;
    public static final f_2<User> banned;
    public static final f_2<User> banStatus;
    public static final f_2<User> firstName;
    public static final f_2<User> birthday;
    public static final f_2<User> avatar;
    public static final f_2<User> miniAvatar;
    public static final f_2<User> city;
    public static final f_2<User> country;
    public static final f_2<User> nationCode;
    public static final f_2<User> money;
    public static final f_2<User> loginChannel;
    public static final f_2<User> age;
    public static final f_2<User> createTimeStamp;
    public static final f_2<User> introduction;
    public static final f_2<User> job;
    public static final f_2<User> deleteAt;
    public static final f_2<User> region;
    public static final f_2<User> imUid;
    public static final f_2<User> imToken;
    public static final f_2<User> isPcGirl;
    public static final f_2<User> pcGirlState;
    public static final f_2<User> pcGirlCoins;
    public static final f_2<User> privateCallFee;
    public static final f_2<User> hasPaid;
    public static final f_2<User> ageBanStatus;
    public static final f_2<User> appealStatus;
    public static final f_2<User> translatorLanguage;
    public static final f_2<User> onlineStatus;
    public static final f_2<User> emotional;
    public static final f_2<User> pictureList;
    public static final f_2<User> email;
    public static final f_2<User> phoneNum;
    public static final f_2<User> dwhId;
    public static final f_2<User> appId;
    public static final f_2<User> appName;
    public static final f_2<User> appVersion;
    public static final f_2<User> newTalent;
    public static final f_2<User> videoUrl;
    public static final f_2<User> unlockConv;
    public static final f_2<User> unlockConvType;
    public static final f_2<User> unlockConvPrice;
    public static final f_2<User> isFakeGirl;
    public static final f_2<User> isFollowed;
    public static final f_2<User> videoId;
    public static final f_2<User> unlockVideoPrice;
    public static final f_2<User> unlockPhotoPrice;
    public static final f_2<User> waterfallCover;
    public static final f_2<User> waterfallCoverType;
    public static final f_2<User> isNewPcg;
    public static final f_2<User> pcgirlTaskLevel;
    public static final f_2<User> convId;
    public static final f_2<User> online;
    public static final f_2<User> randomImgIndex;
    public static final f_2<User> lastUpdateTime;
    public static final f_2<User> cacheUrl;
    public static final f_2<User> pcMomentoUrl;
    public static final f_2<User>[] __ALL_PROPERTIES;
    public static final f_2<User> __ID_PROPERTY;

    /**
     * Uses uid as the entity id. UserCursor.getId goes through this getter.
     */
    public static final class UserIdGetter implements b_2<User> {
        public long getId(User object) {
            return object.getUid();
        }
    }

    static {
        // Integer.TYPE is the primitive int class, shared by every int property below.
        Class<Integer> cls = Integer.TYPE;
        uid = new f_2<>(__INSTANCE, "uid", "uid");
        gender = new f_2<>(__INSTANCE, 1, 2, String.class, "gender");
        mbxUid = new f_2<>(__INSTANCE, 2, 3, String.class, "mbxUid");
        banned = new f_2<>(__INSTANCE, 3, 4, cls, "banned");
        banStatus = new f_2<>(__INSTANCE, 4, 5, cls, "banStatus");
        firstName = new f_2<>(__INSTANCE, 5, 6, String.class, "firstName");
        birthday = new f_2<>(__INSTANCE, 6, 7, String.class, "birthday");
        avatar = new f_2<>(__INSTANCE, 7, 8, String.class, "avatar");
        miniAvatar = new f_2<>(__INSTANCE, 8, 9, String.class, "miniAvatar");
        city = new f_2<>(__INSTANCE, 9, 10, String.class, "city");
        country = new f_2<>(__INSTANCE, 10, 11, String.class, "country");
        nationCode = new f_2<>(__INSTANCE, 11, 12, String.class, "nationCode");
        money = new f_2<>(__INSTANCE, 12, 13, cls, "money");
        loginChannel = new f_2<>(__INSTANCE, 13, 14, cls, "loginChannel");
        age = new f_2<>(__INSTANCE, 14, 15, cls, "age");
        createTimeStamp = new f_2<>(__INSTANCE, 15, 16, Long.TYPE, "createTimeStamp");
        introduction = new f_2<>(__INSTANCE, 16, 17, String.class, "introduction");
        job = new f_2<>(__INSTANCE, 17, 18, String.class, "job");
        deleteAt = new f_2<>(__INSTANCE, 18, 19, Long.TYPE, "deleteAt");
        region = new f_2<>(__INSTANCE, 19, 20, String.class, "region");
        imUid = new f_2<>(__INSTANCE, 20, 21, String.class, "imUid");
        imToken = new f_2<>(__INSTANCE, 21, 22, String.class, "imToken");
        isPcGirl = new f_2<>(__INSTANCE, 22, 23, Boolean.TYPE, "isPcGirl");
        pcGirlState = new f_2<>(__INSTANCE, 23, 24, String.class, "pcGirlState");
        pcGirlCoins = new f_2<>(__INSTANCE, 24, 25, cls, "pcGirlCoins");
        privateCallFee = new f_2<>(__INSTANCE, 25, 26, cls, "privateCallFee");
        hasPaid = new f_2<>(__INSTANCE, 26, 27, Boolean.TYPE, "hasPaid");
        ageBanStatus = new f_2<>(__INSTANCE, 27, 28, cls, "ageBanStatus");
        appealStatus = new f_2<>(__INSTANCE, 28, 29, cls, "appealStatus");
        translatorLanguage = new f_2<>(__INSTANCE, 29, 30, String.class, "translatorLanguage");
        onlineStatus = new f_2<>(__INSTANCE, 30, 31, cls, "onlineStatus");
        emotional = new f_2<>(__INSTANCE, 31, 32, String.class, "emotional");
        // The field stays a List but is stored as a string through PictureStringConverter.
        // UserCursor applies the same converter class on put.
        pictureList = new f_2<>(__INSTANCE, 33, "pictureList", "pictureList", PictureStringConverter.class, List.class);
        email = new f_2<>(__INSTANCE, 33, 34, String.class, "email");
        phoneNum = new f_2<>(__INSTANCE, 34, 35, String.class, "phoneNum");
        dwhId = new f_2<>(__INSTANCE, 35, 36, cls, "dwhId");
        appId = new f_2<>(__INSTANCE, 36, 37, cls, "appId");
        appName = new f_2<>(__INSTANCE, 37, 38, String.class, "appName");
        appVersion = new f_2<>(__INSTANCE, 38, 39, String.class, "appVersion");
        newTalent = new f_2<>(__INSTANCE, 39, 40, cls, "newTalent");
        videoUrl = new f_2<>(__INSTANCE, 40, 41, String.class, "videoUrl");
        unlockConv = new f_2<>(__INSTANCE, 41, 42, Boolean.TYPE, "unlockConv");
        unlockConvType = new f_2<>(__INSTANCE, 42, 43, Integer.class, "unlockConvType");
        unlockConvPrice = new f_2<>(__INSTANCE, 43, 44, cls, "unlockConvPrice");
        isFakeGirl = new f_2<>(__INSTANCE, 44, 45, Boolean.TYPE, "isFakeGirl");
        // From here on the two numbers no longer move in step. Keep each pair exactly as written,
        // since UserCursor takes its ids from these objects.
        isFollowed = new f_2<>(__INSTANCE, 45, 47, Boolean.TYPE, "isFollowed");
        videoId = new f_2<>(__INSTANCE, 46, 48, cls, "videoId");
        unlockVideoPrice = new f_2<>(__INSTANCE, 47, 49, cls, "unlockVideoPrice");
        unlockPhotoPrice = new f_2<>(__INSTANCE, 48, 50, cls, "unlockPhotoPrice");
        waterfallCover = new f_2<>(__INSTANCE, 49, 56, String.class, "waterfallCover");
        waterfallCoverType = new f_2<>(__INSTANCE, 50, 57, String.class, "waterfallCoverType");
        isNewPcg = new f_2<>(__INSTANCE, 51, 58, Boolean.class, "isNewPcg");
        pcgirlTaskLevel = new f_2<>(__INSTANCE, 52, 59, String.class, "pcgirlTaskLevel");
        convId = new f_2<>(__INSTANCE, 53, 51, String.class, "convId");
        online = new f_2<>(__INSTANCE, 54, 52, cls, "online");
        randomImgIndex = new f_2<>(__INSTANCE, 55, 53, cls, "randomImgIndex");
        lastUpdateTime = new f_2<>(__INSTANCE, 56, 54, Long.TYPE, "lastUpdateTime");
        cacheUrl = new f_2<>(__INSTANCE, 57, 55, String.class, "cacheUrl");
        pcMomentoUrl = new f_2<>(__INSTANCE, 58, 60, String.class, "pcMomentoUrl");
        // This must hold every property above, with uid first. getAllProperties returns them in
        // this order.
        __ALL_PROPERTIES = new f_2[]{uid, gender, mbxUid, banned, banStatus, firstName, birthday, avatar, miniAvatar, city, country, nationCode, money, loginChannel, age, createTimeStamp, introduction, job, deleteAt, region, imUid, imToken, isPcGirl, pcGirlState, pcGirlCoins, privateCallFee, hasPaid, ageBanStatus, appealStatus, translatorLanguage, onlineStatus, emotional, pictureList, email, phoneNum, dwhId, appId, appName, appVersion, newTalent, videoUrl, unlockConv, unlockConvType, unlockConvPrice, isFakeGirl, isFollowed, videoId, unlockVideoPrice, unlockPhotoPrice, waterfallCover, waterfallCoverType, isNewPcg, pcgirlTaskLevel, convId, online, randomImgIndex, lastUpdateTime, cacheUrl, pcMomentoUrl};
        // uid is the id property, matching what UserIdGetter reads.
        __ID_PROPERTY = uid;
    }

    @Override
    public f_2<User>[] getAllProperties() {
        // This returns the shared array itself, so writing into it changes it for every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public a_2<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Same literal as __DB_NAME. Change both together.
        return "User";
    }

    @Override
    public Class<User> getEntityClass() {
        return User.class;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID. Change both together.
        return 6;
    }

    public String getEntityName() {
        // Same literal as __ENTITY_NAME.
        return "User";
    }

    @Override
    public b_2<User> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2<User> getIdProperty() {
        return __ID_PROPERTY;
    }
}
