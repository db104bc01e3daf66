/*
 * PSI file for cron expression text, tied to the CronExp language.
 */
package com.intellij.cron.psi

import com.intellij.cron.CronExpLanguage
import com.intellij.extapi.psi.PsiFileBase
import com.intellij.psi.FileViewProvider

class CronExpFile(viewProvider: FileViewProvider) : PsiFileBase(viewProvider, CronExpLanguage)
