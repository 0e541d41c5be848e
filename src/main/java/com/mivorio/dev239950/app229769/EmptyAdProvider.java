/*
 * Final AdProvider subclass that adds no fields, methods or behavior.
 */
package com.mivorio.dev239950.app229769;

public final class EmptyAdProvider extends AdProvider {
}
