/*
 * An ImageView that can clip its picture to a circle or a rounded rectangle, draw a border, and
 * tint itself while pressed. shapeType picks the mode: 0 keeps the stock ImageView drawing, 1 is a
 * circle, 2 is a rounded rectangle, and any other value draws nothing. For shapes, onDraw turns
 * the drawable into a bitmap, masks it, then adds the press tint and border. onTouchEvent only
 * changes the alpha of the press paint and invalidates.
 */
package com.jalrevo.easeui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jalrevo.easeui.R;

public class EaseImageView extends ImageView {
	private int borderColor;
	private int borderWidth;
	private int pressAlpha;
	private int pressColor;
	private int radius;
	private int shapeType;
	/**
	 * Press tint paint: onTouchEvent sets its alpha and drawPressState draws with it.
	 */
	private Paint paint;
	/**
	 * Size as of the last onSizeChanged; the circle's center and radius come from these.
	 */
	private int width;
	private int height;
	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	public EaseImageView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public EaseImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public EaseImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	/**
	 * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn onto a new ARGB
	 * bitmap at its intrinsic size, at least 2 px per side. A drawable that reports -1, as a plain
	 * color does, therefore becomes 2 by 2. A failed createBitmap yields null.
	 */
	private Bitmap toBitmap(Drawable paramDrawable) {
		if (paramDrawable == null)
			return null;
		if ((paramDrawable instanceof BitmapDrawable))
			return ((BitmapDrawable) paramDrawable).getBitmap();
		Bitmap localBitmap;
		int i = Math.max(paramDrawable.getIntrinsicWidth(), 2);
		int j = Math.max(paramDrawable.getIntrinsicHeight(), 2);
		try {
			localBitmap = Bitmap.createBitmap(i, j, BITMAP_CONFIG);
			Canvas localCanvas = new Canvas(localBitmap);
			paramDrawable.setBounds(0, 0, localCanvas.getWidth(), localCanvas.getHeight());
			paramDrawable.draw(localCanvas);
		} catch (IllegalArgumentException localIllegalArgumentException) {
			localIllegalArgumentException.printStackTrace();
			localBitmap = null;
		}
		return localBitmap;
	}

	/**
	 * Defaults are set first, and each getter falls back to the current field, so any attribute
	 * missing from XML keeps its default.
	 */
	private void initAttributes(Context paramContext, AttributeSet paramAttributeSet) {
		// 接口R.styleable.EaseImageView是自定义控件属性
		this.borderWidth = 0;
		this.borderColor = 0xDDFFFFFF;
		this.pressAlpha = 66;
		this.pressColor = 1107296256;
		this.radius = 16;
		this.shapeType = 0;

		if (paramAttributeSet != null) {
			TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.EaseImageView);
			this.borderColor = localTypedArray.getColor(R.styleable.EaseImageView_ease_border_color, this.borderColor);
			this.borderWidth = localTypedArray.getDimensionPixelOffset(R.styleable.EaseImageView_ease_border_width, this.borderWidth);
			this.pressAlpha = localTypedArray.getInteger(R.styleable.EaseImageView_ease_press_alpha, this.pressAlpha);
			this.pressColor = localTypedArray.getColor(R.styleable.EaseImageView_ease_press_color, this.pressColor);
			this.radius = localTypedArray.getDimensionPixelOffset(R.styleable.EaseImageView_ease_radius, this.radius);
			this.shapeType =localTypedArray.getInteger(R.styleable.EaseImageView_ease_shape_type, this.shapeType);
			localTypedArray.recycle();
		}
		this.paint = new Paint();
		// paint.ANTI_ALIAS_FLAG 抗锯齿
		this.paint.setAntiAlias(true);
		this.paint.setStyle(Paint.Style.FILL);
		// Alpha is set to 0 after setColor because setColor also replaces the alpha; this keeps
		// the tint invisible until a press.
		this.paint.setColor(this.pressColor);
		this.paint.setAlpha(0);
		this.paint.setFlags(1);
		setDrawingCacheEnabled(true);
		setWillNotDraw(false);
	}

	/**
	 * Draws the tint over the masked image in the same shape, inset by 1 px. For width 100, the
	 * circle has radius 49 centered at x 50.
	 */
	private void drawPressState(Canvas canvas) {
		if (this.shapeType == 1) {
			canvas.drawCircle(this.width / 2, this.height / 2, -1 + this.width / 2, this.paint);
			return;
		}
		if (this.shapeType == 2) {
			RectF localRectF = new RectF(1.0F, 1.0F, -1 + this.width, -1 + this.height);
			canvas.drawRoundRect(localRectF, 1 + this.radius, 1 + this.radius, this.paint);
			return;
		}
	}

	private void drawMaskedBitmap(Canvas canvas, Bitmap paramBitmap) {
		Paint localPaint = new Paint();

//		使用 canvas.saveLayer、paint、 & drawXXX 来处理源图和目标图取色效果关系。

//		canvas.saveLayer 参数里面有一个 saveFlags 参数，若这个参数为 ALL_SAVE_FLAG ,则表示所有的信息，即 matrix,clip,所有的 w,alpha 信息

		localPaint.setColor(-1);
		localPaint.setAntiAlias(true);
		PorterDuffXfermode localPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		// Everything up to restore draws into an offscreen layer. First the shape is drawn in
		// opaque paint, then the bitmap is drawn with SRC_IN, which keeps its pixels only where
		// the shape was drawn.
		canvas.saveLayer(0.0F, 0.0F, this.width, this.height, null, 31);
		if (this.shapeType == 1) {
			canvas.drawCircle(this.width / 2, this.height / 2, -1 + this.width / 2, localPaint);
			// drawCircle(float cx, float cy, float radius, Paint paint),其中cx、cy为圆心，radius为圆的半径
		} else if (this.shapeType == 2) {
			canvas.drawRoundRect(new RectF(1.0F, 1.0F, -1 + getWidth(), -1 + getHeight()), 1 + this.radius, 1 + this.radius, localPaint);
		}
		localPaint.setXfermode(localPorterDuffXfermode);
		// Each axis is scaled to the view on its own, so the aspect ratio is not kept. A 400 by
		// 400 image in a 200 by 100 view is scaled by 0.5 and 0.25.
		float f1 = (float) getWidth() / paramBitmap.getWidth();
		// getWidth()是获取控件的宽度，paramBitmap.getWidth()获得是 图片的原本大小
		float f2 = (float) getHeight() / paramBitmap.getHeight();
		Matrix localMatrix = new Matrix();
		localMatrix.postScale(f1, f2);
		paramBitmap = Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(), paramBitmap.getHeight(), localMatrix, true);
		canvas.drawBitmap(paramBitmap, 0.0F, 0.0F, localPaint);
		canvas.restore();
	}

	private void drawBorder(Canvas canvas) {
		if (this.borderWidth > 0) {
			Paint localPaint = new Paint();
			localPaint.setStrokeWidth(this.borderWidth);
			localPaint.setStyle(Paint.Style.STROKE);
			localPaint.setColor(this.borderColor);
			localPaint.setAntiAlias(true);
			if (this.shapeType == 1) {
				// The stroke is centered on the path, so the radius or rectangle is inset by half
				// the border width to keep it inside the view. Width 100 with border 4 gives
				// radius 48.
				canvas.drawCircle(this.width / 2, this.height / 2, (this.width - this.borderWidth) / 2, localPaint);
				return;
			}
			if (this.shapeType == 2) {
				RectF localRectF = new RectF(this.borderWidth / 2, this.borderWidth / 2, getWidth() - this.borderWidth / 2, getHeight() - this.borderWidth / 2);
				canvas.drawRoundRect(localRectF, this.radius, this.radius, localPaint);
				return;
			}
		}
		return;
	}

	/**
	 * Each setter invalidates so the next onDraw uses the new value.
	 */
	public void setBorderColor(int paramInt) {
		this.borderColor = paramInt;
		invalidate();
	}

	public void setBorderWidth(int paramInt) {
		this.borderWidth = paramInt;
		invalidate();
	}

	public void setRadius(int paramInt) {
		this.radius = paramInt;
		invalidate();
	}

	public void setShapeType(int paramInt) {
		this.shapeType = paramInt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas paramCanvas) {
		// Mode 0 skips all custom drawing, including the border and the press tint.
		if (this.shapeType == 0) {
			super.onDraw(paramCanvas);
			return;
		}
		Drawable localDrawable = getDrawable();
		// Nothing is drawn without a drawable or before the view has a size.
		if (localDrawable == null)
			return;
		int i = getWidth();
		if (i == 0)
			return;
		int j = getHeight();
		if (j == 0)
			return;
		Bitmap localBitmap = toBitmap(localDrawable);
		drawMaskedBitmap(paramCanvas, localBitmap);
		if (isClickable())
			drawPressState(paramCanvas);
		drawBorder(paramCanvas);
	}

	@Override
	protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
		super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
		this.width = paramInt1;
		this.height = paramInt2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// Down shows the tint at pressAlpha and move keeps it. Up, cancel and any other action
		// clear it. The event still goes to ImageView, whose result is returned.
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.paint.setAlpha(this.pressAlpha);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				this.paint.setAlpha(0);
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			default:
                this.paint.setAlpha(0);
                invalidate();
                break;
		}
		return super.onTouchEvent(motionEvent);
	}


}
