/*
 * Defines the per-language support contract. A provider decides which PSI elements fit, extracts
 * their cron text, explains it and offers completion examples. Settings have a default, and every
 * injection context is accepted unless a provider overrides that.
 */
package com.intellij.cron

import com.intellij.lang.Language
import com.intellij.psi.PsiElement

interface CronExpressionProvider {
  val languages: Collection<Language>
  val supportId: String
  val settings: CronProviderSettings get() = CronProviderSettings.Default()

  fun isSuitableElement(element: PsiElement): Boolean

  fun isCronLanguageInjection(context: PsiElement): Boolean = true

  fun getCronExpression(element: PsiElement): String?

  /** @throws InvalidCronExpression if the expression can't be parsed */
  fun getCronExplanation(cronExpr: String, element: PsiElement?): String?

  fun cronCompletionExamples(element: PsiElement): List<String>
}
