/*
 * Builds a title bar from an inflated layout that holds a back icon, a title, an optional
 * right-hand text button and a right-hand image button. The constructor finds the child views,
 * makes the back icon finish the hosting Activity, and reads the initial title from the first
 * attribute of the MyTitleBarBack styleable. Screens then adjust it through setters. The back
 * icon's click handler is whichever of the constructor, setActivity or a non-null
 * setBackImageResource listener installed one last.
 */
package com.brimevio.student.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimevio.student.R;

public class CustomTitlebar extends FrameLayout {
    private final ImageView mIvBtnBack;
    TextView mTvTitle;
    private final ImageView img_share;
    /**
     * Set only by setActivity; the back handler installed there reads both fields at click time
     * rather than capturing them.
     */
    private Activity mActivity;
    private OnTitleBarBackListener mBackListener;
    private TextView right_tvw;
    private RelativeLayout rl_wholeview;

    public CustomTitlebar(final Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater.from(context).inflate(R.layout.view_customtitlebar, this);
        rl_wholeview = (RelativeLayout) findViewById(R.id.rl_wholeview);
        mIvBtnBack = (ImageView) findViewById(R.id.titleBar_btn_back);
        img_share = (ImageView) findViewById(R.id.img_right);
        mTvTitle = (TextView) findViewById(R.id.titleBar_title);
        right_tvw = (TextView) findViewById(R.id.right_tvw);
        // Default back action, closing the Activity this view was inflated with until setActivity
        // or setBackImageResource replaces it.
        mIvBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });

        // 解析自定义属性
        TypedArray t = context.obtainStyledAttributes(attr, R.styleable.MyTitleBarBack);
        try {
            // Index 0 is the first attribute of MyTitleBarBack; if the layout leaves it unset,
            // getString returns null and the title shows empty.
            String title = t.getString(0);
            mTvTitle.setText(title);

        } finally {
            // Recycled in finally so the TypedArray is released even if reading the title throws;
            // it must not be touched afterwards.
            t.recycle();
        }

    }

    public void setActivity(Activity activity, String title, OnTitleBarBackListener backListener) {
        mActivity = activity;
        mBackListener = backListener;
        mTvTitle.setText(title);
        // With a null activity only the title and the listener field change, and the back icon
        // keeps its previous click handler.
        if (mActivity != null) {
            mIvBtnBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the soft keyboard of the focused view before the back action runs.
                    if (mActivity.getCurrentFocus() != null) {
                        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // A supplied listener replaces the finish call entirely, so it must close the
                    // Activity itself if that is wanted.
                    if (mBackListener != null) {
                        mBackListener.onBtnBackPressed();
                    } else {
                        mActivity.finish();
                    }
                }
            });

        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }


    public void setTitleColor(int textColor) {
        mTvTitle.setTextColor(textColor);
    }

    public void setBackImageResource(int resId, OnClickListener listener) {
        mIvBtnBack.setImageResource(resId);
        // A null listener keeps the existing back handler, so only the icon changes.
        if (listener != null) {
            mIvBtnBack.setOnClickListener(listener);
        }
    }

    public void setBackGroudColor(String color) {
        // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; "#FF0000" paints the root layout red.
        rl_wholeview.setBackgroundColor(Color.parseColor(color));
    }

    public void setRightButton(String title, OnClickListener listener) {
        // Shown on every call, since nothing in this class hides the right text again.
        right_tvw.setVisibility(VISIBLE);
        right_tvw.setText(title);
        right_tvw.setOnClickListener(listener);
    }


    public void setRighTextButton(String title) {
        right_tvw.setVisibility(VISIBLE);
        right_tvw.setText(title);
    }

    /**
     * Shares the single right image view with setRightimg; the last call sets its icon and
     * handler, and setRightimgGone hides it.
     */
    public void setRightShare(OnClickListener listener, int resid) {
        img_share.setVisibility(VISIBLE);
        img_share.setImageResource(resid);
        img_share.setOnClickListener(listener);
    }

    public void setRightimg(OnClickListener listener, int resid) {
        img_share.setVisibility(VISIBLE);
        img_share.setImageResource(resid);
        img_share.setOnClickListener(listener);
    }

    public void setRightimgGone() {
        img_share.setVisibility(GONE);
    }

    /**
     * GONE also frees the icon's space in the layout, unlike INVISIBLE.
     */
    public void setBackimgGone() {
        mIvBtnBack.setVisibility(GONE);
    }

    public interface OnTitleBarBackListener {
        void onBtnBackPressed();
    }

}
