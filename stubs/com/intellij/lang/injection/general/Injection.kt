// Stand-in for the IntelliJ Platform.
package com.intellij.lang.injection.general

import com.intellij.lang.Language
import com.intellij.psi.PsiElement

interface Injection

data class SimpleInjection(val language: Language, val prefix: String, val suffix: String, val supportId: String?) : Injection

interface LanguageInjectionContributor {
  fun getInjection(context: PsiElement): Injection?
}
