/*
 * Serializable holder for five int values of one cycle: cyclePress, cyclePressFrequenc,
 * cyclePressDepth, cyclePressReduction and cyclePressBlowAir. Each one has its own getter and
 * setter pair.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class CycleDataDTO implements Serializable {
    /**
     * The fields are package-private, so code outside this package reaches them only through the
     * accessors.
     */
    int cyclePress, cyclePressFrequenc, cyclePressDepth, cyclePressReduction, cyclePressBlowAir;

    /**
     * Takes all five values in field order. Since every parameter is an int, mixing two of them up
     * still compiles, and nothing checks the ranges.
     */
    public CycleDataDTO(int cyclePress, int cyclePressFrequenc, int cyclePressDepth, int cyclePressReduction, int cyclePressBlowAir) {
        this.cyclePress = cyclePress;
        this.cyclePressFrequenc = cyclePressFrequenc;
        this.cyclePressDepth = cyclePressDepth;
        this.cyclePressReduction = cyclePressReduction;
        this.cyclePressBlowAir = cyclePressBlowAir;
    }

    public int getCyclePress() {
        return cyclePress;
    }

    /**
     * None of the setters validate their input. Negative or zero counts are stored as given.
     */
    public void setCyclePress(int cyclePress) {
        this.cyclePress = cyclePress;
    }

    public int getCyclePressFrequenc() {
        return cyclePressFrequenc;
    }

    public void setCyclePressFrequenc(int cyclePressFrequenc) {
        this.cyclePressFrequenc = cyclePressFrequenc;
    }

    public int getCyclePressDepth() {
        return cyclePressDepth;
    }

    public void setCyclePressDepth(int cyclePressDepth) {
        this.cyclePressDepth = cyclePressDepth;
    }

    public int getCyclePressReduction() {
        return cyclePressReduction;
    }

    public void setCyclePressReduction(int cyclePressReduction) {
        this.cyclePressReduction = cyclePressReduction;
    }

    public int getCyclePressBlowAir() {
        return cyclePressBlowAir;
    }

    public void setCyclePressBlowAir(int cyclePressBlowAir) {
        this.cyclePressBlowAir = cyclePressBlowAir;
    }
}
