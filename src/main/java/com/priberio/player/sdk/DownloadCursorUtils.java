/*
 * Position tests and moves for a download cursor, built only from getCount, getPosition and
 * moveToPosition. Position -1 means before the first row, and position count means after the last.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursorUtils {
    public static boolean isLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        // On an empty cursor count - 1 is -1, so the count check stops a before-first position of
        // -1 from counting as last.
        return downloadCursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean isAfterLastOrEmpty(DownloadCursor downloadCursor) {
        return downloadCursor.getCount() == 0 || downloadCursor.getPosition() == downloadCursor.getCount();
    }

    public static boolean isBeforeFirstOrEmpty(DownloadCursor downloadCursor) {
        return downloadCursor.getCount() == 0 || downloadCursor.getPosition() == -1;
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor downloadCursor) {
        // On an empty cursor this asks for position -1.
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor downloadCursor) {
        // Moves are relative to the current position, so from -1 moveToNext goes to row 0.
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }
}
