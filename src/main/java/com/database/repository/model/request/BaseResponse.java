/*
 * Empty common supertype for response models; it declares no fields.
 */
package com.database.repository.model.request;

public class BaseResponse {
}
