/*
 * Binds each alumni feed post to one item_alumni row: name, text, time, avatar, picture grid, the
 * users who liked it, and a like toggle that follows whether the current user already liked it.
 * The picture-click callback is stored once by setPictureClickCallback and handed to each row's
 * MessagePicturesLayout when that row binds, so rows bound before it is set carry whatever
 * mCallback held then. Taps on the avatar and the like area are not handled here; they go to the
 * host's item-child click listener.
 */
package com.brimevio.student.features.alumni.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.AlumniDynamicBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.MessagePicturesLayout;
import com.brimevio.student.widget.SGTextView;

import java.util.ArrayList;
import java.util.List;

public class AlumniAdapter extends BaseQuickAdapter<AlumniDynamicBean.DataBean.DynamicBean, BaseViewHolder> {

    /**
     * Shared by all rows and null until setPictureClickCallback is called; each bind passes on the
     * current value.
     */
    private com.brimevio.student.widget.MessagePicturesLayout.Callback mCallback;

    public void setPictureClickCallback(MessagePicturesLayout.Callback callback) {
        mCallback = callback;
    }

    /**
     * Keeps the Context so convert can set up each row's liker list layout.
     */
    public AlumniAdapter(Context context) {
        super(R.layout.item_alumni);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AlumniDynamicBean.DataBean.DynamicBean item) {
        // Registered as child clicks, so BaseQuickAdapter reports them through its item-child
        // click listener instead of the row's item click.
        holder.addOnClickListener(R.id.cir_headpic)
                .addOnClickListener(R.id.ll_like);

        SGTextView sgTextView = holder.getView(R.id.sg_item_name);
        sgTextView.setStyle("#000000", "#FFFFFF", "#FFFFFF", 1f, 15);
        sgTextView.setText(item.getUsername());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreate_time());
        ImageUtil.loadImage(item.getAvatar(), (ImageView) holder.getView(R.id.cir_headpic), true, false);
        MessagePicturesLayout messagePicturesLayout = holder.getView(R.id.l_pictures);
        messagePicturesLayout.setCallback(mCallback);
        List<String> images = item.getImages();
        // Both lists get the same parsed URI for each image, so the layout receives identical
        // full-size and thumbnail addresses; two image strings give two two-element lists in the
        // same order.
        List<Uri> bigImage = new ArrayList<>();
        List<Uri> smallImage = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            bigImage.add(Uri.parse(images.get(i)));
            smallImage.add(Uri.parse(images.get(i)));
        }
        messagePicturesLayout.set(bigImage, smallImage);

        List<AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean> good_count_users = item.getGood_count_users();
        // setGone(id, false) makes the view GONE and true makes it visible, so a post with no
        // likes collapses the whole liker row.
        if (good_count_users.size() == 0) {
            holder.setGone(R.id.ll_like_user, false);
        } else {
            holder.setGone(R.id.ll_like_user, true);
            RecyclerView recyclerView = holder.getView(R.id.rcv_like);
            // A new LikeUserAdapter and layout setup are made on every bind of a liked post,
            // because the recycled RecyclerView may still hold the previous post's adapter.
            LikeUserAdapter likeUserAdapter = new LikeUserAdapter();
            RecycleViewUtil.setStaggeredRecycleView(context, recyclerView, 1, likeUserAdapter);
            likeUserAdapter.setNewData(good_count_users);
        }
        // "1" marks a post the current user already liked; the button then offers to undo the like
        // with the selected icon, and any other value shows the plain like label and default icon.
        if (item.getGood_my().equals("1")) {
            holder.setText(R.id.tv_like, "取消");
            holder.setImageResource(R.id.iv_like, R.mipmap.dynamicstate_icon_praise_selected);
        } else {
            holder.setText(R.id.tv_like, "赞");
            holder.setImageResource(R.id.iv_like, R.mipmap.dynamicstate_icon_praise_default);
        }
    }

    private Context context;

}
