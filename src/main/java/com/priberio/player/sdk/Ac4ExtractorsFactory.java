/*
 * Makes ExoPlayer parse media only as AC-4, and is shared through INSTANCE. The overload that
 * takes a URI and a header map ignores both.
 */
package com.priberio.player.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;

public final class Ac4ExtractorsFactory implements ExtractorsFactory {
    public static final Ac4ExtractorsFactory INSTANCE = new Ac4ExtractorsFactory();

    private Ac4ExtractorsFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Builds a new extractor on every call, because each extractor keeps its own parsing
        // state.
        Extractor[] extractors = new Extractor[]{new Ac4Extractor()};
        return extractors;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
