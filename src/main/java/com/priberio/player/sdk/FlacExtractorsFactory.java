/*
 * Makes ExoPlayer parse media only as FLAC, and is shared through INSTANCE. The overload taking a
 * URI and header map ignores both.
 */
package com.priberio.player.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    public static final FlacExtractorsFactory INSTANCE = new FlacExtractorsFactory();

    private FlacExtractorsFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Builds a new extractor on every call, because each extractor keeps its own parsing
        // state.
        Extractor[] extractors = new Extractor[]{new FlacExtractor()};
        return extractors;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
