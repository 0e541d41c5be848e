/*
 * Five display mode constants; they carry no data, fields or behavior.
 */
package com.mivorio.dev239950.app229769;

public enum DisplayMode {
  Center,
  Move,
  Zoom,
  Layout,
  Reset;
}
