package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the "send usage statistics" setting where the preferences screen reads it.
 */
final class OptOutPreferences {

  /**
   * commit writes synchronously, so the value is stored before this returns.
   */
  static void store(Context context, boolean enabled) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putBoolean(context.getString(R.string.send_statistics_key), enabled).commit();
  }
}
