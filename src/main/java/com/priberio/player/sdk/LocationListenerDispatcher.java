/*
 * Static relays for LocationListenerCompat events; dispatchLocations hands a batch of location
 * fixes to the listener one at a time.
 */
package com.priberio.player.sdk;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatcher {
    public static void onStatusChanged(LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {
    }

    public static void onProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void onProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void dispatchLocations(LocationListenerCompat listener, @NonNull List<Location> formattedOffsetInfoList) {
        int i = 0;

        // The size is read once before the loop, so the list must not shrink while the listener
        // runs, or get(i) throws. Fixes arrive in list order, and an empty list makes no call.
        for (int size = formattedOffsetInfoList.size(); i < size; ++i) {
            Location location = formattedOffsetInfoList.get(i);
            listener.onLocationChanged(location);
        }

    }

    public static void onGpsStatusChanged(LocationListenerCompat listener, int event) {

    }
}
