/*
 * A type with no fields, so any instance carries no data.
 */
package com.database.repository.model.request;

public class TranHttpResponse {
}
