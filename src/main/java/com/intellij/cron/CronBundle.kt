/*
 * Looks up message keys in the CronBundle resource bundle and formats the given parameters into
 * the text.
 */
package com.intellij.cron

import com.intellij.DynamicBundle

object CronBundle : DynamicBundle("messages.CronBundle") {
  fun message(key: String, vararg params: Any): String = getMessage(key, *params)
}
