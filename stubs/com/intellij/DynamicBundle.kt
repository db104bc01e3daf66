// Stand-in for the IntelliJ Platform.
package com.intellij

import java.text.MessageFormat
import java.util.Locale
import java.util.ResourceBundle

open class DynamicBundle(private val path: String) {
  fun getMessage(key: String, vararg params: Any): String =
    MessageFormat.format(ResourceBundle.getBundle(path, getLocale()).getString(key), *params)

  companion object {
    // Always English here, whereas the platform follows the IDE language.
    fun getLocale(): Locale = Locale.ENGLISH
  }
}
