package com.mivorio.dev239950.app229769;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

final class ActivityHelper {

  /**
   * Gets the activity index of this activity 
   * based on the class names in the resources.
   * 
   * @see R.array.activity_classes
   */
  static int getActivityIndex(Context context) {
    // Returns the position of the context's class among the listed names, with each name taken
    // relative to the package. Returns -1 if none match.
    String[] classes = context.getResources().getStringArray(R.array.activity_classes);
    String currentClass = context.getClass().getName();
    String packageClass = context.getPackageName() + ".";
    int activityIndex = -1;
    int activityCount = classes.length;
    // Stops at the first match, so a duplicate listed name yields its earliest index.
    for (int i = 0; i < activityCount && activityIndex < 0; i++) {
      if (currentClass.equals(packageClass + classes[i])) {
        activityIndex = i;
      }
    }
    return activityIndex;
  }

  static void setActionBarTitle(ActionBar actionBar, String title) {
    if (actionBar != null) {
      actionBar.setTitle(title);
    }
  }

  /**
   * Enable all our ActionBar defaults.
   */
  static void setupActionBar(ActionBar actionBar, boolean shouldShowTitle) {
    if (actionBar != null) {
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setHomeButtonEnabled(true);

      // Custom action bar views are turned off.
      actionBar.setDisplayShowCustomEnabled(false);

      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(false);

      // The title is shown only when the caller asks for it.
      actionBar.setDisplayShowTitleEnabled(shouldShowTitle);
    }
  }

  /**
   * Inflates the preferences and default menus.
   */
  static void inflateOptionsMenu(MenuInflater inflater, Menu menu) {
    // The preferences menu is inflated first, so its items come before the default items.
    inflater.inflate(R.menu.mivorio_preferences_options_menu, menu);
    inflater.inflate(R.menu.default_options_menu, menu);
  }

  /**
   * Handles clicks for the default items in the menu. Returns true if an item was
   * handled.
   */
  static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
    Intent intent;

    switch (item.getItemId()) {

      // Home starts the configured launcher. It returns false when there is none, letting the
      // caller handle the item.
      case android.R.id.home:
        intent = getLauncherIntent(activity);
        if (intent != null) {
          activity.startActivity(intent);
          break;
        }
        return false;

      case R.id.preferences:
        intent = new Intent(activity, MivorioPreferencesActivity.class);
        // CLEAR_TOP reuses an existing preferences activity instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        break;

      case R.id.about:
        // Shows managed dialog id 0, which the activity must create.
        activity.showDialog(0);
        break;

      default:
        return false;
    }

    return true;
  }

  /**
   * Gets the intent for the configured Launcher Activity Name, if any.
   * 
   * @see R.string.activity_launcher_name
   */
  @SuppressWarnings("unchecked")
  private static Intent getLauncherIntent(Context context) {
    String packageName = context.getPackageName();
    String currentClassName = context.getClass().getName();
    Intent intent = null;

    String launcherName = context.getResources().getString(R.string.activity_launcher_name);
    // An empty launcher name means none is configured, and null is returned.
    if (!launcherName.equals("")) {
      String fullyQualifiedClassName = packageName + "." + launcherName;
      try {
        Class launcherClass = Class.forName(fullyQualifiedClassName);
        // The class must be an Activity other than the current one, or no intent is built.
        if ((Activity.class.isAssignableFrom(launcherClass))
            && (!currentClassName.equals(launcherClass.getName()))) {
          intent = new Intent(context, launcherClass);
          // CLEAR_TOP returns to an existing launcher instance and removes the activities above
          // it.
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
      } catch (ClassNotFoundException cnfe) {
        // A missing class is only logged, and the method returns null.
        cnfe.printStackTrace();
      }
    }

    return intent;
  }

  /**
   * The About dialog: the app's name and version.
   */
  static Dialog createAboutDialog(Activity activity) {
    return new AlertDialog.Builder(activity).setTitle(R.string.app_name)
        .setMessage(R.string.about_text).create();
  }

  /**
   * Shows an ad from the network the selector picks in the activity's ad placeholder.
   */
  static void requestAd(Activity activity) {
    AnimatedPanel network = new AdNetworkSelector().nextAdNetwork();
    if (network != null) {
      network.requestAd(activity, (ViewGroup) activity.findViewById(android.R.id.content), null);
    }
  }

  /**
   * Sets the photo at this asset path as the wallpaper. Returns whether it was handed to the
   * system, which then broadcasts ACTION_WALLPAPER_CHANGED.
   */
  static boolean setWallpaper(Context context, String path) {
    try {
      InputStream stream = context.getAssets().open(path);
      try {
        WallpaperManager.getInstance(context).setStream(stream);
      } finally {
        stream.close();
      }
    } catch (IOException e) {
      return false;
    }
    AnalyticsTracker.getInstance().trackEvent("photo", "wallpaper", path, null);
    return true;
  }
}
