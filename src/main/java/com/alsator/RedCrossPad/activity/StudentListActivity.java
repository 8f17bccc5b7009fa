/*
 * Lists either training sign-up records (type 1) or exam records (type 2), chosen by the SIGN_TYPE
 * intent extra, and returns the tapped record to the caller. init builds a type-specific
 * BaseAdapter over trainData or examData and starts getStudentList. Each response is appended to
 * the full list and also indexed by the last four characters of the ID number. search swaps the
 * adapter between one of those index buckets and the full list. A row tap puts the record under
 * SIGN_DTO, sets result STUDENT_LIST_RESULT and finishes.
 */
package com.alsator.RedCrossPad.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.CommonMap;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.BaseAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.GetSignTrainListDTO;
import com.alsator.RedCrossPad.dto.SignTrainDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.dto.StudentExamListDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.GetSignTrainRequest;
import com.alsator.RedCrossPad.network.request.GetStudentExamRequest;
import com.alsator.RedCrossPad.tools.SPU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentListActivity extends BaseActivity {

    // type,1为培训人员，2为考试人员
    int type;
    public final static String SIGN_TYPE = "sign_type";
    public final static String SIGN_DTO = "sign_dto";
    /**
     * Result code passed to setResult when a row is tapped; StudentListForExamActivity uses the
     * same value, so a caller can handle either screen with one check.
     */
    public final static int STUDENT_LIST_RESULT = 10102;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.et_idcard)
    EditText mEtIdcard;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Keyed by the last four characters of an ID number; each value holds every record sharing
     * that suffix, in arrival order. Filled in getStudentList and emptied on pull-to-refresh.
     */
    private HashMap<String, List<SignTrainDTO>> mRelatedTrainStus = new HashMap<>();
    private HashMap<String, List<StudentExamDTO>> mRelatedExamStus = new HashMap<>();
    private int mSearchFlag = 1;//1搜索；0取消

    BaseAdapter baseAdapter;

    List<SignTrainDTO> trainData = new ArrayList<>();
    List<StudentExamDTO> examData = new ArrayList<>();

    @OnClick(R.id.tv_search)
    void search() {
        // Flag 1 runs a lookup and flag 0 restores the full list. A rejected lookup returns early,
        // so the flag stays at 1 and the button keeps its search label.
        if (mSearchFlag == 1) {
            //开始搜索
            if (mEtIdcard.getText().toString().trim().length() != 4) {
                showToast("只支持后四位检索");
                return;
            }
            if (!mEtIdcard.getText().toString().trim().equals("")) {
                if (type == 1) {
                    if (!mRelatedTrainStus.containsKey(mEtIdcard.getText().toString().trim())) {
                        showToast("查无此人");
                        return;
                    }
                    // Shows only the bucket for that suffix; trainData itself is left intact so
                    // cancelling can restore it.
                    baseAdapter.changeData(mRelatedTrainStus.get(mEtIdcard.getText().toString().trim()));
                } else {
                    if (!mRelatedExamStus.containsKey(mEtIdcard.getText().toString().trim())) {
                        showToast("查无此人");
                        return;
                    }
                    baseAdapter.changeData(mRelatedExamStus.get(mEtIdcard.getText().toString().trim()));
                }
            }
            mTvSearch.setText("取消");
        } else {
            //取消检索
            mEtIdcard.setText("");
            // Cancelling clears the box and points the adapter back at the full list for the
            // current type.
            if (type == 1)
                baseAdapter.changeData(trainData);
            else baseAdapter.changeData(examData);
            mTvSearch.setText("查询");
        }
        // Toggles between 1 and 0, so the same button alternates between search and cancel.
        mSearchFlag = 1 - mSearchFlag;
    }

    @OnClick(R.id.ll_back)
    void click() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the extra is missing. It must be read before init, which picks the
        // adapter and request from it.
        type = getIntent().getIntExtra(SIGN_TYPE, 0);
        setContentView(R.layout.activity_sign);
        // Binding has to happen before init, because init uses rv, srl and llInfo.
        ButterKnife.bind(this);
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        llInfo.setVisibility(View.GONE);
        // onNext appends rather than replaces, so the lists and both suffix maps are emptied
        // first; otherwise a refresh would duplicate every record.
        srl.setOnRefreshListener(() -> {
            trainData.clear();
            examData.clear();
            mRelatedExamStus.clear();
            mRelatedTrainStus.clear();
            getStudentList();
        });
        //1为培训人员，2为考试人员
        if (type == 1) {

            baseAdapter = new BaseAdapter(mActivity, trainData, R.layout.item_no_hard_1) {
                @Override
                protected void setWidget(BaseViewHolder holder, int position) {
                    // The position indexes the adapter's current list (mData), which after a
                    // search is the matched bucket rather than trainData.
                    SignTrainDTO dto = ((SignTrainDTO) baseAdapter.mData.get(position));
                    // Row numbers are 1-based, so position 0 is shown as "1".
                    holder.setText(R.id.tv_id, position + 1 + "")
                            .setText(R.id.tv_name, "姓名：" + dto.getName())
                            .setText(R.id.tv_id_card, "身份证号:" + dto.getId_number())
                            .loadNetworkImg(R.id.iv_head, SubHttpConfiguration.mBaseUrl + dto.getReal_photo())
                            .setClickListner(R.id.ll_item, view -> {
                                // The tapped record travels back to the caller under SIGN_DTO, and
                                // finish then returns control with it.
                                Intent intent = new Intent();
                                intent.putExtra(SIGN_DTO, dto);
                                setResult(STUDENT_LIST_RESULT, intent);
                                finish();
                            });
                    // state 0 shows the gray "not examined" badge, 1 the red "passed" badge and 2
                    // the gray "failed" badge.
                    switch (dto.getState()) {
                        case 0: {
                            holder.setText(R.id.bt, "未考试").setBackGroundResource(R.id.bt, R.drawable.no_hard_background_gray);
                            break;
                        }
                        case 1: {
                            holder.setText(R.id.bt, "已通过").setBackGroundResource(R.id.bt, R.drawable.no_hard_background_red);
                            break;
                        }
                        case 2: {
                            holder.setText(R.id.bt, "未通过").setBackGroundResource(R.id.bt, R.drawable.no_hard_background_gray);
                            break;
                        }
                    }
                }
            };
        } else if (type == 2) {
            baseAdapter = new BaseAdapter(mActivity, examData, R.layout.item_no_hard_1) {
                @Override
                protected void setWidget(BaseViewHolder holder, int position) {
                    // As in the training adapter, the record is read from the adapter's current
                    // list, which may be a search bucket.
                    StudentExamDTO dto = ((StudentExamDTO) baseAdapter.mData.get(position));
                    holder.setText(R.id.tv_id, position + 1 + "")
                            .setText(R.id.tv_name, "姓名：" + dto.getName())
                            .setText(R.id.tv_id_card, "身份证号:" + dto.getId_number())
                            .loadNetworkImg(R.id.iv_head, SubHttpConfiguration.mBaseUrl + dto.getReal_photo())
                            .setClickListner(R.id.ll_item, view -> {
                                Intent intent = new Intent();
                                intent.putExtra(SIGN_DTO, dto);
                                setResult(STUDENT_LIST_RESULT, intent);
                                finish();
                            });
                    // Exam records drive the badge from getPoint, using the same 0/1/2 mapping as
                    // the training state.
                    if (dto.getPoint() == 0) {
                        holder.setText(R.id.bt, "未考试").setBackGroundResource(R.id.bt, R.drawable.no_hard_background_gray);
                    } else if (dto.getPoint() == 1) {
                        holder.setText(R.id.bt, "已通过").setBackGroundResource(R.id.bt, R.drawable.no_hard_background_red);
                    } else if (dto.getPoint() == 2) {
                        holder.setText(R.id.bt, "未通过").setBackGroundResource(R.id.bt, R.drawable.no_hard_background_gray);
                    }
                }
            };
        }
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(baseAdapter);
        // Initial load; later loads come only from pull-to-refresh.
        getStudentList();
    }


    /**
     * Type 1 loads the training sign-up list. Type 2 loads the exam list for SPU.unitId. Each
     * response is appended to trainData or examData and added to the matching tail index.
     */
    private void getStudentList() {
        // Only types 1 and 2 issue a request.
        switch (type) {
            case 1: {
                //培训人员
                GetSignTrainRequest request = new GetSignTrainRequest(mActivity, new HttpCallback<GetSignTrainListDTO>() {
                    @Override
                    public void onNext(GetSignTrainListDTO bean) {
                        // Stops the pull-to-refresh spinner, whether this load came from a refresh
                        // or from init.
                        srl.setRefreshing(false);
                        trainData.addAll(bean.getData());
                        for (SignTrainDTO dto : bean.getData()) {
                            // IDs shorter than five characters still appear in the full list but
                            // are left out of the index, so search cannot find them.
                            if (dto.getId_number().length() < 5)
                                continue;
                            // Takes the last four characters. For example, an 18-character ID
                            // ending "1234" gives substring(14, 18) = "1234".
                            String fourNum = dto.getId_number().substring(dto.getId_number().length() - 4, dto.getId_number().length());
                            // The bucket is created on the first ID with a given suffix; later IDs
                            // with the same suffix join it.
                            if (!mRelatedTrainStus.containsKey(fourNum))
                                mRelatedTrainStus.put(fourNum, new ArrayList<>());
                            mRelatedTrainStus.get(fourNum).add(dto);
                        }
                        baseAdapter.notifyDataSetChanged();
                    }
                });
                // The training request is sent with a CommonMap, the exam request with a
                // WebDtoMap; both carry the session id from SPU.
                mManager.doHttpRequest(request, new CommonMap(), SPU.getSessionId(mActivity), 0);
                break;
            }
            case 2: {
                //考试人员
                GetStudentExamRequest request = new GetStudentExamRequest(mActivity, new HttpCallback<StudentExamListDTO>() {
                    @Override
                    public void onNext(StudentExamListDTO bean) {
                        srl.setRefreshing(false);
                        examData.addAll(bean.getData());
                        for (StudentExamDTO dto : bean.getData()) {
                            if (dto.getId_number().length() < 5)
                                continue;
                            String fourNum = dto.getId_number().substring(dto.getId_number().length() - 4, dto.getId_number().length());
                            if (!mRelatedExamStus.containsKey(fourNum))
                                mRelatedExamStus.put(fourNum, new ArrayList<>());
                            mRelatedExamStus.get(fourNum).add(dto);
                        }
                        baseAdapter.notifyDataSetChanged();
                    }
                }, SPU.unitId);
                mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
                break;
            }
        }
    }
}
