/*
 * Static shortcut that asks the given HTTP factory for a new data source; a null factory throws
 * NullPointerException.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceFactoryHelper {
    public static DataSource createHttpDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
