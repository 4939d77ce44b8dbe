/*
 * ObjectBox entity with a long id, assigned by the store when zero at put, and a name.
 */
package com.database.repository.model.request;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class TestData {
    @Id
    public long id;

    public String name;
}
