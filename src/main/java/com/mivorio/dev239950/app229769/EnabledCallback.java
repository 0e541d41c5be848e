/*
 * Single query reporting whether something is enabled; ShareProviderAdapter implements it by
 * forwarding.
 */
package com.mivorio.dev239950.app229769;

public interface EnabledCallback {
  
  boolean isEnabled();

}
