package com.mivorio.dev239950.app229769;

import android.view.View;

/**
 * Finds where an ad network puts its ad.
 */
final class AdViewFinder {

  /**
   * Returns the container's view with the placeholder id, or null when it holds none.
   */
  static View findPlaceholder(View container, int placeholderId) {
    // findViewById also matches the container itself when its own id fits.
    return container.findViewById(placeholderId);
  }
}
