/*
 * Feeds an ExpandableListView of students grouped by a string key: group rows come from the
 * ordered key list, and child rows come from the map entry under each key. Each child row shows a
 * group id, a name, an ID-card number, a head photo loaded from the server base URL plus the
 * record's photo path, and an exam status chosen from the record's point. Tapping a row passes
 * that row's StudentExamDTO to the SubItemCLick given to the constructor. A missing group or a
 * missing list is drawn as an empty Space view instead of an inflated row.
 */
package com.alsator.RedCrossPad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.tools.MyImageLoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentListAdapter extends BaseExpandableListAdapter {
    /**
     * Student records for each group key; the keys are looked up using the entries of mParentData.
     */
    private HashMap<String, ArrayList<StudentExamDTO>> mData;
    private Context mContext;
    /**
     * Group keys in display order; a group position indexes this list, and the key text is also
     * the group title.
     */
    private List<String>                         mParentData;
    private SubItemCLick mSubItemCLick;

    public StudentListAdapter(Context context, List<String> parentData, HashMap<String, ArrayList<StudentExamDTO>> data, SubItemCLick subItemCLick) {
        mContext = context;
        mParentData = parentData;
        mData = data;
        mSubItemCLick = subItemCLick;
    }


    @Override
    public int getGroupCount() {
        return mParentData == null ? 0 : mParentData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up the key at groupPosition in the map; a key with no list there gives zero
        // children.
        return mData.get(mParentData.get(groupPosition)) == null ? 0 : mData.get(mParentData.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParentData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(mParentData.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A null key list, or a position past its end, gets an empty Space instead of the group
        // layout.
        if (mParentData == null || groupPosition >= mParentData.size()) {
            return new Space(mContext);
        }

        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_students_group, parent, false);
            holder = new GroupViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        if (mParentData != null && mParentData.size() > groupPosition) {
            holder.mTvTitle.setText(mParentData.get(groupPosition));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // When the group or its list is absent, a blank Space is returned, and a recycled Space is
        // reused as it is so no new one is allocated.
        if (mParentData == null || groupPosition >= mParentData.size() || mData == null || mData.get(mParentData.get(groupPosition)) == null) {
            if (convertView instanceof Space)
                return convertView;
            else
                return new Space(mContext);
        }
        ChildViewHolder holder = null;
        // A recycled Space carries no ChildViewHolder tag, so it is replaced by a freshly inflated
        // row, just as when there is no view to reuse.
        if(convertView == null || convertView instanceof Space){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_hard_1, parent, false);
            holder = new ChildViewHolder();
            holder.mIvHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.mLlItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            holder.mTvId = (TextView) convertView.findViewById(R.id.tv_id);
            holder.mTvIdcard = (TextView) convertView.findViewById(R.id.tv_id_card);
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTvState = (TextView) convertView.findViewById(R.id.bt);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }
        final StudentExamDTO data = mData.get(mParentData.get(groupPosition)).get(childPosition);
        // A point of 0 or 2 gets the gray background and 1 gets the red one, each with its own
        // status text; any other value leaves the status as the recycled row last showed it.
        if(data.getPoint() == 0){
            holder.mTvState.setText("未考试");
            holder.mTvState.setBackgroundResource(R.drawable.no_hard_background_gray);
        }else if(data.getPoint() == 1){
            holder.mTvState.setText("已通过");
            holder.mTvState.setBackgroundResource(R.drawable.no_hard_background_red);
        }else if(data.getPoint() == 2){
            holder.mTvState.setText("未通过");
            holder.mTvState.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
        holder.mTvId.setText(data.getGroupid());
        holder.mTvName.setText("姓名：" + data.getName());
        holder.mTvIdcard.setText("身份证号:" + data.getId_number());
        // The loader is initialised before each image request; the photo URL is the server base
        // URL followed by the record's photo path.
        MyImageLoad.init(mContext);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + data.getReal_photo(), holder.mIvHead, MyImageLoad.headImg);
        // A new listener is set on every bind so that a recycled row reports the record it now
        // shows, not an earlier one.
        holder.mLlItem.setOnClickListener(v->{
            mSubItemCLick.clicked(data);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class GroupViewHolder {
        TextView mTvTitle;
    }

    class ChildViewHolder {
        ImageView mIvHead;
        LinearLayout mLlItem;
        TextView mTvId;
        TextView mTvIdcard;
        TextView mTvName;
        TextView mTvState;
    }

    /**
     * Receives the record of the student row that was tapped.
     */
    public interface SubItemCLick {
        void clicked(StudentExamDTO data);
    }
}
