package com.lc.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 *    desc   : Dialog 基类
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
