// Stand-in for the IntelliJ Platform.
package com.intellij.psi

import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.tree.IElementType

interface PsiElement {
  val project: Project
  val language: Language
  val containingFile: PsiFile
  val text: String
  val textRange: TextRange
}

/**
 * A concrete class here; the platform's PsiFile is an interface.
 */
open class PsiFile(val viewProvider: FileViewProvider, override val language: Language) : PsiElement {
  override val project get() = viewProvider.project
  override val containingFile get() = this
  override val text get() = viewProvider.text
  override val textRange get() = TextRange(0, text.length)
}

class FileViewProvider(val project: Project, val text: String, val injectionHost: PsiElement?)

object TokenType {
  val WHITE_SPACE = IElementType("WHITE_SPACE", Language("ANY"))
}
