/*
 * Request body sending a list of strings under "extensions"; setExtensions stores the given list
 * itself.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取多个图片访问方式体
 *
 */
public class GetMultiPicturesRequest extends BaseRequest {

    @SerializedName("extensions")
    private List<String> extensions;

    public void setExtensions(List<String> extensions) {
        this.extensions = extensions;
    }
}
