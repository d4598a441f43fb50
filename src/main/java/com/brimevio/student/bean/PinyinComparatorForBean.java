package com.brimevio.student.bean;

import com.brimevio.student.features.alumni.bean.AddressBookBean;

import java.util.Comparator;

/**
 * Orders address book contacts by their pinyin letter, A to Z, with the "#" contacts last.
 */
public class PinyinComparatorForBean implements Comparator<AddressBookBean.DataBean.ListBean> {

    @Override
    public int compare(AddressBookBean.DataBean.ListBean o1, AddressBookBean.DataBean.ListBean o2) {
        if (o1.getPinyin().equals(o2.getPinyin())) {
            return 0;
        } else if (o1.getPinyin().equals("#")) {
            return 1;
        } else if (o2.getPinyin().equals("#")) {
            return -1;
        } else {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }
}
