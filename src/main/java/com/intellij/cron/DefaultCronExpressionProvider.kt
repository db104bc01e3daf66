/*
 * Fallback provider for standalone cron-language files. It matches only elements in a CronExpFile,
 * reads the whole file text as the expression, and picks a Unix or Spring definition by field
 * count. It returns null instead of throwing when the expression is invalid.
 */
package com.intellij.cron

import com.cronutils.model.CronType
import com.cronutils.model.definition.CronDefinition
import com.cronutils.model.definition.CronDefinitionBuilder
import com.intellij.cron.psi.CronExpFile
import com.intellij.lang.Language
import com.intellij.psi.PsiElement

class DefaultCronExpressionProvider : CronDefinitionExpressionProvider {
  override val languages: Collection<Language> = listOf(CronExpLanguage)
  override val supportId: String = CronExpLanguage.id

  override fun isSuitableElement(element: PsiElement): Boolean = element.containingFile is CronExpFile

  override fun getCronDefinition(cronExpr: String, element: PsiElement?): CronDefinition = cronDefinition(cronExpr)

  private fun cronDefinition(cronExpression: String?): CronDefinition {
    // More than five space-separated fields selects Spring: "0 0 * * *" splits into 5 fields and
    // uses Unix, while "0 0 0 * * *" splits into 6 and uses Spring; a null expression counts as 6.
    return if ((cronExpression?.split(" ")?.size ?: 6) > 5)
      SPRING_CRON_DEFINITION
    else UNIX_CRON_DEFINITION
  }

  override fun getCronExpression(element: PsiElement) : String? = getCronInjection(element)?.text

  override fun getCronExplanation(cronExpr: String, element: PsiElement?) =
    try {
      super.getCronExplanation(cronExpr, element)
    } catch (e: InvalidCronExpression) {
      null
    }

  /**
   * Every example has five fields, so each one is explained with the Unix definition.
   */
  override fun cronCompletionExamples(element: PsiElement): List<String> = CRON_EXAMPLES
}

/** CRON expression examples offered for completion */
val CRON_EXAMPLES: List<String> = listOf(
  "0 */5 * * *",
  "0 * * * *",
  "0 0 */6 * *",
  "0 0 * * *",
  "0 0 * * 1-5",
  "0 0 * * 0",
  "0 0 * * 6,0",
  "0 0 1 * *",
  "0 0 1 1 *",
  "0 8-18 * * *",
  "0 10 * * *",
  "0 * * * Sun",
  "0 0 1-7 * Sun",
  "0 9 * * Mon",
  "0 0 * * Sat,Sun"
)

internal val SPRING_CRON_DEFINITION: CronDefinition =
  CronDefinitionBuilder.instanceDefinitionFor(CronType.SPRING)

internal val UNIX_CRON_DEFINITION: CronDefinition =
  CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX)
