/*
 * Provides a RecyclerView adapter base in which every row is inflated from one layout id and then
 * filled by a subclass's setWidget, which is called on each bind with the row's position. Rows use
 * a BaseViewHolder that caches child views by id and offers chainable setters for text, images,
 * listeners, visibility and state, so a subclass can fill a row in one expression. The item list
 * is kept in the public mData: getItemCount reads it and changeData replaces it. The holder can
 * also start a single-image gallery pick with a square crop, and it passes the cropped file's path
 * back through the ImageChoose callback.
 */
package com.alsator.RedCrossPad.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    /**
     * Raw list shared with subclasses, which read their items from it by position in setWidget; a
     * null list counts as zero rows.
     */
    public List mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private int             mLayoutId;

    /**
     * Swaps in the new list reference and redraws every row; the list is not copied, so the
     * caller's later edits to it show after the next notify.
     */
    public void changeData(List data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Copies the array elements in order into a new ArrayList; a null array leaves mData null,
     * which getItemCount reports as zero rows.
     */
    public BaseAdapter(Context context, Object[] t, int layoutId) {
        this.mContext = context;
        if (t != null) {
            mData = new ArrayList();
            for (int i = 0; i < t.length; i++)
                mData.add(t[i]);
        }
        this.mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public BaseAdapter(Context context, List data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Each holder gets a new view inflated from the single layout id; attachToRoot is false
     * because RecyclerView attaches the view to the parent itself.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    /**
     * All binding is left to the subclass, which must set every shown field on each call because
     * holders are reused for other positions.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        setWidget(holder, position);
    }

    /**
     * Delegating to the superclass keeps one view type for all positions, which matches the single
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Receives a reused holder and an adapter position; the subclass must read the item from mData
     * itself.
     */
    protected abstract void setWidget(BaseViewHolder holder, int position);

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private View view;
        /**
         * Cache of child views keyed by view id, filled lazily by getView.
         */
        private SparseArray<View> mViews = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        /**
         * Looks a child up with findViewById once per id and reuses the result; an id that is not
         * found stores null, so it is searched for again on each call.
         */
        private View getView(int viewId) {
            View childView = mViews.get(viewId);
            if (childView == null) {
                childView = view.findViewById(viewId);
                mViews.put(viewId, childView);
            }

            return childView;
        }

        /**
         * Each setter returns this so calls can be chained, for example holder.setText(a,
         * s).setVisible(b, View.GONE); a view of another type under the id throws
         * ClassCastException at the cast.
         */
        public BaseViewHolder setText(int viewId, String text) {
            ((TextView) getView(viewId)).setText(text);
            return this;
        }

        public BaseViewHolder loadImage(int viewId, int resId) {
            ((ImageView) getView(viewId)).setImageResource(resId);
            return this;
        }

        public BaseViewHolder setClickListner(int viewId, View.OnClickListener mListner) {
            getView(viewId).setOnClickListener(mListner);
            return this;
        }

        public BaseViewHolder setLongClickListner(int viewId, View.OnLongClickListener listener) {
            getView(viewId).setOnLongClickListener(listener);
            return this;
        }

        public BaseViewHolder setEnable(int viewId, boolean isEnable) {
            getView(viewId).setEnabled(isEnable);
            return this;
        }

        public BaseViewHolder setVisible(int viewId, int visibility) {
            getView(viewId).setVisibility(visibility);
            return this;
        }

        public BaseViewHolder setBackGroundResource(int viewId, int drawableId) {
            getView(viewId).setBackgroundResource(drawableId);
            return this;
        }

        public BaseViewHolder setTextColor(int viewId, int color) {
            ((TextView)getView(viewId)).setTextColor(color);
            return this;
        }

        /**
         * Opens the gallery for one picture cropped to a 10:10 ratio; the path does not come
         * through the empty subscribe callback but through the crop listener registered below,
         * which hands the result's toString to imageChoose.
         */
        public BaseViewHolder setImgaeChoose(int viewId, final ImageChoose imageChoose) {
            RoundedImageView imageView = (RoundedImageView) getView(viewId);
            MyImageLoad.init(mContext);
            RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(mContext);
            rxGalleryFinal.image()
                    .radio()
                    .cropAspectRatioOptions(0, new AspectRatio("头像裁切", 10, 10))
                    .crop()//单选并相裁剪
                    .imageLoader(ImageLoaderType.UNIVERSAL)
                    .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                        }
                    })
                    .openGallery();

            // The listener is registered on the shared RxGalleryListener instance after the
            // gallery is opened; its cropAfter turns the cropped result into a path string.
            RxGalleryListener.getInstance().setRadioImageCheckedListener(new IRadioImageCheckedListener() {
                @Override
                public void cropAfter(Object t) {
                    String path = t.toString();
                    imageChoose.afterChoose(path);
                }

                @Override
                public boolean isActivityFinish() {
                    return true;
                }
            });
            return this;
        }

        /**
         * Initialises MyImageLoad with the adapter's context before its imageLoader shows url
         * using the headImg options.
         */
        public BaseViewHolder loadNetworkImg(int viewId, String url) {
            ImageView imageView = (ImageView) getView(viewId);
            MyImageLoad.init(mContext);
            MyImageLoad.imageLoader.displayImage(url, imageView, MyImageLoad.headImg);
            return this;
        }

        public BaseViewHolder setOnCheckChangeListener(int viewId, RadioGroup.OnCheckedChangeListener listener) {
            RadioGroup radioGroup = (RadioGroup) getView(viewId);
            radioGroup.setOnCheckedChangeListener(listener);
            return this;
        }

        public BaseViewHolder setEnabled(int viewId, boolean enable) {
            getView(viewId).setEnabled(enable);
            return this;
        }
    }

    /**
     * Callback that receives the file path of the cropped picture chosen through setImgaeChoose.
     */
    public interface ImageChoose {
        void afterChoose(String path);
    }
}
