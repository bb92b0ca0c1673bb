/*
 * Shared ExoPlayer extractor factory that offers exactly one WAV extractor for every request. The
 * URI and header map are ignored, so the choice never depends on the source.
 */
package com.priberio.player.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {
    public static final WavExtractorsFactory INSTANCE = new WavExtractorsFactory();

    private WavExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Builds a fresh extractor on each call instead of handing out one shared instance.
        return new Extractor[]{new WavExtractor()};
    }
}
