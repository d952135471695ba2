package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/** Stand-in for MVPArms' Glide ImageConfigImpl: what to load, into which view, with which fallbacks. */
public class ImageConfigImpl {
    /**
     * Holds only the URL, the target view, the placeholder and the error picture, unlike MVPArms'
     * ImageConfigImpl, whose builder also takes cache, fallback and transformation options.
     */
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
