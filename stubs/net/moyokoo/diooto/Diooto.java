// Stand-in for Diooto (net.moyokoo.diooto), a full-screen image viewer: start() shows the URLs in
// a full-screen dialog, one page each, from the given position, with a "1/3" indicator; each page's
// SketchImageView is handed to the caller's listener to load (else it shows its URL); a tap closes
// it. The library's zoom from the given views is not played: they are taken and not used.
package net.moyokoo.diooto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.panpf.sketch.SketchImageView;
import net.moyokoo.diooto.config.DiootoConfig;

public class Diooto {
    /** Loads the picture of a page into its view, before the page is shown. */
    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(SketchImageView imageView, int position);
    }

    private final Context context;
    private String[] urls = new String[0];
    private int type = DiootoConfig.PHOTO;
    private int position;
    private boolean immersive;
    private int indicatorVisibility = View.VISIBLE;
    private View[] views;
    private OnLoadPhotoBeforeShowBigImageListener listener;

    public Diooto(Context context) {
        this.context = context;
    }

    public Diooto indicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    public Diooto urls(String... urls) {
        this.urls = urls == null ? new String[0] : urls;
        return this;
    }

    /**
     * The type is stored but never read, so every page shows as a still image, while the library
     * also offers other media types such as video.
     */
    public Diooto type(int type) {
        this.type = type;
        return this;
    }

    public Diooto immersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    public Diooto position(int position) {
        this.position = position;
        return this;
    }

    /** The views the pictures come from on screen. */
    public Diooto views(View... views) {
        this.views = views;
        return this;
    }

    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(indicatorVisibility);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                SketchImageView imageView = new SketchImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                if (listener != null) {
                    listener.loadView(imageView, page);
                } else {
                    imageView.displayImage(urls[page]);
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                indicator.setText((page + 1) + "/" + urls.length);
            }
        });
        int start = Math.max(0, Math.min(position, urls.length - 1));
        pager.setCurrentItem(start);
        indicator.setText((start + 1) + "/" + urls.length);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        if (immersive && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.show();
    }
}
