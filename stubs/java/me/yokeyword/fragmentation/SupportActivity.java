/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.SupportActivity), which no registry
 * here serves: the host activity of SupportFragments. Back presses pop the fragments started with
 * SupportFragment.extraTransaction().start(..) before they finish the activity, which the
 * AppCompatActivity's own back handling already does for the fragment back stack.
 */
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
