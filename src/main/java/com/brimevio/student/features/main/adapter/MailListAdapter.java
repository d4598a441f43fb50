/*
 * Binds address-book entries to rows that show the user name and avatar, and supplies sticky
 * section headers keyed by the first letter of each entry's pinyin. getItemSortLetter drives both
 * getHeaderId and onBindHeaderViewHolder, so neighbouring rows that share a leading letter sit
 * under one header. getPositionForSection scans for the first row that starts with a given letter,
 * which allows a jump to a section. Header and section lookups read the list kept by this class,
 * while the loop bound comes from the base adapter's item count, so both must describe the same
 * rows.
 */
package com.brimevio.student.features.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.AddressBookBean;
import com.brimevio.student.utils.ImageUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;


public class MailListAdapter extends BaseQuickAdapter<AddressBookBean.DataBean.ListBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>
{
    /**
     * The constructor does not pass this list to the base class, so header lookups depend on it
     * matching the rows the base adapter holds.
     */
    private List<AddressBookBean.DataBean.ListBean> mDataList;

    public MailListAdapter(  List<AddressBookBean.DataBean.ListBean> data)
    {
        super(R.layout.item_mail_list);
        this.mDataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookBean.DataBean.ListBean item)
    {
        helper.setText(R.id.tv_user_name, item.getUsername());
        ImageUtil.loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_uer_head),true,false);
    }

    @Override
    public long getHeaderId(int i)
    {
        // The header id is the char code of the first letter. For example 'A' gives 65, and rows
        // with equal ids are grouped under one header.
        return getItemSortLetter(i).charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_im_addressbook_head_item, parent, false);
        // The anonymous subclass is empty because RecyclerView.ViewHolder is abstract and the
        // header needs no extra state.
        return new RecyclerView.ViewHolder(view)
        {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        ((TextView) holder.itemView.findViewById(R.id.headerText)).setText(getItemSortLetter(i));
    }


    public String getItemSortLetter(int i)
    {
        // substring(0, 1) throws StringIndexOutOfBoundsException when the pinyin is empty, so each
        // entry needs a pinyin of at least one character.
        return mDataList.get(i).getPinyin().substring(0, 1);
    }

    public int getPositionForSection(char section)
    {
        // Returns the first index whose pinyin starts with section, or -1. For pinyins "bai",
        // "chen", "cui", section 'c' returns 1. The comparison is case-sensitive.
        for (int i = 0; i < getItemCount(); i++)
        {
            String sortStr = mDataList.get(i).getPinyin();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section)
            {
                return i;
            }
        }
        return -1;
    }


}
