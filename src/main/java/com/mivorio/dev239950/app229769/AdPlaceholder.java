/*
 * Empty final class; it declares no fields, methods or behavior of its own.
 */
package com.mivorio.dev239950.app229769;

public final class AdPlaceholder {
}
