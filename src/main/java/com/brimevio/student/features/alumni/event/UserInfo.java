/*
 * Wraps the current user's own info from the address-book response so it travels as one object.
 * The wrapped value can be replaced after construction.
 */
package com.brimevio.student.features.alumni.event;

import com.brimevio.student.features.alumni.bean.AddressBookBean;

public class UserInfo {

    AddressBookBean.DataBean.SelfInfoBean selfInfo;

    public UserInfo(AddressBookBean.DataBean.SelfInfoBean selfInfo) {
        this.selfInfo = selfInfo;
    }

    public AddressBookBean.DataBean.SelfInfoBean getSelfInfo() {
        return selfInfo;
    }

    public void setSelfInfo(AddressBookBean.DataBean.SelfInfoBean selfInfo) {
        this.selfInfo = selfInfo;
    }
}
