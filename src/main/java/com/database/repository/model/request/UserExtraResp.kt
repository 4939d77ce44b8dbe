/*
 * Wraps a list of UserExtraInfo entries in the BaseResponse type.
 */
package com.database.repository.model.request

class UserExtraResp(val list: List<UserExtraInfo>) : BaseResponse()
