/*
 * Abstract base with no members, extended by EmptyAdProvider and NullAdProvider.
 */
package com.mivorio.dev239950.app229769;

public abstract class AdProvider {
}
