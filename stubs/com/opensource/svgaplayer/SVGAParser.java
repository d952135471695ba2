package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the SVGA player's parser (com.opensource.svgaplayer), not the real library: it does
 * not decode the SVGA format (a vector animation file). decodeFromInputStream reads the whole
 * stream and, when it holds bytes, answers an SVGAVideoEntity; an unreadable or empty stream is
 * an error.
 * SVGADrawable and SVGAImageView then show a plain placeholder animation for it.
 */
public class SVGAParser {
    /** Java's view of the library's Kotlin companion object: SVGAParser.Companion.shareParser(). */
    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();

    public SVGAParser() {
    }

    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        byte[] bytes;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            bytes = new byte[0];
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (bytes.length == 0) {
            callback.onError();
        } else {
            callback.onComplete(new SVGAVideoEntity());
        }
    }
}
