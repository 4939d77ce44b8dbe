package com.database.repository.model.request;

import gb.c;
import gb.f_2;

import ib.a_2;
import ib.b_2;

import java.util.List;

/**
 * Properties for entity "MineUser".
 */
public final class MineUser_ implements c<MineUser> {
  /**
   * getDbName and getEntityName both resolve to "MineUser".
   */
  public static final String __DB_NAME = "MineUser";

  /**
   * Entity id 3; TestData_ uses 4.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "MineUser";

  public static final Class<MineUser> __ENTITY_CLASS = MineUser.class;

  /**
   * These statics come before the property fields. Java runs static initializers in text order,
   * and each property below takes __INSTANCE, which would still be null if it were declared later.
   */
  public static final a_2<MineUser> __CURSOR_FACTORY = new MineUserCursor.Factory();

  public static final MineUserIdGetter __ID_GETTER = new MineUserIdGetter();

  /**
   * The single shared instance that every MineUser property refers back to.
   */
  public final static MineUser_ __INSTANCE = new MineUser_();

  /**
   * The id property, built without the two numbers the other properties take. __ID_PROPERTY points
   * to it.
   */
  public final static f_2<MineUser> uid =
      new f_2<>(__INSTANCE, "uid", "uid");

  /**
   * Each property takes two numbers, here 1 and 2. MineUserCursor reads .d from these objects to
   * fill its slot ids at class load.
   */
  public final static f_2<MineUser> gender =
      new f_2<>(__INSTANCE, 1, 2, String.class, "gender");

  public final static f_2<MineUser> mbxUid =
      new f_2<>(__INSTANCE, 2, 3, String.class, "mbxUid");

  public final static f_2<MineUser> banned =
      new f_2<>(__INSTANCE, 3, 4, int.class, "banned");

  public final static f_2<MineUser> banStatus =
      new f_2<>(__INSTANCE, 4, 5, int.class, "banStatus");

  public final static f_2<MineUser> firstName =
      new f_2<>(__INSTANCE, 5, 6, String.class, "firstName");

  public final static f_2<MineUser> birthday =
      new f_2<>(__INSTANCE, 6, 7, String.class, "birthday");

  public final static f_2<MineUser> avatar =
      new f_2<>(__INSTANCE, 7, 8, String.class, "avatar");

  public final static f_2<MineUser> miniAvatar =
      new f_2<>(__INSTANCE, 8, 9, String.class, "miniAvatar");

  public final static f_2<MineUser> city =
      new f_2<>(__INSTANCE, 9, 10, String.class, "city");

  public final static f_2<MineUser> country =
      new f_2<>(__INSTANCE, 10, 11, String.class, "country");

  public final static f_2<MineUser> nationCode =
      new f_2<>(__INSTANCE, 11, 12, String.class, "nationCode");

  public final static f_2<MineUser> money =
      new f_2<>(__INSTANCE, 12, 13, int.class, "money");

  public final static f_2<MineUser> loginChannel =
      new f_2<>(__INSTANCE, 13, 14, int.class, "loginChannel");

  public final static f_2<MineUser> age =
      new f_2<>(__INSTANCE, 14, 15, int.class, "age");

  public final static f_2<MineUser> createTimeStamp =
      new f_2<>(__INSTANCE, 15, 16, long.class, "createTimeStamp");

  public final static f_2<MineUser> introduction =
      new f_2<>(__INSTANCE, 16, 17, String.class, "introduction");

  public final static f_2<MineUser> job =
      new f_2<>(__INSTANCE, 17, 18, String.class, "job");

  public final static f_2<MineUser> deleteAt =
      new f_2<>(__INSTANCE, 18, 19, long.class, "deleteAt");

  public final static f_2<MineUser> region =
      new f_2<>(__INSTANCE, 19, 20, String.class, "region");

  public final static f_2<MineUser> imUid =
      new f_2<>(__INSTANCE, 20, 21, String.class, "imUid");

  public final static f_2<MineUser> imToken =
      new f_2<>(__INSTANCE, 21, 22, String.class, "imToken");

  public final static f_2<MineUser> isPcGirl =
      new f_2<>(__INSTANCE, 22, 23, boolean.class, "isPcGirl");

  public final static f_2<MineUser> pcGirlState =
      new f_2<>(__INSTANCE, 23, 24, String.class, "pcGirlState");

  public final static f_2<MineUser> pcGirlCoins =
      new f_2<>(__INSTANCE, 24, 25, int.class, "pcGirlCoins");

  public final static f_2<MineUser> privateCallFee =
      new f_2<>(__INSTANCE, 25, 26, int.class, "privateCallFee");

  public final static f_2<MineUser> hasPaid =
      new f_2<>(__INSTANCE, 26, 27, boolean.class, "hasPaid");

  public final static f_2<MineUser> ageBanStatus =
      new f_2<>(__INSTANCE, 27, 28, int.class, "ageBanStatus");

  public final static f_2<MineUser> appealStatus =
      new f_2<>(__INSTANCE, 28, 29, int.class, "appealStatus");

  public final static f_2<MineUser> translatorLanguage =
      new f_2<>(__INSTANCE, 29, 30, String.class, "translatorLanguage");

  public final static f_2<MineUser> onlineStatus =
      new f_2<>(__INSTANCE, 30, 31, int.class, "onlineStatus");

  public final static f_2<MineUser> emotional =
      new f_2<>(__INSTANCE, 31, 32, String.class, "emotional");

  /**
   * pictureList uses a different argument list naming PictureStringConverter and List.
   * MineUserCursor turns the list into a string through that converter before storing it.
   */
  public final static f_2<MineUser> pictureList =
      new f_2<>(__INSTANCE, 33, "pictureList", "pictureList", PictureStringConverter.class, List.class);

  public final static f_2<MineUser> email =
      new f_2<>(__INSTANCE, 33, 34, String.class, "email");

  public final static f_2<MineUser> phoneNum =
      new f_2<>(__INSTANCE, 34, 35, String.class, "phoneNum");

  public final static f_2<MineUser> dwhId =
      new f_2<>(__INSTANCE, 35, 36, int.class, "dwhId");

  public final static f_2<MineUser> appId =
      new f_2<>(__INSTANCE, 36, 37, int.class, "appId");

  public final static f_2<MineUser> appName =
      new f_2<>(__INSTANCE, 37, 38, String.class, "appName");

  public final static f_2<MineUser> appVersion =
      new f_2<>(__INSTANCE, 38, 39, String.class, "appVersion");

  public final static f_2<MineUser> token =
      new f_2<>(__INSTANCE, 39, 40, String.class, "token");

  public final static f_2<MineUser> isGuest =
      new f_2<>(__INSTANCE, 40, 41, boolean.class, "isGuest");

  public final static f_2<MineUser> inReview =
      new f_2<>(__INSTANCE, 41, 42, boolean.class, "inReview");

  public final static f_2<MineUser> adsScore =
      new f_2<>(__INSTANCE, 42, 43, int.class, "adsScore");

  public final static f_2<MineUser> signInChannel =
      new f_2<>(__INSTANCE, 43, 44, String.class, "signInChannel");

  /**
   * Must follow every property field, or the array would hold nulls. Its order matches the
   * declaration order, starting with uid.
   */
  public final static f_2<MineUser>[] __ALL_PROPERTIES = new f_2[]{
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
   * Declared after uid for the same reason; an earlier declaration would leave it null.
   */
  public final static f_2<MineUser> __ID_PROPERTY = uid;

  @Override
  public f_2<MineUser>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public f_2<MineUser> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public b_2<MineUser> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public a_2<MineUser> getCursorFactory() {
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
   * Reads the id through getUid. MineUserCursor writes the stored id back through setUid, so both
   * sides use uid.
   */
  public static final class MineUserIdGetter implements b_2<MineUser> {
    @Override
    public long getId(MineUser object) {
      return object.getUid();
    }
  }
}
