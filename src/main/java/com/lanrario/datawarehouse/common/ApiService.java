/*
 * Retrofit endpoints that post event batches and user properties, each with an Authorization
 * header; Call<Void> means response bodies are not parsed.
 */
package com.lanrario.datawarehouse.common;

import com.lanrario.datawarehouse.data.request.TrackDwhEventRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
    @POST("v1/events")
    Call<Void> trackEvents(@Header("Authorization") String auth, @Body TrackDwhEventRequest request);

    @POST("v1/user")
    Call<Void> trackUser(@Header("Authorization") String auth, @Body Map<String, String> userProperties);
}
