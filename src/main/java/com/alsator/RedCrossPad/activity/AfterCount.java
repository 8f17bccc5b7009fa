/*
 * Callback with two argument-free methods, count1 and count2, that implementers define.
 */
package com.alsator.RedCrossPad.activity;

public interface AfterCount {
    void count1();

    void count2();
}
