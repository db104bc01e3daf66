/*
 * Declares the CronExp language that the cron file and element types belong to.
 */
package com.intellij.cron

import com.intellij.lang.Language

object CronExpLanguage : Language("CronExp")
