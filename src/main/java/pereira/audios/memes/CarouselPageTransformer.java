package pereira.audios.memes;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CarouselPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scaleRange = 1 - 0.85f; // max size difference
        float minScale = 0.85f; // minimum size
        float alphaRange = 1 - 0.9f; // max opacity difference
        float minAlpha = 0.9f; // default opacity
        int height = page.getHeight();
        int width = page.getWidth();
        // Pages outside [-1, 1] are hidden. The !(position <= 1) form also hides a NaN position.
        if (position < -1 || !(position <= 1)) {
            page.setAlpha(0);
        } else {
            // Scale stops shrinking at 0.85 once |position| reaches 0.15. Example: at position
            // 0.1, scale is 0.9 and alpha is 0.9 + 0.1 * (0.05 / 0.15), about 0.933.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            float scaleLoss = 1 - scaleFactor;
            float vMargin = height * scaleLoss / 2f;
            float hMargin = width * scaleLoss / 2;
            // correct previous translation to keep it centered
            if (position < 0) {
                page.setTranslationX(hMargin - vMargin / 2);
            } else {
                page.setTranslationX(vMargin / 2 + -hMargin);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // opacity goes from the default at minimum size up to full at full size
            float rDiff = scaleFactor - minScale;
            float hOpacity = alphaRange * (rDiff / scaleRange);
            float opacity = minAlpha + hOpacity;
            page.setAlpha(opacity);
        }
    }
}
