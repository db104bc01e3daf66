/*
 * Injects the cron language into a host element when a registered provider claims it and confirms
 * isCronLanguageInjection, using an empty prefix and suffix and the provider's supportId; default
 * projects get no injection.
 */
package com.intellij.cron

import com.intellij.lang.injection.general.Injection
import com.intellij.lang.injection.general.LanguageInjectionContributor
import com.intellij.lang.injection.general.SimpleInjection
import com.intellij.psi.PsiElement

internal class CronLanguageInjector : LanguageInjectionContributor {
  override fun getInjection(context: PsiElement) = when {
    context.project.isDefault -> null
    else -> getCronExpressionProvider(context)?.takeIf {
      it.isCronLanguageInjection(context)
    }?.let {
      SimpleInjection(CronExpLanguage, "", "", it.supportId)
    }
  }
}
