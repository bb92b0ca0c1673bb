/*
 * Returns a new identity Matrix on every call, without reading the image info.
 */
package com.priberio.player.sdk;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;

public final class ImageInfoUtils {
    @NonNull
    public static Matrix createEmptyMatrix(ImageInfo imageInfo) {
        return new Matrix();
    }
}
