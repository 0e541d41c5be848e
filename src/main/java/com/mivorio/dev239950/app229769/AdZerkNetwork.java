package com.mivorio.dev239950.app229769;

/**
 * AdZerk network slot: declared by the selectors, never created, with no behaviour.
 */
public final class AdZerkNetwork {
}
