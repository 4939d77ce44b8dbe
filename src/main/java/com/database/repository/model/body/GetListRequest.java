/*
 * Paging request body: "page_cursor" carries a cursor string and "since" a long time value, which
 * stays 0 when setSinceTime is never called.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class GetListRequest extends BaseRequest {

    /**
     * pageCursor
     */
    @SerializedName("page_cursor")
    private String pageCursor;
    /**
     * sinceTime
     */
    @SerializedName("since")
    private long sinceTime;

    public void setPageCursor(String pageCursor) {
        this.pageCursor = pageCursor;
    }

    public void setSinceTime(long sinceTime) {
        this.sinceTime = sinceTime;
    }
}
