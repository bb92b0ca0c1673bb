/*
 * Builds signing values for an API request: a Unix timestamp in seconds and an HMAC over the
 * method, request path, user id and that timestamp, keyed with a constant key. It also formats the
 * current date with a pattern chosen by the caller.
 */
package com.priberio.core.extensions

import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex

/**
 * The pattern uses SimpleDateFormat syntax, and an invalid pattern throws
 * IllegalArgumentException.
 */
fun getCurrentDate(format: String, locale: Locale = Locale.getDefault()): String {
    val c: Date = Calendar.getInstance().time
    val df = SimpleDateFormat(format, locale)
    return df.format(c)
}

fun getTimestampAndHashedMessage(): Pair<Long, String> {
    // The same timestamp goes into the signed message and into the returned pair, so the returned
    // value is exactly the one the signature covers.
    val timeStamp = getTimestamp()
    return timeStamp to getHashedMessage(timeStamp)
}

// HMAC-SHA256 of the string keyed with the API key, hex-encoded
fun String.hashMessage(): String {
    val signingKey = SecretKeySpec(apiKey.toByteArray(Charset.forName("UTF-8")), "HmacSHA256")
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(signingKey)
    return String(Hex.encodeHex(mac.doFinal(toByteArray(Charset.forName("UTF-8")))))
}

/**
 * The message is the method, a plus sign, and then the path with apiuserid and timestamp query
 * parameters; the method defaults to POST.
 */
private fun getHashedMessage(timeStamp: Long, method: String = POST) =
    "$method+api.platformcraft.ru/1/objects?apiuserid=$apiUserId&timestamp=$timeStamp".hashMessage()

/**
 * Whole seconds since the epoch, truncated by integer division, so 12999 ms gives 12.
 */
fun getTimestamp() = System.currentTimeMillis() / 1000

private const val POST: String = "POST"
const val apiKey = "YOUR_API_KEY"
const val apiUserId = "YOUR_API_USER_ID"
