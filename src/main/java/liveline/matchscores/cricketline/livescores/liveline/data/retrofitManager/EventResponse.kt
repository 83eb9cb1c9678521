/*
 * Holds one decoded response: a message string and the event list, read from the JSON keys "msg"
 * and "events".
 */
package liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EventResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("events")
    var events: ArrayList<EventRetroModel>
)
