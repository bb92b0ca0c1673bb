/*
 * String constants naming each kind of share action that ShareModel.shareType can hold.
 */
package com.priberio.android.feed.share

import kotlin.annotation.AnnotationRetention

/**
 * With SOURCE retention this annotation is dropped at compile time, so shareType stays a plain
 * String.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ShareType {
    companion object {
        const val SOCIAL_TYPE = "social"
        const val COPY_LINK_TYPE = "copy"
        const val SMS_TYPE = "sms"
        const val SEND_MAIL_TYPE = "mail"
        const val OTHERS_TYPE = "others"
        const val REPORT_TYPE = "report"
    }
}
