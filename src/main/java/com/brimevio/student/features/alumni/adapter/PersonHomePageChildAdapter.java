/*
 * Binds one post on a person's home page as a compact item: optional text plus up to four image
 * slots, where the first two are single views and the third and fourth share the ll_three_four
 * container. Rows are recycled, so every branch sets the visibility of the slots it controls
 * explicitly. Otherwise a row could keep the previous post's shown or hidden views.
 */
package com.brimevio.student.features.alumni.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.PersonHomeBean;
import com.brimevio.student.utils.ImageUtil;

import java.util.List;

public class PersonHomePageChildAdapter extends BaseQuickAdapter<PersonHomeBean.DataBean.ListBean.DynamicBean, BaseViewHolder> {
    public PersonHomePageChildAdapter() {
        super(R.layout.item_person_homepage_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonHomeBean.DataBean.ListBean.DynamicBean item) {
        // Null or empty content hides the text view, so an image-only post takes no space for
        // text.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setText(R.id.tv_content, item.getContent());
            helper.setGone(R.id.tv_content, true);
        }
        List<String> image = item.getImage();
        // One image fills only the first slot, two fill the first two, three add the third and
        // hide the fourth, and four or more load the first four; images beyond the fourth are
        // not shown. A text-only post hides every slot.
        if (image.isEmpty()) {
            // Hiding the container also hides the third and fourth slots, so three calls clear all
            // four.
            helper.setGone(R.id.iv_image_one1, false).setGone(R.id.iv_image_two, false).setGone(R.id.ll_three_four, false);
        } else if (image.size() == 1) {
            ImageUtil.loadImage(image.get(0), (ImageView) helper.getView(R.id.iv_image_one1), true, false);
            // The second slot and the third/fourth container are hidden because a recycled row may
            // have shown them for an earlier post with more images.
            helper.setGone(R.id.ll_three_four,false);
            helper.setGone(R.id.iv_image_two,false);
            helper.setGone(R.id.iv_image_one1, true);
        } else if (image.size() == 2) {
            ImageUtil.loadImage(image.get(0), (ImageView) helper.getView(R.id.iv_image_one1), true, false);
            ImageUtil.loadImage(image.get(1), (ImageView) helper.getView(R.id.iv_image_two), true, false);
            helper.setGone(R.id.ll_three_four,false);
            helper.setGone(R.id.iv_image_one1, true).setGone(R.id.iv_image_two, true);
        }else if (image.size() == 3){
            ImageUtil.loadImage(image.get(0), (ImageView) helper.getView(R.id.iv_image_one1), true, false);
            ImageUtil.loadImage(image.get(1), (ImageView) helper.getView(R.id.iv_image_two), true, false);
            ImageUtil.loadImage(image.get(2), (ImageView) helper.getView(R.id.iv_image_three), true, false);
            // This case shows the shared container but hides only the fourth slot inside it, so
            // the third image sits alone in that row.
            helper.setGone(R.id.ll_three_four, true);
            helper.setGone(R.id.iv_image_four,false);
            helper.setGone(R.id.iv_image_one1, true).setGone(R.id.iv_image_two, true);
        }else {
            // Reached for any size of four or more; with six images, indexes 0 to 3 load and 4 and
            // 5 are ignored.
            ImageUtil.loadImage(image.get(0), (ImageView) helper.getView(R.id.iv_image_one1), true, false);
            ImageUtil.loadImage(image.get(1), (ImageView) helper.getView(R.id.iv_image_two), true, false);
            ImageUtil.loadImage(image.get(2), (ImageView) helper.getView(R.id.iv_image_three), true, false);
            ImageUtil.loadImage(image.get(3), (ImageView) helper.getView(R.id.iv_image_four), true, false);
            helper.setGone(R.id.ll_three_four, true);
            // The fourth slot is shown again here because a recycled row may have hidden it in the
            // three-image case.
            helper.setGone(R.id.iv_image_four, true);
            helper.setGone(R.id.iv_image_one1, true).setGone(R.id.iv_image_two, true);
        }
    }
}
