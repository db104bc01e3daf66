package com.intellij.cron

import com.intellij.codeInsight.hints.NoSettings
import com.intellij.codeInsight.hints.SettingsKey

internal val INLAY_HINT_KEY : SettingsKey<NoSettings>  =
  SettingsKey("cron.inlay")
