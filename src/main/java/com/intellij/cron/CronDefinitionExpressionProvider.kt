/*
 * Lets a provider supply only a cron definition for each expression. The explanation then comes
 * from getCronExplanationWithDescriptor, called with that definition.
 */
package com.intellij.cron

import com.cronutils.model.definition.CronDefinition
import com.intellij.psi.PsiElement

interface CronDefinitionExpressionProvider : CronExpressionProvider {
  fun getCronDefinition(cronExpr: String, element: PsiElement?): CronDefinition

  override fun getCronExplanation(cronExpr: String, element: PsiElement?): String? =
    getCronExplanationWithDescriptor(cronExpr, getCronDefinition(cronExpr, element))
}
