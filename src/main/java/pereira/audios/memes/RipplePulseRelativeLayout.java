/*
 * Draws a filled circle in the primary color under its children and animates it. A grow phase
 * raises the radius and the alpha together, then a fade phase lowers the alpha back to zero, and
 * the two play one after the other as one set. The animation starts on attach and is cancelled on
 * detach. The listeners attached to each phase receive this layout.
 */
package pereira.audios.memes;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that keeps pulsing a ripple behind its content: the ripple grows in, fades out, and
 * starts again after pulseDelay milliseconds.
 */
public class RipplePulseRelativeLayout extends RelativeLayout {
    public final Paint rippleShape = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long pulseDelay = 1500;
    public long pulseDuration = 600;
    public float rippleRadius;
    public Animator pulse;

    public RipplePulseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rippleShape.setColor(context.getResources().getColor(R.color.colorPrimary));
        // ViewGroups skip onDraw by default; this turns it back on so the circle is painted.
        setWillNotDraw(false);
    }

    public void startPulse() {
        // The radius is half of the larger side, so the circle's diameter spans the longer
        // dimension. The size is read each time a pulse starts.
        float maxRadius = Math.max(getWidth(), getHeight()) / 2f;
        ValueAnimator show = ValueAnimator.ofFloat(0f, maxRadius);
        show.setDuration(pulseDuration);
        show.addUpdateListener(a -> {
            rippleRadius = (float) a.getAnimatedValue();
            // Alpha follows progress: at the halfway point the radius is half of maxRadius and the
            // alpha is 127.
            rippleShape.setAlpha((int) (255 * a.getAnimatedFraction()));
            invalidate();
        });
        show.addListener(new RippleShowAnimatorListener(this));
        ValueAnimator hide = ValueAnimator.ofInt(255, 0);
        hide.setDuration(pulseDuration);
        hide.addUpdateListener(a -> {
            rippleShape.setAlpha((int) a.getAnimatedValue());
            invalidate();
        });
        hide.addListener(new RippleHideAnimatorListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(show, hide);
        pulse = set;
        set.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the running set so that no callbacks reach a detached view.
        if (pulse != null) pulse.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the circle stays behind them.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, rippleRadius, rippleShape);
        super.onDraw(canvas);
    }
}
