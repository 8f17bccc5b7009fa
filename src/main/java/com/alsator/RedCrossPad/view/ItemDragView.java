/*
 * Draws a vertical list of text rows that the user drags up and down, and reports which row sits
 * in a fixed band across the middle of the view. Touch events turn finger travel into a vertical
 * offset, kept as a committed part plus the part from the drag in progress. onDraw adds both parts
 * to every row's position, colours the row that falls in the band and records its index, which
 * getSelected returns. onSizeChanged places the band, setData resets the offset and sets how far
 * the list may scroll, and releasing the finger snaps the offset to whole row steps.
 */
package com.alsator.RedCrossPad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.dto.BaseItemDragDTO;

import java.util.List;

public class ItemDragView extends View {
    private List<BaseItemDragDTO> mData;
    private int mTextColor;
    private int mSelectedTextColor;
    private float mTextSize;
    private Paint mLinePaint;
    /**
     * Height of one row: the text size plus 4 px, so the default 40 px text gives 44 px; rows are
     * spaced by this plus mSplitWidth.
     */
    private float mTextHeight;
    /**
     * Top and bottom of the selection band, set in onSizeChanged; a row whose baseline falls
     * between them, edges included, is drawn as selected.
     */
    private float mLineTopY;
    private float mLineBottomY;
    private Paint mTextPaint;

    /**
     * Offset of the drag in progress, measured from mDownY; it is added to mEndDistanceY on
     * release.
     */
    private volatile float mMovedDistanceY = 0;
    /**
     * Offset kept from earlier drags; zero puts row 0 in the band, and each row step more negative
     * brings the next row into it.
     */
    private volatile float mEndDistanceY = 0;
    private float mDownY = 0;
    /**
     * Index found in the band during the most recent onDraw, so it only changes once a redraw has
     * run.
     */
    private int mSelectedPos = 0;
    /**
     * Largest upward offset allowed: (rows - 1) times the row step, which is 0 for a one-row list.
     */
    private float mCanMove;

    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    /**
     * 文字对齐方式
     */
    private int mGravity;
    /**
     * 是否显示分隔线
     */
    private boolean mShowSplit;
    private float mSplitWidth;

    public ItemDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemDragView);
        // Styleable attributes are read by index; colours fall back to the two app colours and the
        // text size to 40 px.
        mTextColor = ta.getColor(3, ContextCompat.getColor(context, R.color.window_text_unselected));
        mSelectedTextColor = ta.getColor(4, ContextCompat.getColor(context, R.color.window_text));
        //转为px，返回int的值
        mTextSize = ta.getDimensionPixelSize(5, 40);
        mTextHeight = mTextSize + 4;
        mGravity = ta.getInt(0, CENTER);
        mShowSplit = ta.getBoolean(1, false);
        // The split width is the extra gap between rows and also widens the band; it defaults to
        // 10 px.
        mSplitWidth = ta.getDimension(2, 10);

        ta.recycle();

        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(false);

        mLinePaint = new Paint();
        // Divider lines use the unselected text colour.
        mLinePaint.setColor(mTextColor);
        //单位为px.dp不支持
        mLinePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_0_5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowSplit) {
            canvas.drawLine(0, mLineTopY, getWidth(), mLineTopY, mLinePaint);
            canvas.drawLine(0, mLineBottomY, getWidth(), mLineBottomY, mLinePaint);
        }

        if (mData != null && mData.size() > 0) {
            float indexY;
            float textCenterY;
            switch (mGravity) {
                case LEFT:
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    for (int i = 0; i < mData.size(); i++) {
                        //计算图形中心的位置,绘制的时候y坐标必须要计算到这个字下方的线上去
                        textCenterY = (getHeight() + mTextHeight) / 2 + mEndDistanceY + mMovedDistanceY;
                        // Each later row is one step (row height + split) lower.
                        indexY = textCenterY + mTextHeight * i + mSplitWidth * i;

                        // The band is exactly one step tall, so two rows can touch its edges at
                        // once; the later index then wins because the loop keeps overwriting
                        // mSelectedPos.
                        if (indexY >= mLineTopY && indexY <= mLineBottomY) {
                            mSelectedPos = i;
                            mTextPaint.setColor(mSelectedTextColor);
                        } else {
                            mTextPaint.setColor(mTextColor);
                        }
                        canvas.drawText(mData.get(i).name, getPaddingLeft(), indexY, mTextPaint);
                    }
                    break;
                case CENTER:
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    for (int i = 0; i < mData.size(); i++) {
                        textCenterY = (getHeight() + mTextHeight) / 2 + mEndDistanceY + mMovedDistanceY;
                        indexY = textCenterY + mTextHeight * i + mSplitWidth * i;

                        if (indexY >= mLineTopY && indexY <= mLineBottomY) {
                            mSelectedPos = i;
                            mTextPaint.setColor(mSelectedTextColor);
                        } else {
                            mTextPaint.setColor(mTextColor);
                        }
                        // With CENTER alignment the text is centred on half the width; padding is
                        // not used here.
                        canvas.drawText(mData.get(i).name, getWidth() / 2, indexY, mTextPaint);
                    }
                    break;
                case RIGHT:
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    for (int i = 0; i < mData.size(); i++) {
                        textCenterY = (getHeight() + mTextHeight) / 2 + mEndDistanceY + mMovedDistanceY;
                        indexY = textCenterY + mTextHeight * i + mSplitWidth * i;

                        if (indexY >= mLineTopY && indexY <= mLineBottomY) {
                            mSelectedPos = i;
                            mTextPaint.setColor(mSelectedTextColor);
                        } else {
                            mTextPaint.setColor(mTextColor);
                        }
                        canvas.drawText(mData.get(i).name, getWidth() - getPaddingRight(), indexY, mTextPaint);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions go through measureSize, so a wrap_content side becomes exactly 120 px.
        int w = measureSize(widthMeasureSpec);
        int h = measureSize(heightMeasureSpec);
        super.onMeasure(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is centred vertically and spans one row step, that is row height plus split
        // width.
        mLineTopY = (getHeight() - mTextHeight - mSplitWidth) / 2;
        mLineBottomY = (getHeight() + mTextHeight + mSplitWidth) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only the start point is stored; the committed offset is left as it is until
                // release.
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMovedDistanceY = event.getY() - mDownY;
                // The total offset stays within [-mCanMove, 0]. A positive offset would move row 0
                // below the band, and going past -mCanMove would move the last row above it. At a
                // bound the drag starts again from the finger, so turning back tracks it.
                if (mMovedDistanceY + mEndDistanceY > 0) {
                    mMovedDistanceY = 0;
                    mEndDistanceY = 0;
                    mDownY = event.getY();
                    invalidate();
                } else if (Math.abs(mMovedDistanceY + mEndDistanceY) >= mCanMove) {
                    mMovedDistanceY = 0;
                    mEndDistanceY = -mCanMove;
                    mDownY = event.getY();
                    invalidate();
                } else {
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mEndDistanceY += mMovedDistanceY;
                mMovedDistanceY = 0;
                // Java's % keeps the sign of the left operand, so the snap rounds toward zero: a
                // step of 54 and an offset of -120 give a remainder of -12, and the offset becomes
                // -108, which is two rows up.
                float overPart = mEndDistanceY % (mTextHeight + mSplitWidth);
                if (overPart != 0) {
                    mEndDistanceY -= overPart;
                    invalidate();
                }
                break;
        }
        // Returning true claims the whole gesture, so the MOVE and UP events keep arriving.
        return true;
    }

    /**
     * Turns the parent's constraint into the spec passed to super.onMeasure: UNSPECIFIED and
     * AT_MOST become an exact 120 px, and EXACTLY passes through unchanged.
     */
    private int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                return MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY);
            case MeasureSpec.AT_MOST:
                return MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY);
            case MeasureSpec.EXACTLY:
                return measureSpec;
        }
        return measureSpec;
    }

    /**
     * The list is stored by reference, so changing it later needs another setData call to
     * recompute mCanMove and reset the scroll.
     */
    public void setData(List<BaseItemDragDTO> mData) {
        this.mData = mData;
        mDownY = 0;
        mEndDistanceY = 0;
        mMovedDistanceY = 0;
        // row 0 is back in the band
        mSelectedPos = 0;
        if (this.mData != null) {
            // Example: 4 rows with a step of 54 give mCanMove 162, which is three steps up.
            mCanMove = (mData.size() - 1) * mTextHeight + (mData.size() - 1) * mSplitWidth;
            invalidate();
        }
    }

    /**
     * Index from the most recent draw; it is 0 after setData until a redraw finds another row in
     * the band.
     */
    public int getSelected() {
        return mSelectedPos;
    }
}
