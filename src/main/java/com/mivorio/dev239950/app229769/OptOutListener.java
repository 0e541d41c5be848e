/*
 * Receives the opt-out flag that ForwardingOptOutListener passes on.
 */
package com.mivorio.dev239950.app229769;

public interface OptOutListener {

  public abstract void onOptOut(boolean optedOut);
}
