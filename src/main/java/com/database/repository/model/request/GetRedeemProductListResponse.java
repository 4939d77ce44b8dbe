/*
 * Parses the redeem product list: the user's points as a string, an expiry time and the products.
 * Only the product list has a getter.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRedeemProductListResponse extends BaseResponse {

    @SerializedName("my_points")
    private String myPoints;

    @SerializedName("list")
    private List<MatchScoreProduct> mMatchScoreProductList;

    @SerializedName("expire_time")
    private Long expireTime;

    public List<MatchScoreProduct> getMatchScoreProductList() {
        return mMatchScoreProductList;
    }
}
