/*
 * Shows a drop-down list under an anchor view for picking a school, a class or a bank, and reports
 * the pick through the default EventBus. The single static method inflates a shared popup layout
 * and fills its RecyclerView from whichever bean is non-null. It wires item clicks to dismiss the
 * window and post a matching event, then returns the shown window to the caller.
 */
package com.brimevio.student.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.adapter.BankListAdapter;
import com.brimevio.student.features.mine.event.BankInfoEvent;
import com.brimevio.student.features.mine.model.BankListBean;
import com.brimevio.student.features.module.adapter.ClassListAdapter;
import com.brimevio.student.features.module.adapter.SchoolListAdapter;
import com.brimevio.student.features.module.event.ClassInfoEvent;
import com.brimevio.student.features.module.event.SchoolInfoEvent;
import com.brimevio.student.features.module.model.ClassListBean;
import com.brimevio.student.features.module.model.GradeClassBean;
import com.brimevio.student.features.module.model.SchoolListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopupWindow_ShoolList {

    /**
     * Only the first non-null bean among sl, cb and bk is used, in that order. When all three are
     * null the window still appears, with an empty list. Each click handler reads from the same
     * list handed to its adapter, so a clicked position maps to that entry.
     */
    public static PopupWindow showTipPopupWindow(final Context context, View anchor_v, final SchoolListBean sl, final ClassListBean cb, BankListBean bk) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_rank_chapter, null);
        // Passing 0 for both specs means UNSPECIFIED with no size limit, so the view reports its
        // natural size, which then becomes the window's fixed width and height.
        popupWindow_view.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, popupWindow_view.getMeasuredWidth(), popupWindow_view.getMeasuredHeight(), false);
        RecyclerView popIndex = (RecyclerView) popupWindow_view.findViewById(R.id.pop_rcv);
        if (sl != null) {
            final List<SchoolListBean.DataBean> data = sl.getData();
            SchoolListAdapter adapter = new SchoolListAdapter();
            adapter.setNewData(data);
            popIndex.setLayoutManager(new LinearLayoutManager(context));
            popIndex.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The window closes first, and then subscribers receive the chosen school
                    // entry.
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new SchoolInfoEvent(data.get(position)));
                }
            });
        } else if (cb != null) {
            // Flattens grades and their classes into one row per selectable item, keeping the
            // source order.
            final List<GradeClassBean> mData = new ArrayList<>();
            List<ClassListBean.DataBeanX> grade = cb.getData();
            for (int i = 0; i < grade.size(); i++) {
                String gradeName = grade.get(i).getGrade_name();
                List<ClassListBean.DataBeanX.DataBean> classes = grade.get(i).getData();
                // A grade with classes gives one row per class. Each row's label is the grade name
                // joined to the class name with no separator, and its key is the class id. For
                // example, grade "Grade 1" with classes "A" (id 5) and "B" (id 6) gives "Grade
                // 1A"/"5" and "Grade 1B"/"6".
                if (classes != null && classes.size() != 0) {
                    for (int j = 0; j < classes.size(); j++) {
                        String className = classes.get(j).getClasses_name();
                        int classId = classes.get(j).getClass_id();
                        GradeClassBean bean = new GradeClassBean(gradeName + className, classId + "");
                        mData.add(bean);
                    }
                } else {
                    // A grade whose class list is null or empty becomes a single row named after
                    // the grade alone, carrying the grade's own class_id as its key.
                    int gradeId = grade.get(i).getClass_id();
                    GradeClassBean bean = new GradeClassBean(gradeName, gradeId + "");
                    mData.add(bean);
                }
            }
            ClassListAdapter adapter = new ClassListAdapter();
            adapter.setNewData(mData);
            popIndex.setLayoutManager(new LinearLayoutManager(context));
            popIndex.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popupWindow.dismiss();
                    // Posts the flattened row, not the original bean, so subscribers get the
                    // combined label and the id as a string.
                    EventBus.getDefault().post(new ClassInfoEvent(mData.get(position)));
                }
            });
        } else if (bk != null) {
            final List<BankListBean.DataBean> data=bk.getData();
            BankListAdapter adapter=new BankListAdapter();
            adapter.setNewData(data);
            popIndex.setLayoutManager(new LinearLayoutManager(context));
            popIndex.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new BankInfoEvent(data.get(position)));
                }
            });
        }
        popupWindow_view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        popupWindow_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        // A non-null background together with outside-touchable lets a tap outside the window
        // dismiss it. Because the window is not focusable, key input stays with the screen below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        // Returning false consumes nothing, so every touch goes on to the window's normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Shown below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor_v);
        return popupWindow;
    }
}
