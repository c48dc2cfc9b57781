/*
 * Stand-in for me.jessyan.autosize.internal.CustomAdapt of AndroidAutoSize (not served by Maven
 * Central). Pages implement it to give their own design size: isBaseOnWidth() tells whether the
 * size is a width (true) or a height (false), getSizeInDp() gives that size in dp.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
