/*
 * Shows an image on a filled circular background with a drop shadow. From API 21 the shadow comes
 * from view elevation. Below that, the constructor uses a ShadowOvalShape that paints a
 * radial-gradient ring around the fill, puts the view on a software layer for the paint's shadow
 * layer, and pads the content and enlarges the measured size by shadowRadius on every side.
 * Animation start and end callbacks are passed on to an optional listener.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class CircleImageView extends ImageView {

    public static final int ELEVATION_DP = 4;

    public static final float SHADOW_OFFSET_X = 0f;
    public static final float SHADOW_OFFSET_Y = 1.75f;
    public static final float SHADOW_RADIUS = 3.5f;
    public static final int SHADOW_COLOR = 0x1E000000;
    public static final int CENTER_COLOR = 0x3D000000;

    /**
     * Optional; when null the animation callbacks below only run the ImageView defaults.
     */
    public Animation.AnimationListener animationListener;
    /**
     * Shadow radius in whole pixels. Below API 21 it sets the padding and the extra measured size,
     * and ShadowOvalShape reads it when drawing.
     */
    public int shadowRadius;

    public CircleImageView(Context context, int color) {
        super(context);

        // Density scales the dp constants to pixels with truncation. For example, density 2.0
        // gives offsetY (int) 3.5 = 3, offsetX 0, shadowRadius 7 and an elevation of 8 px.
        final float density = getContext().getResources().getDisplayMetrics().density;

        final int offsetY = (int) (SHADOW_OFFSET_Y * density);
        final int offsetX = (int) (SHADOW_OFFSET_X * density);
        shadowRadius = (int) (SHADOW_RADIUS * density);

        ShapeDrawable drawable;

        if (hasElevationSupport()) {
            drawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, ELEVATION_DP * density);

        } else {
            // draw shadow
            ShadowOvalShape shadowOvalShape = new ShadowOvalShape(shadowRadius);
            drawable = new ShapeDrawable(shadowOvalShape);
            // The paint's shadow layer is drawn by the software renderer, so the view is moved to
            // a software layer before the shadow is set.
            setLayerType(LAYER_TYPE_SOFTWARE, drawable.getPaint());
            drawable.getPaint().setShadowLayer(shadowRadius, offsetX, offsetY, SHADOW_COLOR);

            // Padding by the shadow radius keeps the image inside the filled circle, clear of the
            // shadow ring drawn around it.
            final int padding = shadowRadius;
            setPadding(padding, padding, padding, padding);
        }

        // Both branches fill the circle with this one paint, so the colour is set once here.
        drawable.getPaint().setColor(color);
        ViewCompat.setBackground(this, drawable);
    }

    private boolean hasElevationSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    public void setBackgroundColorResource(int resource) {
        setBackgroundColor(ContextCompat.getColor(getContext(), resource));
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only recolours the oval background paint. If the background is no longer a
        // ShapeDrawable, the call changes nothing, because the ImageView version is never called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    @Override
    public void onAnimationEnd() {
        // The ImageView handling runs first, then the listener gets the view's current Animation.
        // The same order is used for start below.
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Below API 21 the measured size grows by twice the shadow radius so the ring fits on both
        // sides. For example, 40 px of content with shadowRadius 7 measures 54 px.
        if (!hasElevationSupport()) {
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2,
                    getMeasuredHeight() + shadowRadius * 2);
        }
    }

    /**
     * Oval that draws its own shadow. A radial-gradient circle is drawn first, then a smaller
     * filled circle on top, which leaves a ring of shadow around the fill.
     */
    public class ShadowOvalShape extends OvalShape {

        public Paint paint;
        public RadialGradient radialGradient;

        public ShadowOvalShape(int shadowRadius) {
            super();
            paint = new Paint();
            // This writes the enclosing view's field. The shape has no shadowRadius of its own, so
            // updateGradient and draw read the view's value.
            CircleImageView.this.shadowRadius = shadowRadius;
            // The shape has no size yet at this point, so this first gradient is centred at the
            // origin. onResize rebuilds it once a real width is known.
            updateGradient((int) rect().width());
        }

        private void updateGradient(int width) {
            // Centred at half the given width, the gradient fades from CENTER_COLOR to transparent
            // across shadowRadius pixels, and CLAMP keeps the edge colour beyond that.
            radialGradient =
                    new RadialGradient(width / 2, width / 2, shadowRadius,
                            new int[]{CENTER_COLOR, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            paint.setShader(radialGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleImageView.this.getWidth();
            final int viewHeight = CircleImageView.this.getHeight();
            final int halfWidth = viewWidth / 2;
            final int halfHeight = viewHeight / 2;
            // Both radii come from the view width alone. The gradient circle uses the full
            // half-width, and the fill uses the passed paint shrunk by shadowRadius. For example,
            // a 54 px view gets a 27 px shadow circle and a 20 px fill.
            canvas.drawCircle(halfWidth, halfHeight, halfWidth, this.paint);
            canvas.drawCircle(halfWidth, halfHeight, halfWidth - shadowRadius, paint);
        }

        @Override
        public void onResize(float width, float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }
    }
}
