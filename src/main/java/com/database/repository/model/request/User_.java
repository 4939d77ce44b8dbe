/*
 * Describes the User entity to ObjectBox: its names and entity id, a Property object for each
 * stored field with its ordinal, database id and Java type, the id getter and the cursor factory.
 * UserCursor reads these property ids when it writes records. The library calls the EntityInfo
 * methods to learn the schema and to get cursors. The static fields are set in a fixed order when
 * the class loads. The factory, getter and singleton come first, then the properties in the static
 * block, then the array and the id property.
 */
package com.database.repository.model.request;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class User_ implements EntityInfo<User> {
    /**
     * getDbName, getEntityName, getEntityClass and getEntityId return literals equal to these
     * constants rather than the constants themselves, so a change to one must be repeated in the
     * other.
     */
    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "User";
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    public static final UserIdGetter __ID_GETTER = new UserIdGetter();
    /**
     * Must stay above the static block, which passes this instance to every Property it builds.
     */
    public static final User_ __INSTANCE = new User_();

    /**
     * One Property per stored field; UserCursor reads their id values to label each value it
     * writes.
     */
    public static final Property<User> uid;
    public static final Property<User> gender;
    public static final Property<User> mbxUid;
    public static final Property<User> banned;
    public static final Property<User> banStatus;
    public static final Property<User> firstName;
    public static final Property<User> birthday;
    public static final Property<User> avatar;
    public static final Property<User> miniAvatar;
    public static final Property<User> city;
    public static final Property<User> country;
    public static final Property<User> nationCode;
    public static final Property<User> money;
    public static final Property<User> loginChannel;
    public static final Property<User> age;
    public static final Property<User> createTimeStamp;
    public static final Property<User> introduction;
    public static final Property<User> job;
    public static final Property<User> deleteAt;
    public static final Property<User> region;
    public static final Property<User> imUid;
    public static final Property<User> imToken;
    public static final Property<User> isPcGirl;
    public static final Property<User> pcGirlState;
    public static final Property<User> pcGirlCoins;
    public static final Property<User> privateCallFee;
    public static final Property<User> hasPaid;
    public static final Property<User> ageBanStatus;
    public static final Property<User> appealStatus;
    public static final Property<User> translatorLanguage;
    public static final Property<User> onlineStatus;
    public static final Property<User> emotional;
    public static final Property<User> pictureList;
    public static final Property<User> email;
    public static final Property<User> phoneNum;
    public static final Property<User> dwhId;
    public static final Property<User> appId;
    public static final Property<User> appName;
    public static final Property<User> appVersion;
    public static final Property<User> newTalent;
    public static final Property<User> videoUrl;
    public static final Property<User> unlockConv;
    public static final Property<User> unlockConvType;
    public static final Property<User> unlockConvPrice;
    public static final Property<User> isFakeGirl;
    public static final Property<User> isFollowed;
    public static final Property<User> videoId;
    public static final Property<User> unlockVideoPrice;
    public static final Property<User> unlockPhotoPrice;
    public static final Property<User> waterfallCover;
    public static final Property<User> waterfallCoverType;
    public static final Property<User> isNewPcg;
    public static final Property<User> pcgirlTaskLevel;
    public static final Property<User> convId;
    public static final Property<User> online;
    public static final Property<User> randomImgIndex;
    public static final Property<User> lastUpdateTime;
    public static final Property<User> cacheUrl;
    public static final Property<User> pcMomentoUrl;
    /**
     * All properties in ordinal order: the entry at index i is the property built with ordinal i,
     * from uid at 0 to pcMomentoUrl at 58.
     */
    public static final Property<User>[] __ALL_PROPERTIES;
    public static final Property<User> __ID_PROPERTY;

    /**
     * Reads the uid field as the object's id; UserCursor.getId goes through this same instance.
     */
    public static final class UserIdGetter implements IdGetter<User> {
        public long getId(User object) {
            return object.getUid();
        }
    }

    static {
        // Integer.TYPE is int.class, so properties built with cls are primitive ints, unlike
        // unlockConvType, which uses the boxed Integer.class.
        Class<Integer> cls = Integer.TYPE;
        // The arguments are the entity info, the ordinal, the property id, the Java type and the
        // name; uid also passes true to mark it as the id property, with "uid" as its database
        // name.
        uid = new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");
        gender = new Property<>(__INSTANCE, 1, 2, String.class, "gender");
        mbxUid = new Property<>(__INSTANCE, 2, 3, String.class, "mbxUid");
        banned = new Property<>(__INSTANCE, 3, 4, cls, "banned");
        banStatus = new Property<>(__INSTANCE, 4, 5, cls, "banStatus");
        firstName = new Property<>(__INSTANCE, 5, 6, String.class, "firstName");
        birthday = new Property<>(__INSTANCE, 6, 7, String.class, "birthday");
        avatar = new Property<>(__INSTANCE, 7, 8, String.class, "avatar");
        miniAvatar = new Property<>(__INSTANCE, 8, 9, String.class, "miniAvatar");
        city = new Property<>(__INSTANCE, 9, 10, String.class, "city");
        country = new Property<>(__INSTANCE, 10, 11, String.class, "country");
        nationCode = new Property<>(__INSTANCE, 11, 12, String.class, "nationCode");
        money = new Property<>(__INSTANCE, 12, 13, cls, "money");
        loginChannel = new Property<>(__INSTANCE, 13, 14, cls, "loginChannel");
        age = new Property<>(__INSTANCE, 14, 15, cls, "age");
        createTimeStamp = new Property<>(__INSTANCE, 15, 16, Long.TYPE, "createTimeStamp");
        introduction = new Property<>(__INSTANCE, 16, 17, String.class, "introduction");
        job = new Property<>(__INSTANCE, 17, 18, String.class, "job");
        deleteAt = new Property<>(__INSTANCE, 18, 19, Long.TYPE, "deleteAt");
        region = new Property<>(__INSTANCE, 19, 20, String.class, "region");
        imUid = new Property<>(__INSTANCE, 20, 21, String.class, "imUid");
        imToken = new Property<>(__INSTANCE, 21, 22, String.class, "imToken");
        isPcGirl = new Property<>(__INSTANCE, 22, 23, Boolean.TYPE, "isPcGirl");
        pcGirlState = new Property<>(__INSTANCE, 23, 24, String.class, "pcGirlState");
        pcGirlCoins = new Property<>(__INSTANCE, 24, 25, cls, "pcGirlCoins");
        privateCallFee = new Property<>(__INSTANCE, 25, 26, cls, "privateCallFee");
        hasPaid = new Property<>(__INSTANCE, 26, 27, Boolean.TYPE, "hasPaid");
        ageBanStatus = new Property<>(__INSTANCE, 27, 28, cls, "ageBanStatus");
        appealStatus = new Property<>(__INSTANCE, 28, 29, cls, "appealStatus");
        translatorLanguage = new Property<>(__INSTANCE, 29, 30, String.class, "translatorLanguage");
        onlineStatus = new Property<>(__INSTANCE, 30, 31, cls, "onlineStatus");
        emotional = new Property<>(__INSTANCE, 31, 32, String.class, "emotional");
        // Stored as a String column but exposed as a List, with PictureStringConverter translating
        // between them; UserCursor performs the write side of that conversion.
        pictureList = new Property<>(__INSTANCE, 32, 33, String.class, "pictureList", false, "pictureList", PictureStringConverter.class, List.class);
        email = new Property<>(__INSTANCE, 33, 34, String.class, "email");
        phoneNum = new Property<>(__INSTANCE, 34, 35, String.class, "phoneNum");
        dwhId = new Property<>(__INSTANCE, 35, 36, cls, "dwhId");
        appId = new Property<>(__INSTANCE, 36, 37, cls, "appId");
        appName = new Property<>(__INSTANCE, 37, 38, String.class, "appName");
        appVersion = new Property<>(__INSTANCE, 38, 39, String.class, "appVersion");
        newTalent = new Property<>(__INSTANCE, 39, 40, cls, "newTalent");
        videoUrl = new Property<>(__INSTANCE, 40, 41, String.class, "videoUrl");
        unlockConv = new Property<>(__INSTANCE, 41, 42, Boolean.TYPE, "unlockConv");
        // Boxed Integer, so the value may be null; UserCursor checks for null before unboxing.
        unlockConvType = new Property<>(__INSTANCE, 42, 43, Integer.class, "unlockConvType");
        unlockConvPrice = new Property<>(__INSTANCE, 43, 44, cls, "unlockConvPrice");
        isFakeGirl = new Property<>(__INSTANCE, 44, 45, Boolean.TYPE, "isFakeGirl");
        // Ordinal and id drift apart from here: isFollowed has ordinal 45 but id 47, and no
        // property here uses id 46, so ids cannot be computed from ordinals.
        isFollowed = new Property<>(__INSTANCE, 45, 47, Boolean.TYPE, "isFollowed");
        videoId = new Property<>(__INSTANCE, 46, 48, cls, "videoId");
        unlockVideoPrice = new Property<>(__INSTANCE, 47, 49, cls, "unlockVideoPrice");
        unlockPhotoPrice = new Property<>(__INSTANCE, 48, 50, cls, "unlockPhotoPrice");
        // waterfallCover through pcgirlTaskLevel take ids 56 to 59, while the later convId through
        // cacheUrl take 51 to 55, so id order differs from ordinal order.
        waterfallCover = new Property<>(__INSTANCE, 49, 56, String.class, "waterfallCover");
        waterfallCoverType = new Property<>(__INSTANCE, 50, 57, String.class, "waterfallCoverType");
        // Boolean.class rather than Boolean.TYPE, so isNewPcg may be null, matching the null check
        // in UserCursor.
        isNewPcg = new Property<>(__INSTANCE, 51, 58, Boolean.class, "isNewPcg");
        pcgirlTaskLevel = new Property<>(__INSTANCE, 52, 59, String.class, "pcgirlTaskLevel");
        convId = new Property<>(__INSTANCE, 53, 51, String.class, "convId");
        online = new Property<>(__INSTANCE, 54, 52, cls, "online");
        randomImgIndex = new Property<>(__INSTANCE, 55, 53, cls, "randomImgIndex");
        lastUpdateTime = new Property<>(__INSTANCE, 56, 54, Long.TYPE, "lastUpdateTime");
        cacheUrl = new Property<>(__INSTANCE, 57, 55, String.class, "cacheUrl");
        pcMomentoUrl = new Property<>(__INSTANCE, 58, 60, String.class, "pcMomentoUrl");
        __ALL_PROPERTIES = new Property[]{uid, gender, mbxUid, banned, banStatus, firstName, birthday, avatar, miniAvatar, city, country, nationCode, money, loginChannel, age, createTimeStamp, introduction, job, deleteAt, region, imUid, imToken, isPcGirl, pcGirlState, pcGirlCoins, privateCallFee, hasPaid, ageBanStatus, appealStatus, translatorLanguage, onlineStatus, emotional, pictureList, email, phoneNum, dwhId, appId, appName, appVersion, newTalent, videoUrl, unlockConv, unlockConvType, unlockConvPrice, isFakeGirl, isFollowed, videoId, unlockVideoPrice, unlockPhotoPrice, waterfallCover, waterfallCoverType, isNewPcg, pcgirlTaskLevel, convId, online, randomImgIndex, lastUpdateTime, cacheUrl, pcMomentoUrl};
        // uid is both the first entry of __ALL_PROPERTIES and the id property.
        __ID_PROPERTY = uid;
    }

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "User";
    }

    @Override
    public Class<User> getEntityClass() {
        return User.class;
    }

    /**
     * Matches __ENTITY_ID; this is the entity's id in the store model, separate from the
     * per-property ids above.
     */
    @Override
    public int getEntityId() {
        return 6;
    }

    public String getEntityName() {
        return "User";
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Same object as uid, assigned at the end of the static block.
     */
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }
}
