/*
 * Describes the TestData entity to ObjectBox: its database name, entity id 4, its class, the id
 * property id and the string property name, plus the cursor factory and id getter the store uses.
 * TestDataCursor reads the name property id from here.
 */
package com.database.repository.model.request;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TestData".
 */
public final class TestData_ implements EntityInfo<TestData> {
  public static final String __DB_NAME = "TestData";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "TestData";

  public static final Class<TestData> __ENTITY_CLASS = TestData.class;

  public static final CursorFactory<TestData> __CURSOR_FACTORY = new TestDataCursor.Factory();

  public static final TestDataIdGetter __ID_GETTER = new TestDataIdGetter();

  /**
   * Declared before the properties because each Property takes it, and static fields start in
   * textual order.
   */
  public final static TestData_ __INSTANCE = new TestData_();

  /**
   * Ordinal 0 and property id 1; the true flag marks it as the id property.
   */
  public final static Property<TestData> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and property id 2, the id that TestDataCursor sends with the name value.
   */
  public final static Property<TestData> name =
      new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public final static Property<TestData>[] __ALL_PROPERTIES = new Property[]{
      id,
      name
  };

  public final static Property<TestData> __ID_PROPERTY = id;

  @Override
  public Property<TestData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<TestData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<TestData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<TestData> getCursorFactory() {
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
  public Class<TestData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * Reads the public id field directly, with no getter.
   */
  public static final class TestDataIdGetter implements IdGetter<TestData> {
    @Override
    public long getId(TestData object) {
      return object.id;
    }
  }
}
