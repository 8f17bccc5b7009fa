/*
 * Feeds an ExpandableListView of students grouped by key: group titles come from the ordered key
 * list, and child rows come from the map entry under each key. Each child row shows either the bt
 * view or the student's point, depending on whether the point is zero, together with a group id, a
 * name, an ID-card number and a head photo. Tapping a row passes its StudentExamDTO to the
 * SubItemCLick given to the constructor.
 */
package com.alsator.RedCrossPad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.tools.MyImageLoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentListNoGradeAdapter extends BaseExpandableListAdapter {
    /**
     * Student records for each group key taken from mParentData.
     */
    private HashMap<String, ArrayList<StudentExamDTO>> mData;
    private Context mContext;
    private List<String>                         mParentData;
    private SubItemCLick                               mSubItemCLick;

    public StudentListNoGradeAdapter(Context context, List<String> parentData, HashMap<String, ArrayList<StudentExamDTO>> data, SubItemCLick subItemCLick) {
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
        // A key with no list in the map counts as zero children.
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
        // A group row reuses convertView when one is given and keeps its title TextView in the
        // tagged holder.
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_students_group, parent, false);
            holder = new GroupViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(mParentData.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // The record is read before any view work, so the group's list must hold an entry at
        // childPosition.
        final StudentExamDTO data = mData.get(mParentData.get(groupPosition)).get(childPosition);
        // A new row is inflated only when nothing is recycled; otherwise the tagged
        // ChildViewHolder supplies the views.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_hard_2, parent, false);
            holder = new ChildViewHolder();
            holder.mIvHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.mLlItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            holder.mTvId = (TextView) convertView.findViewById(R.id.tv_id);
            holder.mTvIdcard = (TextView) convertView.findViewById(R.id.tv_id_card);
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTvGrade = (TextView) convertView.findViewById(R.id.tv_grade);
            holder.mTvBt = (TextView) convertView.findViewById(R.id.bt);
            holder.mLlGrade = (LinearLayout) convertView.findViewById(R.id.ll_grade);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A point of zero shows the bt view and hides the grade layout; any other value, for
        // example 85, hides bt and shows the grade layout holding that value.
        if(data.getPoint() == 0.0f){
            holder.mTvBt.setVisibility(View.VISIBLE);
            holder.mLlGrade.setVisibility(View.GONE);
        }else{
            holder.mTvBt.setVisibility(View.GONE);
            holder.mLlGrade.setVisibility(View.VISIBLE);
        }

        holder.mTvId.setText(data.getGroupid());
        holder.mTvName.setText("姓名：" + data.getName());
        holder.mTvIdcard.setText("身份证号:" + data.getId_number());
        // Joining the point to an empty string turns it into its text form, for example 85 becomes
        // the text "85".
        holder.mTvGrade.setText("" + data.getPoint());
        // The loader is initialised before each request; the URL is the server base URL followed
        // by the record's photo path.
        MyImageLoad.init(mContext);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + data.getReal_photo(), holder.mIvHead, MyImageLoad.headImg);
        // The listener is replaced on every bind so a recycled row reports the record it now
        // shows.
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
        TextView mTvGrade;
        LinearLayout mLlGrade;
        TextView mTvBt;
    }

    /**
     * Receives the record of the student row that was tapped.
     */
    public interface SubItemCLick {
        void clicked(StudentExamDTO data);
    }
}
