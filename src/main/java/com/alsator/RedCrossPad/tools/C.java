/*
 * Constant scale factors for manikin readings. Press factors of 1 keep depth as reported; by the
 * stated unit, a raw blow value of 50 is 500 ml.
 */
package com.alsator.RedCrossPad.tools;

/**
 * 模拟人上报数值的换算系数：按压深度为毫米，吹气量为毫升（原始值每单位10毫升）
 */
public class C {
    public static final float pressRatio = 1f;
    public static final float pressRatioAbroad = 1f;
    public static final float pressRatioDoctor = 1f;
    public static final float kBlowRatio = 10f;
    public static final float nBlowRatio = 10f;
    public static final float blowRatioDoctor = 10f;
}
