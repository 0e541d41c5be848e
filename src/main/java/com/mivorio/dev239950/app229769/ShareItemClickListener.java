package com.mivorio.dev239950.app229769;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * MenuItem click listener that starts the share target chosen
 * by the item id.
 */
final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
  /**
   * Uses the provider's context and history file to resolve the share target.
   */
  final ShareActionProvider provider;

  ShareItemClickListener(ShareActionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Launch the target to share.
    Intent shareIntent = ShareTargetModel.get(provider.context, provider.historyFileName).chooseTarget(item.getItemId());
    // A null intent means no target, so nothing starts, yet the click still counts as handled.
    if (shareIntent != null) {
      provider.context.startActivity(shareIntent);
    }
    return true;
  }
}
