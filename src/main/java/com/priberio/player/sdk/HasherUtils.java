/*
 * Static forwarders that feed one primitive, array, buffer or character sequence into a Guava
 * Hasher. Each returns the sink that the Hasher call gives back, so calls can be chained.
 */
package com.priberio.player.sdk;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HasherUtils {
    public static PrimitiveSink putFloat(Hasher hasher, float f) {
        return hasher.putFloat(f);
    }

    public static PrimitiveSink putByteArrayRange(Hasher hasher, byte[] bytes, int i, int i2) {
        // Guava reads i2 as a length, not an end index: for example (bytes, 2, 3) hashes bytes[2],
        // bytes[3] and bytes[4].
        return hasher.putBytes(bytes, i, i2);
    }

    public static PrimitiveSink putShort(Hasher hasher, short s) {
        return hasher.putShort(s);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double d) {
        return hasher.putDouble(d);
    }

    public static PrimitiveSink putBoolean(Hasher hasher, boolean z) {
        return hasher.putBoolean(z);
    }

    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte(b);
    }

    public static PrimitiveSink putChar(Hasher hasher, char c) {
        return hasher.putChar(c);
    }

    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer byteBuffer) {
        // Hashes the bytes from the buffer's position to its limit and leaves the position at the
        // limit.
        return hasher.putBytes(byteBuffer);
    }

    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
        // Feeds each char's raw 16-bit value with no charset encoding, so the result differs from
        // putString for the same text.
        return hasher.putUnencodedChars(charSequence);
    }

    public static PrimitiveSink putLong(Hasher hasher, long j) {
        return hasher.putLong(j);
    }

    public static PrimitiveSink putByteArray(Hasher hasher, byte[] bytes) {
        return hasher.putBytes(bytes);
    }

    public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
        return hasher.putString(charSequence, charset);
    }

    public static PrimitiveSink putInt(Hasher hasher, int i) {
        return hasher.putInt(i);
    }
}
