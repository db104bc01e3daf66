// Stand-in for the IntelliJ Platform.
package com.intellij.lang.injection

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement

object InjectedLanguageManager {
  /**
   * Ignores the project and returns one shared instance.
   */
  fun getInstance(project: Project) = this

  fun getInjectionHost(element: PsiElement) = element.containingFile.viewProvider.injectionHost
}
