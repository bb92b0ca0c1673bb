/*
 * Fixed integer view-type ids for feed rows: footer 0, movie item 2, external ad 4.
 */
package com.priberio.core.extensions

sealed class FeedViewType constructor(val intType: Int) {
    object Footer       : FeedViewType(0)
    object MovieItem    : FeedViewType(2)
    object ExternalAd   : FeedViewType(4)
}
