/*
 * Declares an object with a readable and writable online flag and a readable string uid.
 */
package com.database.repository;

public interface IOnlineBean {
    boolean isOnlineBool();

    void setOnlineBool(boolean isOnlineBool);

    String getOnlineMbxUid();
}
