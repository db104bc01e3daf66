// Stand-in for the IntelliJ Platform.
package com.intellij.openapi.diagnostic

object Logger {
  fun getInstance(category: String) = this

  /**
   * Discards everything; the platform logs when debug output is enabled.
   */
  fun debug(message: String, t: Throwable?) {}
}
