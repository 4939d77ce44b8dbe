/*
 * Describes the MineUser entity to ObjectBox: its database name, entity id, class, the 44
 * properties with their ordinals and ids, the id property uid, and the factory and id getter the
 * store uses. MineUserCursor reads the property ids here to know which column each value fills
 * when it writes an object. Every member is static and built once at class load. The getters
 * return those shared objects.
 */
package com.database.repository.model.request;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "MineUser".
 */
public final class MineUser_ implements EntityInfo<MineUser> {
  /**
   * Name of the entity in the database; it is the same text as the entity name.
   */
  public static final String __DB_NAME = "MineUser";

  /**
   * Entity id within the store model; TestData_ uses 4.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "MineUser";

  public static final Class<MineUser> __ENTITY_CLASS = MineUser.class;

  /**
   * Factory the store calls to get a MineUserCursor for a transaction.
   */
  public static final CursorFactory<MineUser> __CURSOR_FACTORY = new MineUserCursor.Factory();

  /**
   * Single id getter, which MineUserCursor copies into its own static ID_GETTER.
   */
  public static final MineUserIdGetter __ID_GETTER = new MineUserIdGetter();

  /**
   * The shared instance is declared before the properties because each Property constructor takes
   * it. Static fields start in textual order, so moving it below them would hand the properties a
   * null entity.
   */
  public final static MineUser_ __INSTANCE = new MineUser_();

  /**
   * Each Property gets the entity, an ordinal, a property id, the Java type and a name. For every
   * property here the id is the ordinal plus one; for example, uid has ordinal 0 and id 1. The
   * extra true marks uid as the id property.
   */
  public final static Property<MineUser> uid =
      new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");

  public final static Property<MineUser> gender =
      new Property<>(__INSTANCE, 1, 2, String.class, "gender");

  public final static Property<MineUser> mbxUid =
      new Property<>(__INSTANCE, 2, 3, String.class, "mbxUid");

  public final static Property<MineUser> banned =
      new Property<>(__INSTANCE, 3, 4, int.class, "banned");

  public final static Property<MineUser> banStatus =
      new Property<>(__INSTANCE, 4, 5, int.class, "banStatus");

  public final static Property<MineUser> firstName =
      new Property<>(__INSTANCE, 5, 6, String.class, "firstName");

  public final static Property<MineUser> birthday =
      new Property<>(__INSTANCE, 6, 7, String.class, "birthday");

  public final static Property<MineUser> avatar =
      new Property<>(__INSTANCE, 7, 8, String.class, "avatar");

  public final static Property<MineUser> miniAvatar =
      new Property<>(__INSTANCE, 8, 9, String.class, "miniAvatar");

  public final static Property<MineUser> city =
      new Property<>(__INSTANCE, 9, 10, String.class, "city");

  public final static Property<MineUser> country =
      new Property<>(__INSTANCE, 10, 11, String.class, "country");

  public final static Property<MineUser> nationCode =
      new Property<>(__INSTANCE, 11, 12, String.class, "nationCode");

  public final static Property<MineUser> money =
      new Property<>(__INSTANCE, 12, 13, int.class, "money");

  public final static Property<MineUser> loginChannel =
      new Property<>(__INSTANCE, 13, 14, int.class, "loginChannel");

  public final static Property<MineUser> age =
      new Property<>(__INSTANCE, 14, 15, int.class, "age");

  /**
   * Besides uid, createTimeStamp and deleteAt are the only long properties; the other numeric
   * properties are int.
   */
  public final static Property<MineUser> createTimeStamp =
      new Property<>(__INSTANCE, 15, 16, long.class, "createTimeStamp");

  public final static Property<MineUser> introduction =
      new Property<>(__INSTANCE, 16, 17, String.class, "introduction");

  public final static Property<MineUser> job =
      new Property<>(__INSTANCE, 17, 18, String.class, "job");

  public final static Property<MineUser> deleteAt =
      new Property<>(__INSTANCE, 18, 19, long.class, "deleteAt");

  public final static Property<MineUser> region =
      new Property<>(__INSTANCE, 19, 20, String.class, "region");

  public final static Property<MineUser> imUid =
      new Property<>(__INSTANCE, 20, 21, String.class, "imUid");

  public final static Property<MineUser> imToken =
      new Property<>(__INSTANCE, 21, 22, String.class, "imToken");

  /**
   * MineUserCursor writes boolean properties such as isPcGirl as 1 or 0.
   */
  public final static Property<MineUser> isPcGirl =
      new Property<>(__INSTANCE, 22, 23, boolean.class, "isPcGirl");

  public final static Property<MineUser> pcGirlState =
      new Property<>(__INSTANCE, 23, 24, String.class, "pcGirlState");

  public final static Property<MineUser> pcGirlCoins =
      new Property<>(__INSTANCE, 24, 25, int.class, "pcGirlCoins");

  public final static Property<MineUser> privateCallFee =
      new Property<>(__INSTANCE, 25, 26, int.class, "privateCallFee");

  public final static Property<MineUser> hasPaid =
      new Property<>(__INSTANCE, 26, 27, boolean.class, "hasPaid");

  public final static Property<MineUser> ageBanStatus =
      new Property<>(__INSTANCE, 27, 28, int.class, "ageBanStatus");

  public final static Property<MineUser> appealStatus =
      new Property<>(__INSTANCE, 28, 29, int.class, "appealStatus");

  public final static Property<MineUser> translatorLanguage =
      new Property<>(__INSTANCE, 29, 30, String.class, "translatorLanguage");

  public final static Property<MineUser> onlineStatus =
      new Property<>(__INSTANCE, 30, 31, int.class, "onlineStatus");

  public final static Property<MineUser> emotional =
      new Property<>(__INSTANCE, 31, 32, String.class, "emotional");

  /**
   * pictureList is stored as a String column, but the extra arguments name PictureStringConverter
   * as the converter and List as the Java-side type, matching the List field that MineUserCursor
   * converts before writing.
   */
  public final static Property<MineUser> pictureList =
      new Property<>(__INSTANCE, 32, 33, String.class, "pictureList", false, "pictureList", PictureStringConverter.class, List.class);

  public final static Property<MineUser> email =
      new Property<>(__INSTANCE, 33, 34, String.class, "email");

  public final static Property<MineUser> phoneNum =
      new Property<>(__INSTANCE, 34, 35, String.class, "phoneNum");

  public final static Property<MineUser> dwhId =
      new Property<>(__INSTANCE, 35, 36, int.class, "dwhId");

  public final static Property<MineUser> appId =
      new Property<>(__INSTANCE, 36, 37, int.class, "appId");

  public final static Property<MineUser> appName =
      new Property<>(__INSTANCE, 37, 38, String.class, "appName");

  public final static Property<MineUser> appVersion =
      new Property<>(__INSTANCE, 38, 39, String.class, "appVersion");

  public final static Property<MineUser> token =
      new Property<>(__INSTANCE, 39, 40, String.class, "token");

  public final static Property<MineUser> isGuest =
      new Property<>(__INSTANCE, 40, 41, boolean.class, "isGuest");

  public final static Property<MineUser> inReview =
      new Property<>(__INSTANCE, 41, 42, boolean.class, "inReview");

  public final static Property<MineUser> adsScore =
      new Property<>(__INSTANCE, 42, 43, int.class, "adsScore");

  public final static Property<MineUser> signInChannel =
      new Property<>(__INSTANCE, 43, 44, String.class, "signInChannel");

  /**
   * Lists all 44 properties in ordinal order, from uid at 0 to signInChannel at 43.
   * getAllProperties returns this array itself rather than a copy, so a change to it is seen by
   * every later caller.
   */
  public final static Property<MineUser>[] __ALL_PROPERTIES = new Property[]{
      uid,
      gender,
      mbxUid,
      banned,
      banStatus,
      firstName,
      birthday,
      avatar,
      miniAvatar,
      city,
      country,
      nationCode,
      money,
      loginChannel,
      age,
      createTimeStamp,
      introduction,
      job,
      deleteAt,
      region,
      imUid,
      imToken,
      isPcGirl,
      pcGirlState,
      pcGirlCoins,
      privateCallFee,
      hasPaid,
      ageBanStatus,
      appealStatus,
      translatorLanguage,
      onlineStatus,
      emotional,
      pictureList,
      email,
      phoneNum,
      dwhId,
      appId,
      appName,
      appVersion,
      token,
      isGuest,
      inReview,
      adsScore,
      signInChannel
  };

  /**
   * uid is the id property, the same Property object that is marked true above.
   */
  public final static Property<MineUser> __ID_PROPERTY = uid;

  @Override
  public Property<MineUser>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<MineUser> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<MineUser> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<MineUser> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<MineUser> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * Reads the id straight from getUid, so an object whose uid is 0 reports id 0.
   */
  public static final class MineUserIdGetter implements IdGetter<MineUser> {
    @Override
    public long getId(MineUser object) {
      return object.getUid();
    }
  }
}
