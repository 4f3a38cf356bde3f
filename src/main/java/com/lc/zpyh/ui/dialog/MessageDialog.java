package com.lc.zpyh.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.base.BaseDialog;
import com.lc.zpyh.R;

/**
 *    desc   : 消息对话框: a title, a message, and confirm and cancel buttons
 */
public final class MessageDialog {

    public static final class Builder {

        private final BaseDialog mDialog;
        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            mDialog = new BaseDialog(context);
            mDialog.setContentView(R.layout.message_dialog);
            mTitleView = mDialog.findViewById(R.id.tv_message_title);
            mMessageView = mDialog.findViewById(R.id.tv_message_message);
            mCancelView = mDialog.findViewById(R.id.tv_ui_cancel);
            mConfirmView = mDialog.findViewById(R.id.tv_ui_confirm);
            // Either button closes the dialog before the listener hears of it.
            mCancelView.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel(mDialog);
                }
            });
            mConfirmView.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onConfirm(mDialog);
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * An empty text hides the cancel button.
         */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            mCancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
