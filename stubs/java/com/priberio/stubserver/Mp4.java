// Replacement of the app's backend server for runs and tests: writes the small MP4 videos the seeded movies play.
package com.priberio.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A valid MP4 (ISO BMFF) with one H.264 Baseline track: every frame is one IDR picture of I_PCM
 * macroblocks (raw samples, so no entropy coding is needed), one frame per second.
 */
final class Mp4 {

    private Mp4() {
    }

    /** A video of the given size (multiples of 16) and seconds, in a flat colour chosen by (y, u, v). */
    static byte[] video(int width, int height, int seconds, int y, int u, int v) {
        byte[] sps = sps(width, height);
        byte[] pps = pps();
        byte[] frame = idrFrame(width / 16 * (height / 16), y, u, v);
        try {
            ByteArrayOutputStream mdatData = new ByteArrayOutputStream();
            int[] sizes = new int[seconds];
            for (int i = 0; i < seconds; i++) {
                DataOutputStream d = new DataOutputStream(mdatData);
                d.writeInt(frame.length);
                d.write(frame);
                sizes[i] = frame.length + 4;
            }
            byte[] ftyp = box("ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), int32(512),
                "isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII)));
            int durationMs = seconds * 1000;
            // moov size does not depend on the chunk offset value, so build it once to learn its size.
            byte[] moov = moov(width, height, durationMs, sizes, 0, sps, pps);
            int offset = ftyp.length + moov.length + 8;
            moov = moov(width, height, durationMs, sizes, offset, sps, pps);
            return concat(ftyp, moov, box("mdat", mdatData.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] moov(int w, int h, int duration, int[] sizes, int chunkOffset, byte[] sps, byte[] pps) {
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        byte[] mvhd = full("mvhd", 0, 0, concat(int32(0), int32(0), int32(1000), int32(duration), int32(0x00010000),
            int16(0x0100), new byte[10], ints(matrix), new byte[24], int32(2)));
        byte[] tkhd = full("tkhd", 0, 3, concat(int32(0), int32(0), int32(1), int32(0), int32(duration), new byte[8],
            int16(0), int16(0), int16(0), int16(0), ints(matrix), int32(w << 16), int32(h << 16)));
        byte[] mdhd = full("mdhd", 0, 0, concat(int32(0), int32(0), int32(1000), int32(duration), int16(0x55C4), int16(0)));
        byte[] hdlr = full("hdlr", 0, 0, concat(int32(0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[12],
            "VideoHandler\0".getBytes(StandardCharsets.US_ASCII)));
        byte[] vmhd = full("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", full("dref", 0, 0, concat(int32(1), full("url ", 0, 1, new byte[0]))));
        byte[] avcC = box("avcC", concat(new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, int16(sps.length), sps,
            new byte[] {1}, int16(pps.length), pps));
        byte[] compressor = new byte[32];
        byte[] avc1 = box("avc1", concat(new byte[6], int16(1), new byte[16], int16(w), int16(h), int32(0x00480000),
            int32(0x00480000), int32(0), int16(1), compressor, int16(0x0018), int16(0xFFFF), avcC));
        byte[] stsd = full("stsd", 0, 0, concat(int32(1), avc1));
        int n = sizes.length;
        byte[] stts = full("stts", 0, 0, concat(int32(1), int32(n), int32(1000)));
        int[] sync = new int[n];
        for (int i = 0; i < n; i++) sync[i] = i + 1;
        byte[] stss = full("stss", 0, 0, concat(int32(n), ints(sync)));
        byte[] stsc = full("stsc", 0, 0, concat(int32(1), int32(1), int32(n), int32(1)));
        byte[] stsz = full("stsz", 0, 0, concat(int32(0), int32(n), ints(sizes)));
        byte[] stco = full("stco", 0, 0, concat(int32(1), int32(chunkOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stss, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        return box("moov", concat(mvhd, trak));
    }

    // ------------------------------------------------------------ H.264 parameter sets and frames

    private static byte[] sps(int width, int height) {
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xC0).u(8, 10); // Baseline, constraint_set0/1, level 1.0
        b.ue(0).ue(0).ue(2).ue(1).u(1, 0); // sps id, log2_max_frame_num-4, poc type 2, 1 ref frame, no gaps
        b.ue(width / 16 - 1).ue(height / 16 - 1);
        b.u(1, 1).u(1, 1).u(1, 0).u(1, 0); // frame_mbs_only, direct_8x8, no cropping, no VUI
        return nal(0x67, b.trailing());
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0); // ids, CAVLC, 1 slice group, refs, no weights
        b.se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0); // qp, qs, chroma offset, deblocking control, no constrained intra, no redundant
        return nal(0x68, b.trailing());
    }

    private static byte[] idrFrame(int macroblocks, int y, int u, int v) {
        Bits b = new Bits();
        b.ue(0).ue(7).ue(0).u(4, 0).ue(0); // first mb, slice type I (all), pps id, frame_num, idr_pic_id
        b.u(1, 0).u(1, 0); // dec_ref_pic_marking: no_output_of_prior_pics, long_term_reference
        b.se(0).ue(1); // slice_qp_delta, deblocking off
        for (int mb = 0; mb < macroblocks; mb++) {
            b.ue(25); // I_PCM
            b.align();
            for (int i = 0; i < 256; i++) b.u(8, y);
            for (int i = 0; i < 64; i++) b.u(8, u);
            for (int i = 0; i < 64; i++) b.u(8, v);
        }
        return nal(0x65, b.trailing());
    }

    /** NAL unit: header byte, then the RBSP with emulation-prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte x : rbsp) {
            if (zeros >= 2 && (x & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(x);
            zeros = x == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur;
        private int n;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = cur << 1 | (value >> i & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            u(len - 1, 0);
            return u(len, v);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    // ------------------------------------------------------------ boxes

    private static byte[] box(String type, byte[] payload) {
        return concat(int32(payload.length + 8), type.getBytes(StandardCharsets.US_ASCII), payload);
    }

    private static byte[] full(String type, int version, int flags, byte[] payload) {
        return box(type, concat(int32(version << 24 | flags), payload));
    }

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ints(int[] values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : values) out.writeBytes(int32(v));
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
