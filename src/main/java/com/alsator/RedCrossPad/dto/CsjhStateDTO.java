package com.alsator.RedCrossPad.dto;

/**
 * 创伤救护考核状态：state1 外出血，state2 四肢骨折，state 总结果（0 未考，1 合格，2 不合格）
 */
public class CsjhStateDTO {
    int state;
    int state1;
    int state2;

    public int getState() {
        return state;
    }

    public int getState1() {
        return state1;
    }

    public int getState2() {
        return state2;
    }
}
