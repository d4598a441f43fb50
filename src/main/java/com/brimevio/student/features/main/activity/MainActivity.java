package com.brimevio.student.features.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.main.adapter.FragmentTabAdapter;
import com.brimevio.student.features.main.fragment.AlumniCircleFragment;
import com.brimevio.student.features.main.fragment.HomeFrament;
import com.brimevio.student.features.mine.fragment.MineFragment;
import com.brimevio.student.features.rank.fragment.RankFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab host after login: home, rank, address book and mine, switched by the bottom RadioGroup.
 * Behind the tabs a full-screen background: animated on the home tab, a still picture elsewhere.
 */
public class MainActivity extends BaseActivity {

    private ImageView ivMainBg;
    private RadioGroup rgMainTab;

    /**
     * In tab order; each is created here only.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MineFragment mineFragment;
    private FragmentTabAdapter tabAdapter;

    /**
     * @param extras extras for this screen, or null
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ivMainBg = (ImageView) findViewById(R.id.iv_main_bg);
        rgMainTab = (RadioGroup) findViewById(R.id.rg_main_tab);

        mineFragment = MineFragment.newInstance();
        fragments.add(HomeFrament.newInstance());
        fragments.add(RankFragment.newInstance());
        fragments.add(AlumniCircleFragment.newInstance());
        fragments.add(mineFragment);
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_main_content, rgMainTab);
    }

    @Override
    protected void getData() {
    }

    /**
     * Home tab background (HomeFrament.onResume).
     */
    public void setBgGif() {
        Glide.with(this).load(R.raw.bg_main_home).asGif().into(ivMainBg);
    }

    /**
     * Background of the other tabs (RankFragment and MineFragment onResume).
     */
    public void setBgImg() {
        // Drops a GIF load still under way, which would otherwise replace this picture.
        Glide.clear(ivMainBg);
        ivMainBg.setImageResource(R.mipmap.bg_main_tab);
    }

    /**
     * Every added tab resumes with the activity, hidden ones too, and each sets its background:
     * the shown tab's must be the one that stays.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (tabAdapter.getCurrentTab() == 0) {
            setBgGif();
        } else {
            setBgImg();
        }
    }

    /**
     * The QQ share is started from this activity, so its result arrives here: MineFragment hands
     * it to the QQ SDK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mineFragment.isAdded()) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
