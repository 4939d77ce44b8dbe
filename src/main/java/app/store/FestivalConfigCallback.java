/*
 * Handles the reply to the festival config request. A reply with data is copied into the shared
 * FestivalConfigHelper fields and stamped with the current time. An empty body or a failed call
 * clears the helper's registered flag instead, and leaves the earlier values in place.
 */
package app.store;

import app.network.response.ApiResponse;
import app.telvebex.android.subassembly.billing.FestivalConfigHelper;

import com.database.repository.model.request.FestivalConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the festival and web-pay config on the helper. A failed request lets the helper ask again.
 */
public final class FestivalConfigCallback implements Callback<ApiResponse<FestivalConfigResponse>> {
    public final FestivalConfigHelper helper;

    public FestivalConfigCallback(FestivalConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResponse(Call<ApiResponse<FestivalConfigResponse>> call, Response<ApiResponse<FestivalConfigResponse>> response) {
        // A null body and a body whose data is null are handled the same way.
        FestivalConfigResponse data = response.body() == null ? null : response.body().getData();
        if (data == null) {
            helper.registered = false;
            return;
        }
        FestivalConfigHelper.LOGGER.debug("festival config {}", data);
        helper.payMethod = data.getMethod();
        helper.baseUrl = data.getUrl();
        helper.festivalUrl = data.getProductListUrl();
        // Only a successful reply sets the timestamp, so it records when the stored values were
        // last refreshed.
        helper.configTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onFailure(Call<ApiResponse<FestivalConfigResponse>> call, Throwable t) {
        helper.registered = false;
    }
}
