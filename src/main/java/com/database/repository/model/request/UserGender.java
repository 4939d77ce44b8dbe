/*
 * Annotation with source retention and no members, so compiled classes keep no trace of it.
 */
package com.database.repository.model.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserGender {
}
