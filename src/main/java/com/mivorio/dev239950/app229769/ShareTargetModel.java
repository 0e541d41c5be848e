package com.mivorio.dev239950.app229769;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share intent and the apps that can receive it; one model per history file name.
 */
final class ShareTargetModel {

  /**
   * Static, so a model outlives activities; it holds only the application context.
   */
  private static final Map<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();
  private final Context context;
  private Intent intent;
  List<ResolveInfo> targets = new ArrayList<ResolveInfo>();
  EnabledCallback enabledCheck;

  private ShareTargetModel(Context context) {
    this.context = context;
  }

  /**
   * synchronized guards the map. The context of the first caller makes the model.
   */
  static synchronized ShareTargetModel get(Context context, String historyFileName) {
    ShareTargetModel model = models.get(historyFileName);
    if (model == null) {
      model = new ShareTargetModel(context.getApplicationContext());
      models.put(historyFileName, model);
    }
    return model;
  }

  void setIntent(Intent intent) {
    this.intent = intent;
    // Resolved once per intent, so an app installed later isn't listed until the next call.
    targets = context.getPackageManager().queryIntentActivities(intent, 0);
  }

  /**
   * The intent that starts the target at this index, or null when there is none or the check
   * says no.
   */
  Intent chooseTarget(int index) {
    if (intent == null || index < 0 || index >= targets.size()
        || (enabledCheck != null && !enabledCheck.isEnabled())) {
      return null;
    }
    ActivityInfo activity = targets.get(index).activityInfo;
    // A copy, so the stored intent keeps no component.
    Intent chosen = new Intent(intent);
    chosen.setComponent(new ComponentName(activity.packageName, activity.name));
    // Tracked only when a target is actually returned.
    AnalyticsTracker.getInstance().trackEvent("photo", "share", activity.packageName, null);
    return chosen;
  }
}
