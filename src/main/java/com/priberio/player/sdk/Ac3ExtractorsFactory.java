/*
 * Supplies ExoPlayer with exactly one AC-3 extractor through a shared instance that the static
 * block builds once. The private constructor makes INSTANCE the only object of this class.
 */
package com.priberio.player.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.Map;

public final class Ac3ExtractorsFactory implements ExtractorsFactory {
    public static final Ac3ExtractorsFactory INSTANCE;

    private Ac3ExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and response headers are ignored, so every source gets a fresh array holding one
        // new extractor.
        return createExtractors();
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors;
        extractors = new Extractor[]{new Ac3Extractor()};
        return extractors;
    }

    static {
        Ac3ExtractorsFactory ac3ExtractorsFactory = new Ac3ExtractorsFactory();
        INSTANCE = ac3ExtractorsFactory;
    }
}
