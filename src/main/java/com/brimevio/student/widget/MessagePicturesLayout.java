/*
 * Shows up to nine post thumbnails in a grid that it measures and positions itself. The
 * constructor makes nine hidden ImageViews once; set shows and loads the first ones from the
 * thumbnail list, records them in mVisiblePictureList and hides the rest. onMeasure and onLayout
 * both size the grid from that map's count through columns and cellSize. Clicks hand copies of the
 * shared state to the Callback.
 */
package com.brimevio.student.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a post, 1 to 9 thumbnails: one picture is shown alone at two thirds of the width,
 * four in two rows of two, any other count in rows of three. Tapping a thumbnail hands it, the map
 * of all shown thumbnails by index and the full-size list to the Callback.
 */
public class MessagePicturesLayout extends FrameLayout implements View.OnClickListener {

    private static final int MAX_DISPLAY_COUNT = 9;

    private final List<ImageView> iPictureList = new ArrayList<>();
    /**
     * Keys run from 0 to count-1 without gaps, which the get(i) loops in onMeasure and onLayout
     * rely on.
     */
    private final SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();
    private final List<Uri> mDataList = new ArrayList<>();
    /**
     * The thumbnails decide what is shown; mDataList is only passed on, so the two lists may
     * differ in length.
     */
    private final List<Uri> mThumbDataList = new ArrayList<>();
    private final int mSpace;
    private Callback mCallback;

    public MessagePicturesLayout(Context context) {
        this(context, null);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            ImageView squareImageView = new ImageView(context);
            squareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            squareImageView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            squareImageView.setVisibility(View.GONE);
            squareImageView.setOnClickListener(this);
            addView(squareImageView);
            iPictureList.add(squareImageView);
        }
    }

    /**
     * Shows the first nine thumbnails; the full-size list goes to the Callback as it is.
     */
    public void set(List<Uri> urlList, List<Uri> thumbUrlList) {
        mDataList.clear();
        mThumbDataList.clear();
        if (urlList != null) {
            mDataList.addAll(urlList);
        }
        if (thumbUrlList != null) {
            mThumbDataList.addAll(thumbUrlList);
        }
        mVisiblePictureList.clear();
        // A null or empty thumbnail list gives 0, which hides the whole layout below.
        int count = Math.min(mThumbDataList.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < iPictureList.size(); i++) {
            ImageView iPicture = iPictureList.get(i);
            if (i < count) {
                iPicture.setVisibility(View.VISIBLE);
                mVisiblePictureList.put(i, iPicture);
                Glide.with(getContext()).load(mThumbDataList.get(i)).centerCrop().into(iPicture);
            } else {
                iPicture.setVisibility(View.GONE);
                iPicture.setImageDrawable(null);
            }
        }
        setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private int columns(int count) {
        return count == 1 ? 1 : (count == 4 ? 2 : 3);
    }

    private int cellSize(int width, int count) {
        if (count == 1) {
            // With a width of 300 and mSpace 12: one picture gets 200; any other count gets (300 -
            // 24) / 3 = 92, so four pictures in two columns leave space on the right.
            return width * 2 / 3;
        }
        return (width - 2 * mSpace) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = mVisiblePictureList.size();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int size = cellSize(width, count);
        // Ceiling division: seven pictures in three columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + columns(count) - 1) / columns(count);
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            mVisiblePictureList.get(i).measure(childSpec, childSpec);
        }
        // Gaps fall only between rows: four cells of 92 with mSpace 12 give 2 * 92 + 12 = 196; the
        // height spec is ignored.
        setMeasuredDimension(width, rows * size + (rows - 1) * mSpace);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = mVisiblePictureList.size();
        if (count == 0) {
            return;
        }
        int size = cellSize(right - left, count);
        int columns = columns(count);
        for (int i = 0; i < count; i++) {
            // Coordinates are relative to this view: cell 4 of a three-column grid sits at column
            // 1, row 1.
            int l = (i % columns) * (size + mSpace);
            int t = (i / columns) * (size + mSpace);
            mVisiblePictureList.get(i).layout(l, t, l + size, t + size);
        }
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            // The map is cloned and the list copied, so edits by the callback leave this layout's
            // state unchanged; the ImageViews themselves are shared.
            mCallback.onThumbPictureClick((ImageView) v, mVisiblePictureList.clone(), new ArrayList<>(mDataList));
        }
    }

    public interface Callback {
        void onThumbPictureClick(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList);
    }
}
