package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/** Stand-in for MVPArms' ImageLoader: hands each request on to Glide. */
public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        // Only the URL, view, placeholder and error picture reach Glide here, and a zero
        // placeholder or error picture is left unset. MVPArms' ImageLoader instead passes the
        // whole config to its configured loading strategy.
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
