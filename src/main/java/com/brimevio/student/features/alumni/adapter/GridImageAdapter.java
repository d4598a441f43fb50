/*
 * Drives a RecyclerView of picture cells followed by an optional add cell. The count and the view
 * type both come from list.size() and selectMax: positions below the size show pictures from list,
 * and the position equal to the size is the add cell. Clicks on the add cell go to the listener
 * passed to the constructor, clicks on a picture go to the optional item listener, and the delete
 * button edits the shared list in place.
 */
package com.brimevio.student.features.alumni.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimevio.student.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of pictures chosen for a post: one cell per picture with a delete button, then a "+"
 * cell while fewer than selectMax are chosen. The list given to setList is used as it is, so a
 * delete here also removes the picture from the caller's list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * The add cell uses the same item layout as a picture; it only hides the delete button and
     * shows the add label.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit is 9. getItemCount reads it on each call, so a new value shows after the
     * next notify.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击已选图片
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAdd;
        TextView tvDel;

        ViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_grid_image);
            tvAdd = (TextView) view.findViewById(R.id.tv_grid_add);
            tvDel = (TextView) view.findViewById(R.id.tv_grid_del);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 pictures and selectMax 9 the count is 4, and the last cell is the add cell; with
        // 9 pictures the count is 9 and no add cell appears.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, position never reaches list.size(), so no cell gets the add type.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled holder may have shown a picture, so any pending load is cleared and the
            // image emptied before the cell is shown as the add cell.
            Glide.clear(viewHolder.ivImage);
            viewHolder.ivImage.setImageDrawable(null);
            viewHolder.tvAdd.setVisibility(View.VISIBLE);
            viewHolder.tvDel.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        viewHolder.tvAdd.setVisibility(View.GONE);
        viewHolder.tvDel.setVisibility(View.VISIBLE);
        LocalMedia media = list.get(position);
        // The compressed copy when there is one, the original otherwise.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(viewHolder.itemView.getContext())
                .load(path)
                .centerCrop()
                .into(viewHolder.ivImage);
        viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time instead of using the bound position, because
                // earlier deletes shift the cells. The bounds check skips a holder that is no
                // longer laid out or that now sits on the add cell.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // The "+" cell may come back, so the whole grid is redone.
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // getAdapterPosition can be NO_POSITION while the cell is being removed, and
                    // the listener receives that value as it is.
                    mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                }
            }
        });
    }
}
