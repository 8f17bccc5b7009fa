/*
 * Callback taking a number for a position, plus two other per-position actions.
 */
package com.alsator.RedCrossPad.Interface;

import java.io.Serializable;

public interface TableInputGrade extends Serializable {
    void inputNum(int pos, int num);

    void other0(int pos);

    void other1(int pos);
}
