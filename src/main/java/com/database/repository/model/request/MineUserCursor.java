/*
 * Writes MineUser objects into an ObjectBox store by splitting each object into a chain of native
 * collect calls on the cursor handle. Property ids are read once from the MineUser_ metadata into
 * static fields. The put method pairs each id with its value and uses id 0 to leave a slot empty.
 * The first call carries PUT_FLAG_FIRST, and the last carries PUT_FLAG_COMPLETE with the object's
 * uid; the id that call returns is written back to the object. The nested Factory lets the store
 * build this cursor for a transaction.
 */
package com.database.repository.model.request;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class MineUserCursor extends Cursor<MineUser> {

  /**
   * Shared id getter from MineUser_, which reads the uid of an object.
   */
  private static final MineUser_.MineUserIdGetter ID_GETTER = MineUser_.__ID_GETTER;

  /**
   * Property ids are copied from the MineUser_ metadata at class load; put passes them so the
   * store knows which column each value fills.
   */
  private static final int __ID_gender = MineUser_.gender.id;
  private static final int __ID_mbxUid = MineUser_.mbxUid.id;
  private static final int __ID_banned = MineUser_.banned.id;
  private static final int __ID_banStatus = MineUser_.banStatus.id;
  private static final int __ID_firstName = MineUser_.firstName.id;
  private static final int __ID_birthday = MineUser_.birthday.id;
  private static final int __ID_avatar = MineUser_.avatar.id;
  private static final int __ID_miniAvatar = MineUser_.miniAvatar.id;
  private static final int __ID_city = MineUser_.city.id;
  private static final int __ID_country = MineUser_.country.id;
  private static final int __ID_nationCode = MineUser_.nationCode.id;
  private static final int __ID_money = MineUser_.money.id;
  private static final int __ID_loginChannel = MineUser_.loginChannel.id;
  private static final int __ID_age = MineUser_.age.id;
  private static final int __ID_createTimeStamp = MineUser_.createTimeStamp.id;
  private static final int __ID_introduction = MineUser_.introduction.id;
  private static final int __ID_job = MineUser_.job.id;
  private static final int __ID_deleteAt = MineUser_.deleteAt.id;
  private static final int __ID_region = MineUser_.region.id;
  private static final int __ID_imUid = MineUser_.imUid.id;
  private static final int __ID_imToken = MineUser_.imToken.id;
  private static final int __ID_isPcGirl = MineUser_.isPcGirl.id;
  private static final int __ID_pcGirlState = MineUser_.pcGirlState.id;
  private static final int __ID_pcGirlCoins = MineUser_.pcGirlCoins.id;
  private static final int __ID_privateCallFee = MineUser_.privateCallFee.id;
  private static final int __ID_hasPaid = MineUser_.hasPaid.id;
  private static final int __ID_ageBanStatus = MineUser_.ageBanStatus.id;
  private static final int __ID_appealStatus = MineUser_.appealStatus.id;
  private static final int __ID_translatorLanguage = MineUser_.translatorLanguage.id;
  private static final int __ID_onlineStatus = MineUser_.onlineStatus.id;
  private static final int __ID_emotional = MineUser_.emotional.id;
  private static final int __ID_pictureList = MineUser_.pictureList.id;
  private static final int __ID_email = MineUser_.email.id;
  private static final int __ID_phoneNum = MineUser_.phoneNum.id;
  private static final int __ID_dwhId = MineUser_.dwhId.id;
  private static final int __ID_appId = MineUser_.appId.id;
  private static final int __ID_appName = MineUser_.appName.id;
  private static final int __ID_appVersion = MineUser_.appVersion.id;
  private static final int __ID_token = MineUser_.token.id;
  private static final int __ID_isGuest = MineUser_.isGuest.id;
  private static final int __ID_inReview = MineUser_.inReview.id;
  private static final int __ID_adsScore = MineUser_.adsScore.id;
  private static final int __ID_signInChannel = MineUser_.signInChannel.id;

  /**
   * Each cursor has its own converter, which turns the picture list into the String stored in the
   * pictureList column.
   */
  private final PictureStringConverter pictureListConverter = new PictureStringConverter();

  /**
   * Binds the native cursor handle to this transaction and to the MineUser_ metadata instance.
   */
  public MineUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MineUser_.__INSTANCE, boxStore);
  }

  /**
   * Delegates to the shared getter, so the id is whatever getUid returns.
   */
  @Override
  public long getId(MineUser entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(MineUser entity) {
    String gender = entity.getGender();
    // A null string gets property id 0, which marks its slot as empty so nothing is written for
    // that property; for example, a null gender sends the pair 0 and null.
    int __id1 = gender != null ? __ID_gender : 0;
    String mbxUid = entity.getMbxUid();
    int __id3 = mbxUid != null ? __ID_mbxUid : 0;
    String firstName = entity.getFirstName();
    int __id6 = firstName != null ? __ID_firstName : 0;
    String birthday = entity.getBirthday();
    int __id7 = birthday != null ? __ID_birthday : 0;
    // The first of the chained calls carries PUT_FLAG_FIRST and key 0; the object key is given
    // only on the last call.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, gender, __id3, mbxUid, __id6, firstName, __id7, birthday);
    String avatar = entity.getAvatar();
    int __id8 = avatar != null ? __ID_avatar : 0;
    String miniAvatar = entity.getMiniAvatar();
    int __id9 = miniAvatar != null ? __ID_miniAvatar : 0;
    String city = entity.getCity();
    int __id10 = city != null ? __ID_city : 0;
    String country = entity.getCountry();
    int __id11 = country != null ? __ID_country : 0;
    // Middle calls pass flags 0 so the store keeps collecting into the same record; each of these
    // calls fills four string slots.
    collect400000(cursor, 0, 0, __id8, avatar, __id9, miniAvatar, __id10, city, __id11, country);
    String nationCode = entity.getNationCode();
    int __id12 = nationCode != null ? __ID_nationCode : 0;
    String introduction = entity.getIntroduction();
    int __id17 = introduction != null ? __ID_introduction : 0;
    String job = entity.getJob();
    int __id18 = job != null ? __ID_job : 0;
    String region = entity.getRegion();
    int __id20 = region != null ? __ID_region : 0;
    collect400000(cursor, 0, 0, __id12, nationCode, __id17, introduction, __id18, job, __id20, region);
    String imUid = entity.getImUid();
    int __id21 = imUid != null ? __ID_imUid : 0;
    String imToken = entity.getImToken();
    int __id22 = imToken != null ? __ID_imToken : 0;
    String pcGirlState = entity.getPcGirlState();
    int __id24 = pcGirlState != null ? __ID_pcGirlState : 0;
    String translatorLanguage = entity.getTranslatorLanguage();
    int __id30 = translatorLanguage != null ? __ID_translatorLanguage : 0;
    collect400000(cursor, 0, 0, __id21, imUid, __id22, imToken, __id24, pcGirlState, __id30, translatorLanguage);
    String emotional = entity.getEmotional();
    int __id32 = emotional != null ? __ID_emotional : 0;
    List<UserPicture> pictureList = entity.getPictureList();
    // The list is not stored as it is: a non-null list is turned into a String before it is
    // written.
    int __id34 = pictureList != null ? __ID_pictureList : 0;
    String email = entity.getEmail();
    int __id35 = email != null ? __ID_email : 0;
    String phoneNum = entity.getPhoneNum();
    int __id36 = phoneNum != null ? __ID_phoneNum : 0;
    // The converter runs only for a non-null list, and the local appName holds the converted
    // picture list, which is sent under the pictureList id.
    String appName = __id34 != 0 ? pictureListConverter.convertToDatabaseValue(pictureList) : null;
    collect400000(cursor, 0, 0, __id32, emotional, __id34, appName, __id35, email, __id36, phoneNum);
    // This value is written under __ID_appName in the next call.
    String appName2 = entity.getAppName();
    int __id39 = appName2 != null ? __ID_appName : 0;
    String appVersion = entity.getAppVersion();
    int __id40 = appVersion != null ? __ID_appVersion : 0;
    String token = entity.getToken();
    int __id41 = token != null ? __ID_token : 0;
    String signInChannel = entity.getSignInChannel();
    int __id44 = signInChannel != null ? __ID_signInChannel : 0;
    collect400000(cursor, 0, 0, __id39, appName2, __id40, appVersion, __id41, token, __id44, signInChannel);
    // Numeric properties go through the wider collect call, with its string and byte slots left
    // empty as 0 and null; the trailing 0, 0, 0, 0 pairs are empty slots too.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
            __ID_createTimeStamp, entity.getCreateTimeStamp(), __ID_deleteAt, entity.getDeleteAt(), __ID_banned, entity.getBanned(), __ID_banStatus, entity.getBanStatus(), __ID_money, entity.getMoney(), __ID_loginChannel, entity.getLoginChannel(), 0, 0, 0, 0);
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
            __ID_age, entity.getAge(), __ID_pcGirlCoins, entity.getPcGirlCoins(), __ID_privateCallFee, entity.getPrivateCallFee(), __ID_ageBanStatus, entity.getAgeBanStatus(), __ID_appealStatus, entity.getAppealStatus(), __ID_onlineStatus, entity.getOnlineStatus(), 0, 0, 0, 0);
    // Booleans are stored as numbers, 1 for true and 0 for false.
    collect004000(cursor, 0, 0, __ID_dwhId, entity.getDwhId(), __ID_appId, entity.getAppId(), __ID_adsScore, entity.getAdsScore(), __ID_isPcGirl, entity.isPcGirl() ? 1 : 0);
    // The closing call passes the current uid and PUT_FLAG_COMPLETE, which ends the record; its
    // return value is the id the store used for the object.
    long value = collect004000(cursor, entity.getUid(), PUT_FLAG_COMPLETE, __ID_hasPaid, entity.getHasPaid() ? 1 : 0, __ID_isGuest, entity.isGuest() ? 1 : 0, __ID_inReview, entity.getInReview() ? 1 : 0, 0, 0);
    // Writing the id back keeps the object in step with the store, so a later put of the same
    // object targets the same record.
    entity.setUid(value);
    return value;
  }

  /**
   * Creates a MineUserCursor for a given transaction and native cursor handle; MineUser_ exposes
   * one instance of it as its cursor factory.
   */
  public static final class Factory implements CursorFactory<MineUser> {
    @Override
    public Cursor<MineUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MineUserCursor(tx, cursor, boxStore);
    }
  }
}
