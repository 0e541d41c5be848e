/*
 * Fills the Share item's submenu from the ShareTargetModel kept for "share_history.xml": one entry
 * per app that can receive the current intent, labelled with that app's name. Because there is one
 * model per file name, every provider using this name sees the same intent and targets.
 * setShareIntent re-resolves those targets.
 */
package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The Share item's provider: its submenu lists the apps that can receive the share intent.
 */
public final class ShareActionProvider extends ActionProvider {

  final Context context;
  final String historyFileName = "share_history.xml";
  /**
   * Asked before a target is chosen; sharing is off without it.
   */
  EnabledCallback enabledCallback;

  public ShareActionProvider(Context context) {
    super(context);
    this.context = context;
    // The model outlives this provider, so each new provider replaces the model's enabled check
    // with its own.
    ShareTargetModel.get(context, historyFileName).enabledCheck = new ShareProviderAdapter(this);
  }

  void setShareIntent(Intent intent) {
    ShareTargetModel.get(context, historyFileName).setIntent(intent);
  }

  @Override
  public View onCreateActionView() {
    // With no action view, the item shows as a plain menu item that opens the submenu.
    return null;
  }

  @Override
  public boolean hasSubMenu() {
    return true;
  }

  @Override
  public void onPrepareSubMenu(SubMenu subMenu) {
    // The submenu is prepared each time it opens, so the old entries are cleared to avoid
    // duplicates.
    subMenu.clear();
    ShareTargetModel model = ShareTargetModel.get(context, historyFileName);
    PackageManager packageManager = context.getPackageManager();
    for (int i = 0; i < model.targets.size(); i++) {
      ResolveInfo target = model.targets.get(i);
      // The item id and order both equal i, the target's index in the model's list.
      subMenu.add(0, i, i, target.loadLabel(packageManager))
          .setOnMenuItemClickListener(new ShareItemClickListener(this));
    }
  }
}
