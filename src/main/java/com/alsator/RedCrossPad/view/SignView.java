/*
 * Captures a finger-drawn signature as one growing Path drawn with a black round-capped stroke.
 * Touch events add to the path and redraw it. getImage renders the same path onto a white bitmap.
 * mSigned records whether any stroke has moved, which decides whether getImage returns an image or
 * null.
 */
package com.alsator.RedCrossPad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板
 */
public class SignView extends View {
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mSigned;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a separate subpath, so earlier strokes stay in the path.
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                // Only movement counts as signing, so a tap with no drag leaves getImage returning
                // null.
                mSigned = true;
                break;
        }
        // Requests onDraw so the newest segment appears at once.
        invalidate();
        // Consuming DOWN is required to keep receiving the MOVE events that follow.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 签名图片，白底黑字；没有签过时为 null
     */
    public Bitmap getImage() {
        if (!mSigned) {
            return null;
        }
        // At least 1x1, because createBitmap throws on a zero width or height before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view itself draws no background, so the exported image is filled white first.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }
}
