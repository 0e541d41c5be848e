package com.mivorio.dev239950.app229769;

/**
 * Describes the available Market options.
 */
public enum MarketStore {
  /**
   * Codes double as default markers. The store with code 0 is the default.
   */
  GOOGLE_PLAY(0),
  AMAZON_APP_STORE(1),;

  private final int code;

  private MarketStore(int code) {
    this.code = code;
  }

  /**
   * Gets the default Market Store, the one whose code is 0.
   */
  public static MarketStore getDefault() {
    if (GOOGLE_PLAY.code == 0) {
      return GOOGLE_PLAY;
    } else
    if (AMAZON_APP_STORE.code == 0) {
      return AMAZON_APP_STORE;
    } else {
      // Used only if no store has code 0.
      return GOOGLE_PLAY;
    }
  }

}
