/*
 * Reads the input format option and unboxes it to an int; this fails when the option is missing
 * because no default is given.
 */
package com.priberio.player.sdk;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputConfigUtils {
    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        return imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT).intValue();
    }
}
