package com.mivorio.dev239950.app229769;

/**
 * Listener handed to AnimatedPanel.requestAd. Nothing calls back on it yet.
 */
public interface AdListener {
}
