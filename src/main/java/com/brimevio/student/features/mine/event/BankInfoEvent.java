/*
 * Carries one bank entry as a mutable holder. The constructor stores the given reference as is,
 * and setData can replace it afterwards.
 */
package com.brimevio.student.features.mine.event;

import com.brimevio.student.features.mine.model.BankListBean;

public class BankInfoEvent {
    private BankListBean.DataBean data;

    public BankInfoEvent(BankListBean.DataBean data) {
        this.data = data;
    }

    public BankListBean.DataBean getData() {
        return data;
    }

    public void setData(BankListBean.DataBean data) {
        this.data = data;
    }
}
