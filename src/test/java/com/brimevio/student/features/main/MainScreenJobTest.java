/*
 * Drives the main screen after a sign-in through AppTestBase's home helper, and checks three
 * things. The bottom tabs swap fragments inside one container without piling up copies. Each
 * home-hub entry starts its own screen. The agreement dialog on the home fragment stops showing
 * once it is agreed to, even after a fresh launch. TABS and FRAGMENTS are matched by index, and
 * shownTab is the shared check that finds the single visible fragment in the fl_main_content
 * container.
 */
package com.brimevio.student.features.main;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.ExerciseContentAct;
import com.brimevio.student.features.exercise.RecordExerciseAct;
import com.brimevio.student.features.exercise.StepUpActivity;
import com.brimevio.student.features.exercise.SynchronousAct;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.main.fragment.AlumniCircleFragment;
import com.brimevio.student.features.main.fragment.HomeFrament;
import com.brimevio.student.features.mine.activity.UploadReportActivity;
import com.brimevio.student.features.mine.fragment.MineFragment;
import com.brimevio.student.features.rank.fragment.RankFragment;
import com.brimevio.student.utils.PreferenceUtil;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen after login: its four tabs and the home hub's entries. */
public class MainScreenJobTest extends AppTestBase {

    /**
     * Index i of TABS pairs with index i of FRAGMENTS, so reordering one array without the other
     * makes the tab test compare the wrong classes.
     */
    private static final int[] TABS = {R.id.rb_main_home, R.id.rb_main_rank, R.id.rb_main_alumni, R.id.rb_main_mine};
    private static final Class<?>[] FRAGMENTS = {HomeFrament.class, RankFragment.class, AlumniCircleFragment.class, MineFragment.class};

    @Test
    public void tabsShowTheirFragmentsOneAtATime() {
        MainActivity main = home("13800000000");
        // Starts at 1 because the home tab at index 0 is already showing on launch, so each pass
        // switches to tabs 1, 2 and 3 in turn.
        for (int tab = 1; tab < TABS.length; tab++) {
            click(main, TABS[tab]);
            // shownTab itself fails if more than one fragment in the container is visible, so this
            // also checks that the previous tab was hidden.
            Fragment shown = shownTab(main);
            assertEquals(FRAGMENTS[tab], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
        // The mine tab fills its name from a request, so the text is compared only after it
        // becomes non-empty.
        waitUntil("the mine tab's data", () -> text(main, R.id.tv_name).length() > 0);
        assertEquals("张小明", text(main, R.id.tv_name));
        click(main, TABS[0]);
        assertEquals(HomeFrament.class, shownTab(main).getClass());
        // Counts the fragments sitting in the content container. Four means that going back to a
        // tab re-shows its existing fragment; adding a new instance on each switch would make the
        // count five or more.
        int tabs = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs += fragment.getId() == R.id.fl_main_content ? 1 : 0;
        }
        assertEquals("each tab added once", 4, tabs);
    }

    @Test
    public void homeEntriesOpenTheirModules() {
        MainActivity main = home("13800000000");
        // entries and screens are matched by index: entry i must start screen i.
        int[] entries = {R.id.iv_start_pracitce, R.id.iv_synchronous_training, R.id.iv_promotion,
                R.id.iv_practice_record, R.id.iv_upload_grade};
        Class<?>[] screens = {ExerciseContentAct.class, SynchronousAct.class, StepUpActivity.class,
                RecordExerciseAct.class, UploadReportActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // asSubclass narrows the Class<?> so waitForStart accepts it, and throws
            // ClassCastException if a listed screen is not an Activity.
            waitForStart(screens[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void agreementShowsOnHomeUntilAgreed() {
        MainActivity main = home("13800000000");
        DialogFragment dialog = agreement(main);
        tap(dialog.getDialog().findViewById(R.id.tv_agree));
        // The default passed is true, so reading false shows the agree tap really wrote the flag
        // rather than leaving the key unset.
        assertFalse(PreferenceUtil.getBoolean(main, "IS_FIRST_LOGIN1.1.5", true));
        // A freshly launched MainActivity reads the stored flag; agreement returns null when no
        // fragment carries the dialog's tag.
        assertNull(agreement(launch(MainActivity.class)));
    }

    private static DialogFragment agreement(MainActivity main) {
        // Treats the activity's first fragment as the home fragment, because home is the first tab
        // shown. The dialog is looked up in that fragment's child manager, not in the activity's.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        return (DialogFragment) home.getChildFragmentManager().findFragmentByTag("XieYiDialog");
    }

    private static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Only fragments placed in the tab container count, so dialogs or other fragments are
            // ignored; shown stays null if every tab is hidden.
            if (fragment.getId() == R.id.fl_main_content && !fragment.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = fragment;
            }
        }
        return shown;
    }
}
