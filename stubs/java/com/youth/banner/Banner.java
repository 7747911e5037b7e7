// Stand-in for the Banner view (com.youth.banner): a ViewPager of images shown through an ImageLoader that advances by itself.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Itself the ViewPager, with no indicator, unlike the library's Banner, a FrameLayout holding one.
 */
public class Banner extends ViewPager {

    private static final long PLAY_DELAY = 3000;

    private List<?> images;
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter().getCount();
            if (count > 0) {
                // Wraps from the last page to the first by scrolling back, where the library loops
                // seamlessly.
                setCurrentItem((getCurrentItem() + 1) % count);
            }
            postDelayed(this, PLAY_DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    /**
     * Only builds the pages; autoplay waits for startAutoPlay, whereas the library starts it here
     * by default.
     */
    public Banner start() {
        final List<?> shown = images;
        final ImageLoader loader = imageLoader;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loader.displayImage(getContext(), shown.get(position), imageView);
                imageView.setOnClickListener(v -> {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(playNext);
        postDelayed(playNext, PLAY_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
