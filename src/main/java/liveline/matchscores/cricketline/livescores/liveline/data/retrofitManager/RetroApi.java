/*
 * Declares Retrofit POST endpoints that return event lists wrapped in EventResponse. Each path is
 * resolved against the client's base URL.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import org.json.JSONObject;

public interface RetroApi {
  /**
   * This is the only endpoint without a request body. The other three post a JSONObject.
   */
  @POST("getAllEventData")
  Call<EventResponse> getAllEventData();

  @POST("getUpcomingEvents")
  Call<EventResponse> getUpComingEvents(@Body JSONObject params);

  @POST("getFinishedMatches")
  Call<EventResponse> getFinishedEvents(@Body JSONObject params);

  @POST("getLastModifiedEvents")
  Call<EventResponse> getLastModifiedEvents(@Body JSONObject params);
}
