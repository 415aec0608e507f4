package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo.cropper): an ImageView
 * that fits a bitmap into the view and draws a crop window over it. The window moves when dragged
 * inside and resizes when a corner is dragged; with auto zoom the image zooms in once the window
 * gets small. getCroppedImage cuts the bitmap to the window.
 */
public class CropImageView extends ImageView {

    /** Whether the rule-of-thirds lines are drawn inside the crop window. */
    public enum Guidelines {
        ON
    }

    /** What the crop screen hands back: the uri of the cropped image file, or null on failure. */
    public static class CropResult implements Parcelable {

        /** The uri of the cropped image. */
        public final Uri b;

        public CropResult(Uri croppedUri) {
            this.b = croppedUri;
        }

        protected CropResult(Parcel in) {
            this.b = in.readParcelable(Uri.class.getClassLoader());
        }

        public Uri getUri() {
            return b;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(b, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
            @Override
            public CropResult createFromParcel(Parcel in) {
                return new CropResult(in);
            }

            @Override
            public CropResult[] newArray(int size) {
                return new CropResult[size];
            }
        };
    }

    private static final float MAX_ZOOM = 4f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Matrix imageMatrix = new Matrix();
    private final float touchRadius;
    private final float minWindowSize;

    private Bitmap bitmap;
    // The crop window in bitmap pixels.
    private final RectF window = new RectF();
    private Guidelines guidelines;
    private boolean autoZoomEnabled = true;
    private float paddingRatio = 0.1f;
    private float zoom = 1f;
    private float zoomCenterX, zoomCenterY;

    // Touch state: -1 none, 0 move, 1..4 corners (left-top, right-top, right-bottom, left-bottom).
    private int dragHandle = -1;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minWindowSize = 40 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(0xAAFFFFFF);
        guidelinePaint.setStrokeWidth(density);
        shadePaint.setColor(0x99000000);
        setScaleType(ScaleType.MATRIX);
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    void setAutoZoomEnabled(boolean enabled) {
        this.autoZoomEnabled = enabled;
    }

    void setInitialCropWindowPaddingRatio(float ratio) {
        this.paddingRatio = ratio;
    }

    /** Shows the bitmap and places the crop window inside it, inset by the padding ratio. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        zoom = 1f;
        if (bm != null) {
            float padX = bm.getWidth() * paddingRatio;
            float padY = bm.getHeight() * paddingRatio;
            window.set(padX, padY, bm.getWidth() - padX, bm.getHeight() - padY);
            zoomCenterX = bm.getWidth() / 2f;
            zoomCenterY = bm.getHeight() / 2f;
        }
        updateMatrix();
    }

    /** The part of the bitmap inside the crop window, or null when no image is shown. */
    Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(window.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(window.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    // Fits the bitmap into the view, zoomed around (zoomCenterX, zoomCenterY) and kept on screen.
    private void updateMatrix() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float fit = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float scale = fit * zoom;
        float shownWidth = bitmap.getWidth() * scale;
        float shownHeight = bitmap.getHeight() * scale;
        float dx = getWidth() / 2f - zoomCenterX * scale;
        float dy = getHeight() / 2f - zoomCenterY * scale;
        dx = shownWidth <= getWidth() ? (getWidth() - shownWidth) / 2f : Math.min(0, Math.max(getWidth() - shownWidth, dx));
        dy = shownHeight <= getHeight() ? (getHeight() - shownHeight) / 2f : Math.min(0, Math.max(getHeight() - shownHeight, dy));
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private RectF windowOnScreen() {
        RectF onScreen = new RectF(window);
        imageMatrix.mapRect(onScreen);
        return onScreen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF r = windowOnScreen();
        canvas.drawRect(0, 0, getWidth(), r.top, shadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, shadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shadePaint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3f;
                float y = r.top + r.height() * i / 3f;
                canvas.drawLine(x, r.top, x, r.bottom, guidelinePaint);
                canvas.drawLine(r.left, y, r.right, y, guidelinePaint);
            }
        }
        canvas.drawRect(r, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragHandle = handleAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragHandle >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragHandle >= 0) {
                    float[] scale = new float[9];
                    imageMatrix.getValues(scale);
                    drag((event.getX() - lastX) / scale[Matrix.MSCALE_X], (event.getY() - lastY) / scale[Matrix.MSCALE_Y]);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragHandle >= 0 && autoZoomEnabled) {
                    autoZoom();
                }
                dragHandle = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int handleAt(float x, float y) {
        RectF r = windowOnScreen();
        float[][] corners = {{r.left, r.top}, {r.right, r.top}, {r.right, r.bottom}, {r.left, r.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i + 1;
            }
        }
        return r.contains(x, y) ? 0 : -1;
    }

    // Applies a drag given in bitmap pixels, keeping the window inside the bitmap and not too small.
    private void drag(float dx, float dy) {
        float[] scale = new float[9];
        imageMatrix.getValues(scale);
        float min = minWindowSize / scale[Matrix.MSCALE_X];
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        switch (dragHandle) {
            case 0:
                dx = Math.max(-window.left, Math.min(w - window.right, dx));
                dy = Math.max(-window.top, Math.min(h - window.bottom, dy));
                window.offset(dx, dy);
                break;
            case 1:
                window.left = Math.max(0, Math.min(window.right - min, window.left + dx));
                window.top = Math.max(0, Math.min(window.bottom - min, window.top + dy));
                break;
            case 2:
                window.right = Math.min(w, Math.max(window.left + min, window.right + dx));
                window.top = Math.max(0, Math.min(window.bottom - min, window.top + dy));
                break;
            case 3:
                window.right = Math.min(w, Math.max(window.left + min, window.right + dx));
                window.bottom = Math.min(h, Math.max(window.top + min, window.bottom + dy));
                break;
            case 4:
                window.left = Math.max(0, Math.min(window.right - min, window.left + dx));
                window.bottom = Math.min(h, Math.max(window.top + min, window.bottom + dy));
                break;
            default:
                break;
        }
    }

    // Zooms in around the window when it covers less than half of the view in both directions.
    private void autoZoom() {
        RectF r = windowOnScreen();
        if (r.width() < getWidth() * 0.5f && r.height() < getHeight() * 0.5f && zoom < MAX_ZOOM) {
            float factor = Math.min(getWidth() * 0.64f / r.width(), getHeight() * 0.64f / r.height());
            zoom = Math.min(MAX_ZOOM, zoom * factor);
            zoomCenterX = window.centerX();
            zoomCenterY = window.centerY();
            updateMatrix();
        }
    }
}
