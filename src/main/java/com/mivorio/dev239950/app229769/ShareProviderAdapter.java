package com.mivorio.dev239950.app229769;

/**
 * The {@link EnabledCallback} implementation that forwards calls on to 
 * the provider's {@link EnabledCallback}, if any.
 */
final class ShareProviderAdapter implements EnabledCallback {
  
  /**
   * The provider whose enabledCallback is consulted.
   */
  final ShareActionProvider provider;
  
  
  /**
   * Instantiates a new instance.
   */
  ShareProviderAdapter(ShareActionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final boolean isEnabled() {
    // Reports false when the provider has no callback.
    boolean result = false;
    if (provider.enabledCallback != null) {
      result = provider.enabledCallback.isEnabled();
    }
    return result;
  }
}
