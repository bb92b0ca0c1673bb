/*
 * Defines the fixed lists of share targets and turns a ShareModel into an Android Intent for its
 * channel. Every builder copies shareModel.shareText into the extras. The list entries leave
 * shareText null, so text should be set on a copy before it is passed to a builder; otherwise the
 * intent carries a null text extra.
 */
package com.priberio.android.feed.share

import android.content.Intent
import android.net.Uri
import com.priberio.android.R

const val googlePlay = "https://play.google.com/store/apps/details?id="

/**
 * Social apps are identified by package name; the last three entries have a null packageName and
 * differ only by shareType.
 */
val socialOptions = listOf(
    ShareModel("com.vkontakte.android", R.drawable.ic_vk_round, R.string.vk, ShareType.SOCIAL_TYPE),
    ShareModel(
        "com.instagram.android",
        R.drawable.ic_instagram_round,
        R.string.instagram,
        ShareType.SOCIAL_TYPE
    ),
    ShareModel(
        "com.facebook.katana",
        R.drawable.ic_facebook_round,
        R.string.facebook,
        ShareType.SOCIAL_TYPE
    ),
    ShareModel(
        "org.telegram.messenger",
        R.drawable.ic_telegram_round,
        R.string.telegram,
        ShareType.SOCIAL_TYPE
    ),
    ShareModel(
        "com.whatsapp",
        R.drawable.ic_whatsapp_round,
        R.string.whatsapp,
        ShareType.SOCIAL_TYPE
    ),
    ShareModel(
        "com.twitter.android",
        R.drawable.ic_twitter_round,
        R.string.twitter,
        ShareType.SOCIAL_TYPE
    ),
    ShareModel(null, R.drawable.ic_link_round, R.string.link, ShareType.COPY_LINK_TYPE),
    ShareModel(null, R.drawable.ic_mail_round, R.string.email, ShareType.SEND_MAIL_TYPE),
    ShareModel(null, R.drawable.ic_messages_round, R.string.message, ShareType.SMS_TYPE)
)

val othersOptions = listOf(
    ShareModel(null, R.drawable.ic_report, R.string.report, ShareType.REPORT_TYPE),
    ShareModel(null, R.drawable.ic_others, R.string.other, ShareType.OTHERS_TYPE)
)

/**
 * setPackage limits delivery to that one app; a null packageName leaves the send open to any
 * text/plain handler.
 */
fun getSocialIntent(shareModel: ShareModel): Intent {
    return Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, shareModel.shareText)
        type = "text/plain"
        setPackage(shareModel.packageName)
    }
}

/**
 * An sms URI with an empty number opens messaging with no recipient; the text goes in the sms_body
 * extra.
 */
fun getSendSmsIntent(shareModel: ShareModel): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.fromParts("sms", "", null)
    ).apply {
        putExtra("sms_body", shareModel.shareText)
    }
}

/**
 * ACTION_SEND carries the text, while the mailto selector limits the candidate apps to email
 * handlers; no MIME type is set.
 */
fun getSendMailIntent(shareModel: ShareModel): Intent {
    val selectorIntent = Intent(Intent.ACTION_SENDTO)
    selectorIntent.data = Uri.parse("mailto:")
    return Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, shareModel.shareText)
        selector = selectorIntent
    }
}

/**
 * Plain text/plain send with no package or selector, so any matching app can receive it.
 */
fun getOthersIntent(shareModel: ShareModel): Intent {
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareModel.shareText)
    }
}
