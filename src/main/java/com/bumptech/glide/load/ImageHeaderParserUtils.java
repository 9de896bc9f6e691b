/*
 * Asks a list of image header parsers, in list order, for an image's orientation or its image
 * type, reading from a file descriptor, an InputStream or a ByteBuffer. Each public method wraps
 * its source in an anonymous g_2 or h_2 callback and hands it to d or h. The callback runs one
 * parser and then does the source's post-read step, such as reset() on a marked stream. d and h
 * try the parsers one by one and stop at the first real answer. -1 and UNKNOWN mean no answer,
 * both from a single parser and from the whole call.
 */
package com.bumptech.glide.load;

import K0.b_2;

import Q0.E_2;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    /**
     * One attempt at the image type with a single parser; returning UNKNOWN tells h to move on to
     * the next parser.
     */
    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * One attempt at the orientation with a single parser; returning -1 tells d to move on to the
     * next parser.
     */
    private interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final b_2 byteArrayPool) throws IOException {
        return d(parsers, new g_2() {
            @Override // com.bumptech.glide.load.ImageHeaderParserUtils.g_2
            public int a(ImageHeaderParser parser) throws IOException {
                E_2 rewindableStream = null;
                int orientation;
                try {
                    // Each parser gets its own new FileInputStream on the descriptor from
                    // rewinder.a(), wrapped in E_2 with the pool, so no two parsers share one
                    // stream object.
                    rewindableStream = new E_2(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(rewindableStream, byteArrayPool);
                } catch (Throwable th) {
                    if (rewindableStream != null) {
                        rewindableStream.i();
                    }
                    rewinder.a();
                    throw th;
                }
                // The success path repeats the catch block's steps in the same order, i() and then
                // rewinder.a(), before the orientation goes back to d.
                rewindableStream.i();
                rewinder.a();
                return orientation;
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, final InputStream is, final b_2 byteArrayPool) throws IOException {
        // A null stream returns -1 without asking any parser; an empty parser list also ends at
        // -1, through d.
        if (is == null) {
            return -1;
        }
        // All parsers read the same stream in turn, so it needs mark/reset. A stream without mark
        // support is wrapped in E_2 first, and from then on parsers read the wrapper rather than
        // the caller's stream.
        InputStream markableStream = !is.markSupported() ? new E_2(is, byteArrayPool) : is;
        final InputStream iStream = markableStream;
        // The mark is set once, before the loop, and every parser starts reading from it. 5242880
        // bytes is 5 MiB; under the InputStream.mark contract, reading past that limit may leave
        // reset unable to return to the mark.
        markableStream.mark(5242880);
        return d(parsers, new g_2() {
            @Override // com.bumptech.glide.load.ImageHeaderParserUtils.g_2
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(iStream, byteArrayPool);
                } finally {
                    // Because reset sits in finally, even a parser that throws leaves the stream
                    // back at the mark, though the exception still ends the search.
                    iStream.reset();
                }
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final b_2 byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return d(parsers, new g_2() {
            @Override // com.bumptech.glide.load.ImageHeaderParserUtils.g_2
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(buffer, byteArrayPool);
                } finally {
                    // c1.a_2.d runs after every parser, whether that parser returned or threw.
                    c1.a_2.d(buffer);
                }
            }
        });
    }

    /**
     * Returns the first result other than -1, in list order. For example, results -1 then 6 give
     * 6, and parsers after the second are never called. An empty list, or a list where every
     * parser says -1, gives -1. An IOException from any attempt escapes at once.
     */
    private static int d(List<ImageHeaderParser> parsers, g_2 operation) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int result = operation.a(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final b_2 byteArrayPool) throws IOException {
        // Repeats the per-parser open, parse, i() and rewinder.a() sequence of the descriptor
        // getOrientation, but calls getType, which takes no pool.
        return h(parsers, new h_2() {
            @Override // com.bumptech.glide.load.ImageHeaderParserUtils.h_2
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                E_2 rewindableStream = null;
                ImageHeaderParser.ImageType result;
                try {
                    rewindableStream = new E_2(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    result = parser.getType(rewindableStream);
                } catch (Throwable th) {
                    if (rewindableStream != null) {
                        rewindableStream.i();
                    }
                    rewinder.a();
                    throw th;
                }
                rewindableStream.i();
                rewinder.a();
                return result;
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final InputStream is, final b_2 byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN without asking any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream markableStream = !is.markSupported() ? new E_2(is, byteArrayPool) : is;
        final InputStream iStream = markableStream;
        // Same single mark and 5 MiB read limit as the stream getOrientation; reset in the
        // callback brings each parser back here.
        markableStream.mark(5242880);
        return h(parsers, new h_2() {
            @Override // com.bumptech.glide.load.ImageHeaderParserUtils.h_2
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(iStream);
                } finally {
                    iStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        // A null buffer gives UNKNOWN; this overload takes no pool because getType(buffer) is
        // called without one.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(parsers, new h_2() {
            @Override // com.bumptech.glide.load.ImageHeaderParserUtils.h_2
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(buffer);
                } finally {
                    c1.a_2.d(buffer);
                }
            }
        });
    }

    /**
     * Same first-answer loop as d, with UNKNOWN as the no-answer value: the first parser that
     * reports a known type wins, and an empty list yields UNKNOWN.
     */
    private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers, h_2 operation) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = operation.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
