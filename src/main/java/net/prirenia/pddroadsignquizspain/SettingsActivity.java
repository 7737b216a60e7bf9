/*
 * Adds nothing to BaseActivity; the settings image button opens it.
 */
package net.prirenia.pddroadsignquizspain;

import o0.BaseActivity;

public class SettingsActivity extends BaseActivity {
}
