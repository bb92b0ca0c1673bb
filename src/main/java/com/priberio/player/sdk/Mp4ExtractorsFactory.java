/*
 * Supplies ExoPlayer with exactly one MP4 extractor through a shared instance that the static
 * block builds once. The private constructor makes INSTANCE the only object of this class.
 */
package com.priberio.player.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
    public static final Mp4ExtractorsFactory INSTANCE;

    private Mp4ExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and headers are ignored, so every source gets a fresh array holding one new MP4
        // extractor.
        return createExtractors();
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors;
        extractors = new Extractor[]{new Mp4Extractor()};
        return extractors;
    }

    static {
        Mp4ExtractorsFactory mp4ExtractorsFactory = new Mp4ExtractorsFactory();
        INSTANCE = mp4ExtractorsFactory;
    }
}
