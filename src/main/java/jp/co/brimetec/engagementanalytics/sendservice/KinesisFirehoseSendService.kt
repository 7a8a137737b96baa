/*
 * Buffers log records as JSON objects and posts them as one batch per flush to a single endpoint,
 * wrapped with the stream name, identity pool id and region. recordLog and restoreRecords change
 * the buffer and its byte count under the instance lock, and flush empties the buffer under that
 * lock but posts outside it. A post that fails, or gets a status outside 2xx, puts its batch back
 * at the front, so the next flush resends it ahead of newer records.
 */
package jp.co.brimetec.engagementanalytics.sendservice

import android.content.Context
import java.io.IOException
import jp.co.brimetec.engagementanalytics.LogItem
import jp.co.brimetec.engagementanalytics.logger.Logger
import jp.co.brimetec.engagementanalytics.logger.NoOpLoggerImpl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Firehose へログを送信するサービス
 *
 * 記録したログを溜めておき、[flush] でまとめて JSON で endpoint へ POST する（非同期、flush した順）。
 * ```
 * {"DeliveryStreamName": "...", "IdentityPoolId": "...", "Region": "...", "Records": [{ログ}, ...]}
 * ```
 */
class KinesisFirehoseSendService private constructor(
    private val identityPoolId: String,
    private val streamName: String,
    private val region: String,
    private val endpoint: String
) : SendServiceInterface {

    companion object {
        private val JSON = MediaType.get("application/json; charset=utf-8")

        @JvmStatic
        fun createService(
            context: Context,
            identityPoolId: String,
            streamName: String,
            region: String,
            endpoint: String
        ): KinesisFirehoseSendService {
            return KinesisFirehoseSendService(identityPoolId, streamName, region, endpoint)
        }
    }

    override var logger: Logger = NoOpLoggerImpl()

    private val client = OkHttpClient().apply {
        // 1 件ずつ順に送る（ログの順序を保つ）
        dispatcher().maxRequestsPerHost = 1
    }

    private val records = mutableListOf<JSONObject>()

    override var bufferingSize: Long = 0L
        private set

    @Synchronized
    override fun recordLog(logItem: LogItem) {
        val record = logItem.toJson()
        records.add(record)
        // The count is the UTF-8 byte length of the serialized record, so a record of 120 ASCII
        // characters adds 120.
        bufferingSize += record.toString().toByteArray().size
    }

    @Synchronized
    private fun restoreRecords(batch: List<JSONObject>) {
        // Inserting at index 0 keeps the returned batch ahead of records logged while it was in
        // flight, so the order holds when it is resent.
        records.addAll(0, batch)
        batch.forEach { bufferingSize += it.toString().toByteArray().size }
    }

    override fun flush() {
        // Copying and clearing in one locked step means a record logged concurrently lands in this
        // batch or in the next, never in both.
        val batch = synchronized(this) {
            records.toList().also {
                records.clear()
                bufferingSize = 0L
            }
        }
        if (batch.isEmpty()) {
            return
        }
        val body = JSONObject()
            .put("DeliveryStreamName", streamName)
            .put("IdentityPoolId", identityPoolId)
            .put("Region", region)
            .put("Records", JSONArray(batch))
        val request = Request.Builder()
            .url(endpoint)
            .post(RequestBody.create(JSON, body.toString()))
            .build()
        // The callback runs on an OkHttp worker thread, which is why restoreRecords takes the lock
        // itself.
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        logger.log("sent ${batch.size} records: ${it.code()}")
                    } else {
                        logger.logWarn("failed to send ${batch.size} records: ${it.code()}")
                        restoreRecords(batch)
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                logger.logWarn(e)
                restoreRecords(batch)
            }
        })
    }

    /**
     * 送信中のリクエストを中止する
     */
    override fun stop() {
        // Buffered records stay in place; a cancelled call ends in onFailure, which puts its batch
        // back into the buffer.
        client.dispatcher().cancelAll()
    }

    override fun toString(): String = "KinesisFirehoseSendService(stream=$streamName, endpoint=$endpoint)"
}
