// Stand-in for the IntelliJ Platform.
package com.intellij.openapi.util.registry

object Registry {
  val enabledKeys = mutableSetOf<String>()

  fun `is`(key: String) = key in enabledKeys
}
