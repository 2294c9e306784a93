package sex.girlfriendbrascanner.xxx;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView whose image starts fitted to the view; the user zooms it with two fingers and drags it
 * with one, through the image matrix.
 */
public class TouchImageView extends ImageView {

	static final float MAX_ZOOM = 4f;

	ScaleGestureDetector scaleDetector;
	float zoom = 1f, scale = 1f;
	// The point of the drawable at the view's centre, in drawable pixels.
	float centreX, centreY;
	float lastX, lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float newZoom = Math.max(1f, Math.min(MAX_ZOOM,
								zoom * detector.getScaleFactor()));
						// The point under the fingers stays under them.
						float[] focus = { detector.getFocusX(), detector.getFocusY() };
						inverse().mapPoints(focus);
						centreX = focus[0] + (centreX - focus[0]) * zoom / newZoom;
						centreY = focus[1] + (centreY - focus[1]) * zoom / newZoom;
						zoom = newZoom;
						fit();
						return true;
					}
				});
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
				&& !scaleDetector.isInProgress()) {
			centreX -= (event.getX() - lastX) / scale;
			centreY -= (event.getY() - lastY) / scale;
			fit();
		}
		// When a finger is lifted, the drag goes on from the one that stays.
		int stays = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
				&& event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(stays);
		lastY = event.getY(stays);
		return true;
	}

	/** Scales the drawable to fit the view times zoom, and keeps it covering the view. */
	void fit() {
		Drawable d = getDrawable();
		if (d == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		float width = d.getIntrinsicWidth(), height = d.getIntrinsicHeight();
		scale = Math.min(getWidth() / width, getHeight() / height) * zoom;
		centreX = clamp(centreX, width, getWidth() / 2f / scale);
		centreY = clamp(centreY, height, getHeight() / 2f / scale);
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(getWidth() / 2f - centreX * scale, getHeight() / 2f - centreY * scale);
		setImageMatrix(matrix);
	}

	/** A side that fits in the view is centred; a larger one keeps its edges outside the view. */
	static float clamp(float centre, float size, float halfView) {
		return size <= 2 * halfView ? size / 2 : Math.max(halfView, Math.min(size - halfView, centre));
	}

	Matrix inverse() {
		Matrix inverse = new Matrix();
		getImageMatrix().invert(inverse);
		return inverse;
	}

	public float getCurrentZoom() {
		return zoom;
	}

	public boolean isZoomed() {
		return zoom != 1f;
	}

	/** The part of the drawable in view, in drawable pixels; empty with no drawable. */
	public RectF getZoomedRect() {
		RectF rect = new RectF(0, 0, getWidth(), getHeight());
		inverse().mapRect(rect);
		Drawable d = getDrawable();
		if (d == null || !rect.intersect(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight())) {
			rect.setEmpty();
		}
		return rect;
	}

	/** The point of the drawable at the view's centre, in drawable pixels. */
	public PointF getScrollPosition() {
		float[] point = { getWidth() / 2f, getHeight() / 2f };
		inverse().mapPoints(point);
		return new PointF(point[0], point[1]);
	}

}
