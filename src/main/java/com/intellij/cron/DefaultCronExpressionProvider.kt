package com.intellij.cron

import com.cronutils.model.definition.CronDefinition
import com.intellij.cron.psi.CronExpFile
import com.intellij.lang.Language
import com.intellij.psi.PsiElement

class DefaultCronExpressionProvider : CronDefinitionExpressionProvider {
  override val languages: Collection<Language> = listOf(CronExpLanguage)
  override val supportId: String = CronExpLanguage.id

  override fun isSuitableElement(element: PsiElement): Boolean = element.containingFile is CronExpFile

  override fun getCronDefinition(cronExpr: String, element: PsiElement?): CronDefinition = cronDefinition(cronExpr)

  private fun cronDefinition(cronExpression: String?): CronDefinition {
    return if ((cronExpression?.split(" ")?.size ?: 6) > 5)
      SPRING_CRON_DEFINITION
    else UNIX_CRON_DEFINITION
  }

  override fun getCronExpression(element: PsiElement) : String? = getCronInjection(element)?.let { it.text }

  override fun getCronExplanation(cronExpr: String, element: PsiElement?) =
    try {
      super.getCronExplanation(cronExpr, element)
    } catch (e: InvalidCronExpression) {
      null
    }

  override fun cronCompletionExamples(element: PsiElement): List<String> = CRON_EXAMPLES
}
