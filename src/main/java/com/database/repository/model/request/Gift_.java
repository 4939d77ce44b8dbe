/*
 * Describes the Gift entity to ObjectBox: its name, entity id, class, cursor factory, id getter
 * and property list. GiftCursor reads the property ids defined here when it writes, so the
 * ordinals and ids in the static block must stay in step with the stored model. __INSTANCE is
 * created before the static block, which builds properties that point back to it.
 */
package com.database.repository.model.request;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Gift_ implements EntityInfo<Gift> {

  public static final String __DB_NAME = "Gift";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "Gift";

  public static final Class<Gift> __ENTITY_CLASS = Gift.class;

  public static final CursorFactory<Gift> __CURSOR_FACTORY = new GiftCursor.Factory();

  public static final GiftIdGetter __ID_GETTER = new GiftIdGetter();

  public final static Gift_ __INSTANCE = new Gift_();

  public static final Property<Gift> id;
  public static final Property<Gift> titles;
  public static final Property<Gift> price;
  public static final Property<Gift> label;
  public static final Property<Gift> labelUrl;
  public static final Property<Gift> credit;
  public static final Property<Gift> title;
  public static final Property<Gift> icon;
  public static final Property<Gift> lottie;
  public static final Property<Gift> mp4;
  public static final Property<Gift> version;

  public static final Property<Gift>[] __ALL_PROPERTIES;

  public static final Property<Gift> __ID_PROPERTY;

  static {
    // Arguments are the entity info, ordinal, property id, Java type and name; id is flagged as
    // the id property, and titles also names its converter and the LanguageText type it converts
    // from.
    id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    titles = new Property<>(__INSTANCE, 1, 2, String.class, "titles", false, "titles", GiftTitleStringConverter.class, LanguageText.class);
    price = new Property<>(__INSTANCE, 2, 3, int.class, "price");
    label = new Property<>(__INSTANCE, 3, 4, String.class, "label");
    labelUrl = new Property<>(__INSTANCE, 4, 5, String.class, "labelUrl");
    credit = new Property<>(__INSTANCE, 5, 6, int.class, "credit");
    title = new Property<>(__INSTANCE, 6, 7, String.class, "title");
    icon = new Property<>(__INSTANCE, 7, 8, String.class, "icon");
    lottie = new Property<>(__INSTANCE, 8, 9, String.class, "lottie");
    // Ordinal and property id differ for mp4 and version: the ordinal follows the array position
    // below, while the id identifies the property in the stored model, so neither may be
    // renumbered.
    mp4 = new Property<>(__INSTANCE, 9, 11, String.class, "mp4");
    version = new Property<>(__INSTANCE, 10, 10, long.class, "version");
    // Order here matches the ordinals 0 to 10.
    __ALL_PROPERTIES = new Property[]{
        id,
        titles,
        price,
        label,
        labelUrl,
        credit,
        title,
        icon,
        lottie,
        mp4,
        version
    };
    __ID_PROPERTY = id;
  }

  @Override
  public Property<Gift>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Gift> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return "Gift";
  }

  public String getEntityName() {
    return "Gift";
  }

  @Override
  public Class<Gift> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Must equal __ENTITY_ID; both are written out as literals.
    return 2;
  }

  @Override
  public CursorFactory<Gift> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Gift> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads the id through Gift.getId(); GiftCursor uses this same instance through __ID_GETTER.
   */
  public final static class GiftIdGetter implements IdGetter<Gift> {
    @Override
    public long getId(Gift object) {
      return object.getId();
    }
  }
}
