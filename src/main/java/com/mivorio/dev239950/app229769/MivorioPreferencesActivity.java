/*
 * Shows the settings from R.xml.preferences with the common action bar and options menu. Each
 * change of the send-statistics setting goes straight to the analytics tracker. Only that
 * preference gets this activity as its change listener.
 */
package com.mivorio.dev239950.app229769;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.Preference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The preferences screen: whether usage statistics are sent.
 */
public final class MivorioPreferencesActivity extends SherlockPreferenceActivity
    implements Preference.OnPreferenceChangeListener {

  @Override
  @SuppressWarnings("deprecation")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsTracker.getInstance().init(this);
    ActivityHelper.setupActionBar(getSupportActionBar(), true);
    addPreferencesFromResource(R.xml.preferences);
    // findPreference returns null when the XML holds no preference with this key, so the resource
    // and the key string must agree.
    findPreference(getString(R.string.send_statistics_key)).setOnPreferenceChangeListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    AnalyticsTracker.getInstance().setScreen("MivorioPreferencesActivity");
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // The setting says whether to send, the tracker whether to opt out.
    AnalyticsTracker.getInstance().setOptOut(!((Boolean) newValue));
    // Returning true accepts the change, so the preference saves the new value. The cast above
    // needs the preference to hand over a Boolean, as a checkbox preference does.
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    ActivityHelper.inflateOptionsMenu(getSupportMenuInflater(), menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return ActivityHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Every dialog id gets the about dialog.
    return ActivityHelper.createAboutDialog(this);
  }
}
