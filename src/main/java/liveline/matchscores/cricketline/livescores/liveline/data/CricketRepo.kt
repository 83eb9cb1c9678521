/*
 * Keeps a local store of cricket events in sync with a remote API and caches team logo images as
 * PNG files under the app's external "Cricket" folder. Constructing the repository immediately
 * starts the logo download pass on an IO coroutine. The DAO supplies team keys and logo URLs, and
 * each missing image gets its own download coroutine. The match getters read the DAO using a
 * cutoff derived from the current date. startUpdateDatabase fetches events through Retrofit and
 * writes the mapped entities back through the same DAO.
 */
package liveline.matchscores.cricketline.livescores.liveline.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.openad.DateFormatUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.EventResponse
import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.EventRetroModel
import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.RetroApi
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalDao
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalMapper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Date

class CricketRepo (var context: Context, var localDao: LocalDao, var retroApi: RetroApi, var localMapper: LocalMapper) {

    init {
        startDownLoadImage()
    }

    /**
     * Decodes the stream before creating any file, so a URL that is not an image (decodeStream
     * returns null) throws IOException and is only logged. For teamKey 42 the result is saved as
     * 42.png.
     */
    private fun downloadAndSaveImage(url: URL, teamKey: Int) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("Not an image: $url")
                val saveFile = File(context.getExternalFilesDir("Cricket"), "${teamKey}.png")
                writeBitmap(saveFile, bitmap, Bitmap.CompressFormat.PNG, 100)
                Log.d("downLoad", teamKey.toString())
            } catch (e: IOException) {
                Log.d("downLoad", e.toString())
            }
        }
    }

    @Throws(IOException::class)
    private fun writeBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        // use closes the stream even if compress throws; the IOException propagates to the
        // caller's catch.
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(format, quality, outputStream)
            outputStream.flush()
        }
    }

    private fun startDownLoadImage() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {

            // The key list is copied into a new list before deleteDownLoadImage runs, so the loop
            // below works on this snapshot.
            val data = ArrayList<Int>(localDao.getTeamKeyList())

            localDao.deleteDownLoadImage()

            Log.d("downLoad", data.toString())

            // only fetch logos that are not yet stored locally
            data.forEach { teamKey ->
                val file = File(context.getExternalFilesDir("Cricket"), "/$teamKey.png")
                // length() is 0 both for a missing file and for an empty one, so either case
                // triggers a download; keys with no stored URL are skipped by the null check.
                if (file.length() == 0L) {
                    localDao.getOnlineUrlFromEvent(teamKey)?.let { onlineUrl ->
                        val url = URL(onlineUrl)
                        downloadAndSaveImage(url, teamKey)
                    }
                }
            }
        }
    }

    suspend fun getLiveMatch(): List<LocalEvent> {
        // The cutoff is whatever addDaysInDate returns for the current date with an offset of -1.
        // getFinishedMatches uses the same cutoff.
        val timeStamp= DateFormatUtil.addDaysInDate(Date(),-1)
        return localDao.getUpcomingMatch(timeStamp)
    }

    suspend fun getFinishedMatches(): List<LocalEvent> {
        val timeStamp= DateFormatUtil.addDaysInDate(Date(),-1)
        return localDao.getFinishedMatchListOrderByDate(timeStamp)
    }

    fun startUpdateDatabase() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val totalMatchCount = localDao.getTotalMatchCount()
            // small database: fetch everything, otherwise only the changes since the last update
            if (totalMatchCount <= 4000) {
                val eventDataList = ArrayList<EventRetroModel>()
                retroApi.getAllEventData().enqueue(object : Callback<EventResponse> {
                    override fun onResponse(call: Call<EventResponse>, response: Response<EventResponse>) {
                        if (response.isSuccessful){
                            // Retrofit delivers callbacks on the Android main thread, so the DAO
                            // insert is relaunched on IO. A successful response is assumed to have
                            // a body (the !! throws otherwise), and an empty event list inserts
                            // nothing.
                            CoroutineScope(Dispatchers.IO).launch {
                                val body = response.body()!!
                                if (body.events.size>0){
                                    eventDataList.addAll(body.events)
                                    localDao.insertMatches(localMapper.mapToEntityList(eventDataList))
                                }
                            }
                        }
                    }
                    // Failures are only logged and nothing retries. A non-successful HTTP response
                    // is ignored silently.
                    override fun onFailure(call: Call<EventResponse>, t: Throwable) {
                        Log.d("update", t.toString())
                    }
                })
            } else {
                val eventDataList = ArrayList<EventRetroModel>()
                val lastModifiedEventTime = localDao.getLastModifiedEventTime()

                // The request body is a JSON object whose single field lastModified carries the
                // DAO's last-modified event time. The server's reply is handled the same way as in
                // the full fetch.
                val jsonObject = JSONObject()
                jsonObject.put("lastModified",lastModifiedEventTime)

                retroApi.getLastModifiedEvents(jsonObject)
                    .enqueue(object : Callback<EventResponse> {
                        override fun onResponse(call: Call<EventResponse>, response: Response<EventResponse>) {
                            if (response.isSuccessful){
                                CoroutineScope(Dispatchers.IO).launch {
                                    val body = response.body()!!
                                    if (body.events.size>0){
                                        eventDataList.addAll(body.events)
                                        localDao.insertMatches(localMapper.mapToEntityList(eventDataList))
                                    }
                                }
                            }
                        }
                        override fun onFailure(call: Call<EventResponse>, t: Throwable) {
                            Log.d("update", t.toString())
                        }
                    })
            }
        }

    }

}
