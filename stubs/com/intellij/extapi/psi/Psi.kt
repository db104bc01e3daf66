// Stand-in for the IntelliJ Platform.
package com.intellij.extapi.psi

import com.intellij.lang.ASTNode
import com.intellij.lang.Language
import com.intellij.lang.ParserDefinition
import com.intellij.lang.PsiBuilder
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile

open class ASTWrapperPsiElement(private val node: ASTNode) : PsiElement {
  override val containingFile get() = node.file
  override val project get() = containingFile.project
  override val language get() = containingFile.language
  override val text get() = node.text
  override val textRange get() = node.textRange
}

abstract class PsiFileBase(viewProvider: FileViewProvider, language: Language) : PsiFile(viewProvider, language) {
  val children: List<PsiElement>

  /**
   * Parses at construction with the first definition registered for the language and throws if
   * none exists. The platform parses lazily.
   */
  init {
    val definition = ExtensionPointName.create<ParserDefinition>("com.intellij.lang.parserDefinition")
      .extensionList.first { it.getFileNodeType().language == language }
    val builder = PsiBuilder(text, definition.createLexer(project))
    children = definition.createParser(project).parse(definition.getFileNodeType(), builder).children.map {
      it.file = this
      definition.createElement(it)
    }
  }
}
