/*
 * Holds the integer constant for the default toast type.
 */
package com.ralteto.videoapp.activity.home.toast;

public class ToastType {

    public final static int TYPE_DEFAULT = 0x001;

}
