package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player's parsed animation (not the real library): it plays for a fixed
 * time, as it cannot read the frames.
 */
public class SVGAVideoEntity {
    /** How long the placeholder animation plays. */
    public static final long DURATION_MS = 2000;
}
