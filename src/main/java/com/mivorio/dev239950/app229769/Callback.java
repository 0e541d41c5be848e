/*
 * Marker interface declaring no methods, so any class can implement it.
 */
package com.mivorio.dev239950.app229769;

public interface Callback { }
