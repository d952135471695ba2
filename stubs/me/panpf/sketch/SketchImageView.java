// Stand-in for Sketch's SketchImageView (me.panpf.sketch), an ImageView that shows an image from
// a URL, a file path or a resource: here it hands the load on to Glide.
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at this URL, file path or resource URI. */
    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
