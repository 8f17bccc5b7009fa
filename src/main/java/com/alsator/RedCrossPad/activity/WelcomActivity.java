/*
 * Routes app start: it reads the saved login flag and opens CurriculumActivity when it is set, or
 * LoginActivity when it is not, then finishes itself.
 */
package com.alsator.RedCrossPad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.tools.SPU;

public class WelcomActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean logined = SPU.getLoginState(mActivity);
        if(logined){
            startActivity(new Intent(mActivity,CurriculumActivity.class));
        }else{
            startActivity(new Intent(mActivity,LoginActivity.class));
        }
        // Finishing takes this screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
