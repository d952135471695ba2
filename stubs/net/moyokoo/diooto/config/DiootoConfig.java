// Stand-in for Diooto's DiootoConfig (net.moyokoo.diooto): the kinds of media the viewer shows.
package net.moyokoo.diooto.config;

public final class DiootoConfig {
    /** Still images. */
    public static final int PHOTO = 0;

    private DiootoConfig() {
    }
}
