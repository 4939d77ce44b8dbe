package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

/**
 * 强制更新数据
 */
data class LoginForceUpdateResponse(@SerializedName("flag") val flag: Boolean,
                                    @SerializedName("update_url") val updateUrl: String,
                                    @SerializedName("min_version") val minVersionStr: String
)
